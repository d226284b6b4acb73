/*
 * Loads the brush font from assets once into a static field that every instance shares.
 */
package crocodile8008.sonicbadman.helpers;

import android.content.res.Resources;
import android.graphics.Typeface;

public class MyTypeface {
	public static Typeface tf = null;

	public MyTypeface(Resources res) {
		if (tf == null)
			tf = Typeface.createFromAsset(res.getAssets(), "fonts/brush.ttf");
	}

}
