// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final int mAction;

	/** pAction: a MotionEvent action, such as MotionEvent.ACTION_DOWN. */
	public TouchEvent(final int pAction) {
		mAction = pAction;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}
}
