/*
 * Exercises the main menu with all stored state cleared by Host. Each test opens it through
 * openMenu, which waits for canTouch, or through create and show when a test must act before the
 * menu takes taps. The tests cover the stored scores, the music and the ad view, the sound toggle,
 * which keeps Options, the Sounds preference, the button image and the music in step, the back-key
 * exit dialog, and the log button that answers only on its third tap.
 */
package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.AdView;

import crocodile8008.sonicbadman.helpers.MyPlayerMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivity2Test {
	final Host host = new Host();

	@Test
	public void showsStoredScoresPlaysMusicAndTogglesSound() throws Exception {
		Host.prefs().edit().putInt("scoreLast", 12).putInt("scoreBest00", 40).commit();
		StartActivity2 menu = host.openMenu();
		assertEquals("Последний: 12", ((TextView) menu.findViewById(R.id.textViewLastScore)).getText().toString());
		assertEquals("Лучший: 40", ((TextView) menu.findViewById(R.id.textViewBestScore)).getText().toString());
		assertTrue(MyPlayerMedia.mp.isPlaying());
		assertTrue(((ViewGroup) menu.findViewById(R.id.adll)).getChildAt(0) instanceof AdView);

		View sound = menu.findViewById(R.id.btSound);
		// getCreatedFromResId tells which drawable the background was loaded from, so the toggle's
		// image is checked by resource id.
		assertEquals(R.drawable.sound_on, shadowOf(sound.getBackground()).getCreatedFromResId());
		sound.performClick();
		assertFalse(Options.sound);
		// The preference is read with a default of true, so the check fails unless false was
		// actually written.
		assertFalse(Host.prefs().getBoolean("Sounds", true));
		assertEquals(R.drawable.sound_off, shadowOf(sound.getBackground()).getCreatedFromResId());
		assertFalse(MyPlayerMedia.mp.isPlaying());

		sound.performClick();
		// This time the default is false, so only a stored true passes.
		assertTrue(Host.prefs().getBoolean("Sounds", false));
		assertEquals(R.drawable.sound_on, shadowOf(sound.getBackground()).getCreatedFromResId());
		assertTrue(MyPlayerMedia.mp.isPlaying());
	}

	@Test
	public void buttonsOpenTheirScreensOnceTheMenuTakesTaps() throws Exception {
		// create runs only onCreate, so this click comes before the menu takes taps; the menu
		// still being in front after 450 ms shows the early tap was dropped, not queued.
		StartActivity2 menu = host.create(StartActivity2.class);
		menu.findViewById(R.id.button1).performClick();
		host.show();
		host.run(450);
		assertSame(menu, host.top());

		// From here each button opens its screen, and the back button on that screen returns to
		// this same menu instance.
		host.waitFor(() -> menu.canTouch);
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3 };
		Class<?>[] screens = { SelectLVLActivity.class, HowActivity.class, CredActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i], host.open(buttons[i]).getClass());
			assertSame(menu, host.tap(R.id.buttonBack));
		}
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		StartActivity2 menu = host.openMenu();
		View start = menu.findViewById(R.id.button1);

		// Back shows a dialog and hides the start button; the dialog's second button closes it and
		// brings the start button back.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(View.INVISIBLE, start.getVisibility());
		dialog.findViewById(R.id.button2).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(View.VISIBLE, start.getVisibility());

		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Cancelling the dialog also restores the start button and leaves the menu running.
		ShadowDialog.getLatestDialog().cancel();
		host.run(20);
		assertEquals(View.VISIBLE, start.getVisibility());
		assertFalse(menu.isFinishing());

		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Only the dialog's first button finishes the menu.
		ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void theThirdTapOnTheLogButtonOpensTheLog() throws Exception {
		StartActivity2 menu = host.openMenu();
		// The first two taps leave the menu in front; the third opens LogActivity.
		host.tap(R.id.btLog);
		assertSame(menu, host.tap(R.id.btLog));
		assertTrue(host.tap(R.id.btLog) instanceof LogActivity);
	}
}
