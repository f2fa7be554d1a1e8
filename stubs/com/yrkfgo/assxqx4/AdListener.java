// Stand-in for the ad network's listener: only what Details calls. Not the real ad service.
package com.yrkfgo.assxqx4;

public interface AdListener {
	enum AdType { smartwall }

	void onAdCached(AdType adType);
	void onAdError(String errorMessage);
	void noAdAvailableListener();
	void onSmartWallAdShowing();
	void onSmartWallAdClosed();
	void onSDKIntegrationError(String errorMessage);
}
