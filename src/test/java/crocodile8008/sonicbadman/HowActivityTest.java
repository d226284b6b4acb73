/*
 * Starts the help screen on its own and checks that each of its four text views shows the matching
 * help string, with views and strings paired by array position.
 */
package crocodile8008.sonicbadman;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowActivityTest {

	@Test
	public void showsTheFourHelpTexts() throws Exception {
		Activity how = new Host().start(HowActivity.class);
		int[] views = { R.id.textView1, R.id.textView12, R.id.textView13, R.id.textView14 };
		int[] texts = { R.string.help1, R.string.help2, R.string.help3, R.string.help4 };
		for (int i = 0; i < views.length; i++) {
			assertEquals(how.getString(texts[i]), ((TextView) how.findViewById(views[i])).getText().toString());
		}
	}
}
