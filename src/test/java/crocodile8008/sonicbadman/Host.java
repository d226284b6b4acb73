package crocodile8008.sonicbadman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import crocodile8008.sonicbadman.gameEGL.GfxAssets;
import crocodile8008.sonicbadman.gameEGL.MainScene;
import crocodile8008.sonicbadman.helpers.MyPlayerMedia;
import crocodile8008.sonicbadman.helpers.MyTypeface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a run, as Android would do it: it tells Robolectric's MediaPlayer about the
 * media, runs the main looper alongside the app's own timer threads, opens the activities that the
 * app starts and closes those that it finishes. Intents for other apps are kept in external.
 */
public class Host {
	static final long STEP_MS = 10;

	final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	final List<Intent> external = new ArrayList<>();

	public Host() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		// The statics that the app keeps outlive a test; a new run starts without them, as after
		// the activities' own onDestroy.
		MyPlayerMedia.mp = null;
		MyPlayerMedia.mpGame = null;
		MyPlayerMedia.soundPool = null;
		MyTypeface.tf = null;
		GfxAssets.gfx = null;
		MainScene.gameScen = null;
	}

	public <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
		stack.push(controller);
		return controller.get();
	}

	public <T extends Activity> T start(Class<T> activityClass) {
		return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
	}

	/** Starts the manifest's launcher activity as the launcher icon does. */
	public Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
	}

	/** Opens the menu as the splash screen does, and waits until its buttons take taps. */
	public StartActivity2 openMenu() throws InterruptedException {
		StartActivity2 menu = start(StartActivity2.class);
		run(800);
		return menu;
	}

	/** Taps a view of the activity in front and lets the screen it opens come up. */
	public Activity tap(int viewId) throws InterruptedException {
		top().findViewById(viewId).performClick();
		run(450);
		return top();
	}

	public static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** The player leaves the app: the activity in front pauses and stops. */
	public void leave() {
		stack.pop().pause().stop();
		follow();
	}

	/** Lets about ms milliseconds pass, on the main looper and for the app's own threads. */
	public void run(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += STEP_MS) {
			Thread.sleep(STEP_MS);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
			follow();
		}
	}

	void follow() {
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (next.getComponent() == null) {
				external.add(next);
				continue;
			}
			ActivityController<? extends Activity> below = stack.peek();
			if (below != null) below.pause();
			try {
				start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			if (below != null && !below.get().isFinishing()) below.stop();
		}
		for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
			if (controller.get().isFinishing()) {
				boolean wasTop = controller == stack.peek();
				stack.remove(controller);
				if (wasTop) controller.pause();
				controller.stop().destroy();
				if (wasTop && !stack.isEmpty()) stack.peek().restart().resume();
			}
		}
	}
}
