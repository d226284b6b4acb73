/*
 * Both methods read the current display metrics from the given context's resources on every call
 * and cache nothing.
 */
package crocodile8008.sonicbadman.helpers;

import android.content.Context;

/**
 * The display's size in pixels.
 */
public class DispSize {

	public static int dWidth(Context cntx) {
		return cntx.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dHeight(Context cntx) {
		return cntx.getResources().getDisplayMetrics().heightPixels;
	}
}
