package crocodile8008.sonicbadman;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher icon would, under Robolectric as the Android host:
 * mvn -q test -Dtest=AppLauncher -Dseconds=10
 * It runs for the given seconds, then prints the activity in front and its views.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		Host host = new Host();
		host.launch();
		host.show();
		host.run(Long.getLong("seconds", 10) * 1000);

		Activity top = host.top();
		System.out.println("Foreground: " + (top == null ? "none" : top.getClass().getName()));
		if (top != null) print(top.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
