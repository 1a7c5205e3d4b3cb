// Stand-in for the ad SDK (not the real library): only the members this app calls; no ads are served.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
