/*
 * Reaches the credits screen through the menu and checks two things: its author text follows the
 * locale qualifier, and its video button stops the menu music while handing a view intent to
 * another app.
 */
package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import crocodile8008.sonicbadman.helpers.MyPlayerMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CredActivityTest {
	final Host host = new Host();

	String authors() throws Exception {
		host.openMenu();
		// open waits until the screen opened by button3 is in front, so textView1 is read from the
		// credits screen and not from the menu.
		return ((TextView) host.open(R.id.button3).findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	@Config(qualifiers = "en-rUS")
	public void englishLocalesReadTheEnglishTextAndTheVideoButtonOpensAViewer() throws Exception {
		assertTrue(authors().startsWith("Author: crocodile8008\n"));
		assertTrue(MyPlayerMedia.mp.isPlaying());

		host.tap(R.id.buttonYT);
		assertEquals(Intent.ACTION_VIEW, host.external.get(0).getAction());
		assertFalse(MyPlayerMedia.mp.isPlaying());
	}

	@Test
	@Config(qualifiers = "ru-rRU")
	public void otherLocalesReadTheRussianText() throws Exception {
		assertTrue(authors().startsWith("Автор: crocodile8008\n"));
	}
}
