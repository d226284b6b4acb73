/*
 * Stores a 1500-character log under logTmp, then checks that the log screen shows and shares only
 * the tail of that log.
 */
package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {

	@Test
	public void showsTheLastPartOfTheStoredLogAndSendsIt() throws Exception {
		// The log is 300 a's followed by 1200 b's, and the expected text is the "... " marker and
		// a newline followed by the 1200 b's, so the check holds only if the first 300 characters
		// are dropped.
		String log = "a".repeat(300) + "b".repeat(1200);
		Host.prefs().edit().putString("logTmp", log).commit();
		Host host = new Host();
		Activity screen = host.start(LogActivity.class);
		assertEquals("... \n" + "b".repeat(1200), ((TextView) screen.findViewById(R.id.textView1)).getText().toString());

		host.tap(R.id.button1);
		Intent chooser = host.external.get(0);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent sits inside the chooser and carries the same shortened text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("... \n" + "b".repeat(1200), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
