/*
 * Opens the level screen from the menu, checks that its second button leaves it in front, then
 * checks that its first button opens the game and ends the level screen.
 */
package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import crocodile8008.sonicbadman.gameEGL.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectLVLActivityTest {

	@Test
	public void onlyTheFirstButtonStartsTheGameAndLeavesTheScreen() throws Exception {
		Host host = new Host();
		host.openMenu();
		Activity levels = host.open(R.id.button1);
		assertSame(levels, host.tap(R.id.button2));

		assertTrue(host.open(R.id.button1) instanceof GameActivity);
		host.waitFor(levels::isDestroyed);
		assertTrue(levels.isDestroyed());
		// Only the menu and the game remain on Host's stack once the level screen is destroyed.
		assertEquals(2, host.stack.size());
	}
}
