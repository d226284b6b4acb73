// Stand-in for the ad SDK (not the real library): a plain empty View that keeps its request and
// listener. It reaches no ad server, so no ad is ever served.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {
	public AdRequest request;
	public AdListener listener;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void destroy() {
		request = null;
		listener = null;
	}
}
