// Stand-in for the ad network's client: it shows no ad and tells its listener that none is available.
package com.yrkfgo.assxqx4;

import android.app.Activity;

public class Prm {
	private AdListener listener;

	public Prm(Activity activity, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	public void runSmartWalllAd() {
		listener.noAdAvailableListener();
	}

	public void runCachedAd(Activity activity, AdListener.AdType adType) {
		listener.noAdAvailableListener();
	}
}
