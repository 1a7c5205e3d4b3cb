// Stand-in for the ad SDK (not the real library): only the members this app calls; no ads are served.
// Loading marks the ad loaded; showing a loaded ad runs the listener's callbacks in order
// (opened, started, completed, rewarded, closed) and leaves the ad unloaded (it is marked
// unloaded first, so a reload from a callback stays loaded).
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private boolean loaded;
	private RewardedVideoAdListener listener;

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (listener != null) {
			listener.onRewardedVideoAdOpened();
			listener.onRewardedVideoStarted();
			listener.onRewardedVideoCompleted();
			listener.onRewarded(new RewardItem());
			listener.onRewardedVideoAdClosed();
		}
	}
}
