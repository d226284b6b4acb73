/*
 * Checks the records screen: it shows the stored last and best scores; its play button opens the
 * game and the records screen is then destroyed; and only the third tap on the score area shows
 * the stored log as a toast.
 */
package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import crocodile8008.sonicbadman.gameEGL.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
	final Host host = new Host();

	@Test
	public void showsTheScoresAndPlayStartsTheGameAgain() throws Exception {
		// The scores are written before the screen starts, so it finds them as it comes up.
		Host.prefs().edit().putInt("scoreLast", 12).putInt("scoreBest00", 40).commit();
		Activity records = host.start(RecordActivity.class);
		assertEquals("12", ((TextView) records.findViewById(R.id.textViewLastScore)).getText().toString());
		assertEquals("40", ((TextView) records.findViewById(R.id.textViewBestScore)).getText().toString());

		assertTrue(host.open(R.id.button1) instanceof GameActivity);
		// The records screen is expected to finish itself once the game opens, and Host destroys
		// finished activities as time passes.
		host.waitFor(records::isDestroyed);
		assertTrue(records.isDestroyed());
	}

	@Test
	public void theThirdTapOnTheScoresShowsTheLog() throws Exception {
		Host.prefs().edit().putString("logTmp", "stored log").commit();
		host.start(RecordActivity.class);
		host.tap(R.id.scorell);
		host.tap(R.id.scorell);
		// After two taps no toast has appeared at all.
		assertNull(ShadowToast.getLatestToast());
		host.tap(R.id.scorell);
		assertEquals("stored log", ShadowToast.getTextOfLatestToast());
	}
}
