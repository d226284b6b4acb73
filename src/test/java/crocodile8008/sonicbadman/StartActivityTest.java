package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherOpensTheMenuOnATapAfterTheHint() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Host host = new Host();
		Activity splash = host.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

		splash.findViewById(R.id.rlstart).performClick();
		host.run(500);
		assertSame(splash, host.top());
		assertEquals(View.GONE, splash.findViewById(R.id.imageViewP).getVisibility());

		host.run(700);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.imageViewP).getVisibility());
		splash.findViewById(R.id.rlstart).performClick();
		host.run(50);
		assertTrue(host.top() instanceof StartActivity2);
		assertEquals(1, host.stack.size());
	}
}
