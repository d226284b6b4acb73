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
import java.util.function.BooleanSupplier;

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
	static final long WAIT_MS = 5000;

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

	/** Runs the activity's onCreate only, so that a test can act before the app's timer threads do. */
	public <T extends Activity> T create(Class<T> activityClass, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).create();
		stack.push(controller);
		return controller.get();
	}

	public <T extends Activity> T create(Class<T> activityClass) {
		return create(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
	}

	/** Takes the activity in front on from onCreate to the screen, as setup() does. */
	public void show() {
		stack.peek().start().postCreate(null).resume().visible().topActivityResumed(true);
	}

	public <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		T activity = create(activityClass, intent);
		show();
		return activity;
	}

	public <T extends Activity> T start(Class<T> activityClass) {
		return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
	}

	/** Creates the manifest's launcher activity as the launcher icon does; show() takes it on. */
	public Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return create(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
	}

	/** Opens the menu as the splash screen does, and waits until its buttons take taps. */
	public StartActivity2 openMenu() throws InterruptedException {
		StartActivity2 menu = start(StartActivity2.class);
		waitFor(() -> menu.canTouch);
		return menu;
	}

	/** Taps a view of the activity in front and lets what it starts at once come up. */
	public Activity tap(int viewId) throws InterruptedException {
		top().findViewById(viewId).performClick();
		run(450);
		return top();
	}

	/** Taps a view of the activity in front and waits until the screen that it opens is in front. */
	public Activity open(int viewId) throws InterruptedException {
		Activity before = top();
		before.findViewById(viewId).performClick();
		waitFor(() -> top() != before);
		return top();
	}

	/** Lets time pass until what the app's own threads do after their sleep holds, for WAIT_MS at most. */
	public void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (long t = 0; t < WAIT_MS && !condition.getAsBoolean(); t += STEP_MS) run(STEP_MS);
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
