/*
 * Drives the game screen under the stubbed engine, whose frames run on the main looper as Host
 * lets time pass. Each test reaches the game through the menu and the level screen, then checks
 * one part of a run: touches and runner states, scrolling, losing on an obstacle, the score saved
 * when the run ends or the player leaves, the tenth bonus, and the pause dialog. Fields of
 * GameActivity and MainScene are read and set directly to place obstacles and bonuses and to fix
 * distances.
 */
package crocodile8008.sonicbadman.gameEGL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import crocodile8008.sonicbadman.Host;
import crocodile8008.sonicbadman.Options;
import crocodile8008.sonicbadman.R;
import crocodile8008.sonicbadman.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	final Host host = new Host();

	/** Opens the game from the level screen's button, as the player does. */
	GameActivity game() throws Exception {
		// The first open goes from the menu to the level screen, the second from its first button
		// into the game; the 700 ms then let the game come up before a test touches it.
		host.openMenu();
		host.open(R.id.button1);
		GameActivity game = (GameActivity) host.open(R.id.button1);
		host.run(700);
		return game;
	}

	static void touch(GameActivity game) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Each touch is a down and an up at (10, 10) on the content view's first child.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	@Test
	public void aRunFromTheLevelScreenEndsOnAnObstacleAndTheRecordsOpen() throws Exception {
		GameActivity game = game();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		MainScene scene = game.mainScene;
		float floorX = scene.gameScen.spriteFloor[0].getX();
		float bgX = scene.gameScen.spriteBG[0].getX();
		float bonusX = scene.bonus[0].x;

		// With successive touches, the first puts the runner in state 2, the second leaves
		// jumpCharge at 0, and the third leaves the runner's y unchanged.
		touch(game);
		assertEquals(2, game.sonicState);
		touch(game);
		assertEquals(0, game.jumpCharge);
		float y = game.y;
		touch(game);
		assertEquals(y, game.y, 0);

		// After 600 ms the runner is in state 1, and the floor, the background and the first bonus
		// have all moved from their starting x.
		host.run(600);
		assertEquals(1, game.sonicState);
		assertNotEquals(floorX, scene.gameScen.spriteFloor[0].getX(), 0);
		assertNotEquals(bgX, scene.gameScen.spriteBG[0].getX(), 0);
		assertNotEquals(bonusX, scene.bonus[0].x, 0);
		// An obstacle is forced active at the runner's x so that the next frames end the run.
		BaseObj box = scene.prep[0];
		box.active = true;
		box.x = game.x;
		host.run(100);

		// The run ends in state 5 with the lose sprite shown; the score is the distance over 40,
		// truncated, so a distance of 4000 gives 100; it is saved as scoreLast and shown followed
		// by bestScoreString.
		assertEquals(5, game.sonicState);
		assertTrue(scene.gameScen.loseSprite.isVisible());
		assertEquals((int) (game.distanse / 40), scene.actualScore);
		assertEquals(scene.actualScore, Host.prefs().getInt("scoreLast", -1));
		assertEquals(scene.actualScore + game.bestScoreString, scene.gameScen.timeText.getText().toString());
		// With exitTimer above 80 the game is expected to stay in front through one more second;
		// the loop then allows up to 5 s for the records screen to replace and destroy it.
		assertTrue(scene.exitTimer > 80);
		host.run(1000);
		assertSame(game, host.top());
		for (int i = 0; i < 50 && host.top() == game; i++) host.run(100);
		assertTrue(host.top() instanceof RecordActivity);
		assertTrue(game.isDestroyed());
	}

	@Test
	public void leavingTheGameSavesTheScoreAndOpensTheRecords() throws Exception {
		GameActivity game = game();
		touch(game);
		host.run(300);
		// leave only pauses and stops the game, as when the player leaves the app, and that alone
		// must save distance over 40 as scoreLast and open the records.
		host.leave();
		assertTrue(host.top() instanceof RecordActivity);
		assertTrue(game.distanse > 0);
		assertEquals((int) (game.distanse / 40), Host.prefs().getInt("scoreLast", -1));
	}

	@Test
	public void theBestScoreIsReplacedOnlyWhenBeaten() throws Exception {
		// With a stored best of 150, a run of distance 4000 scores 4000 / 40 = 100, so scoreLast
		// becomes 100 and the best stays.
		Host.prefs().edit().putInt("scoreBest00", 150).commit();
		GameActivity game = game();
		game.distanse = 4000;
		game.mainScene.setLoose();
		assertEquals(100, Host.prefs().getInt("scoreLast", -1));
		assertEquals(150, Host.prefs().getInt("scoreBest00", -1));

		// Once the best is lowered to 50, the same score of 100 replaces it.
		Options.saveScoreBest00(50);
		game.sonicState = 1;
		game.distanse = 4000;
		game.mainScene.setLoose();
		assertEquals(100, Host.prefs().getInt("scoreBest00", -1));
	}

	@Test
	public void theTenthBonusMakesTheRunnerSuperUntilItsTimerEnds() throws Exception {
		GameActivity game = game();
		touch(game);
		host.run(300);
		// With nine bonuses counted, a bonus placed 10 units ahead at the runner's height is
		// picked up within 100 ms, making ten.
		game.bonus = 9;
		MainScene.Bonus bonus = game.mainScene.bonus[0];
		bonus.x = game.x + 10;
		bonus.y = game.y;
		host.run(100);

		assertEquals(10, game.bonus);
		// The tenth bonus sets state 3 and a speed of 12 × 2.6 = 31.2; the loop below allows up to
		// 10 s for sonicGodTimer to reach 0 and the state to change.
		assertEquals(3, game.sonicState);
		assertEquals(12.0f * 2.6f, game.speed, 0.001);
		for (int i = 0; i < 100 && game.sonicState == 3; i++) host.run(100);
		assertEquals(0, game.sonicGodTimer);
		assertNotEquals(3, game.sonicState);
	}

	@Test
	public void backPausesTheRunUntilContinueAndExitOpensTheRecords() throws Exception {
		GameActivity game = game();
		touch(game);
		host.run(300);
		// Back pauses the run: over the next 500 ms the distance does not change and the run
		// animation stays stopped.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog pause = ShadowDialog.getLatestDialog();
		assertTrue(game.paused);
		float distance = game.distanse;
		host.run(500);
		assertEquals(distance, game.distanse, 0);
		assertFalse(game.mainScene.gameScen.spriteSonicRun.isAnimationRunning());

		View sound = pause.findViewById(R.id.buttonSound);
		// The pause dialog's sound button stores Sounds as false and switches its own image.
		sound.performClick();
		assertFalse(Host.prefs().getBoolean("Sounds", true));
		assertEquals(R.drawable.sound_off, shadowOf(sound.getBackground()).getCreatedFromResId());

		// Continue resumes the run: the distance grows again and the animation runs.
		pause.findViewById(R.id.buttonContinue).performClick();
		host.run(300);
		assertFalse(game.paused);
		assertNotEquals(distance, game.distanse, 0);
		assertTrue(game.mainScene.gameScen.spriteSonicRun.isAnimationRunning());

		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Exit from the pause dialog brings the records screen in front within 20 ms.
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonExit).performClick();
		host.run(20);
		assertTrue(host.top() instanceof RecordActivity);
	}
}
