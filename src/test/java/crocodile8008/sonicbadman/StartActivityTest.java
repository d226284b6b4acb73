package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

		splash.findViewById(R.id.rlstart).performClick();
		host.run(500);
		assertSame(splash, host.top());
		assertEquals(View.GONE, splash.findViewById(R.id.imageViewP).getVisibility());

		host.run(700);
		View hint = splash.findViewById(R.id.imageViewP);
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertEquals(Animation.INFINITE, hint.getAnimation().getRepeatCount());
		splash.findViewById(R.id.rlstart).performClick();
		host.run(50);
		assertTrue(host.top() instanceof StartActivity2);
		assertEquals(1, host.stack.size());
	}
}
