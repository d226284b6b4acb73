/*
 * Launches the splash screen as the launcher icon does. A tap before the hint appears is ignored.
 * The hint then shows with an endlessly repeating animation, and a tap after that opens the menu
 * and closes the splash.
 */
package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherOpensTheMenuOnATapAfterTheHint() throws Exception {
		Host host = new Host();
		Activity splash = host.launch();
		View hint = splash.findViewById(R.id.imageViewP);
		assertEquals(View.GONE, hint.getVisibility());
		// Only onCreate has run, so this tap comes before the hint and must not finish the splash.
		splash.findViewById(R.id.rlstart).performClick();
		assertFalse(splash.isFinishing());

		host.show();
		host.waitFor(() -> hint.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertEquals(Animation.INFINITE, hint.getAnimation().getRepeatCount());
		splash.findViewById(R.id.rlstart).performClick();
		host.run(50);
		assertTrue(host.top() instanceof StartActivity2);
		// A stack size of 1 shows the splash was finished and removed, leaving just the menu.
		assertEquals(1, host.stack.size());
	}
}
