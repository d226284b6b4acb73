package crocodile8008.sonicbadman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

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
	}

	public <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
		stack.push(controller);
		return controller.get();
	}

	public <T extends Activity> T start(Class<T> activityClass) {
		return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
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
