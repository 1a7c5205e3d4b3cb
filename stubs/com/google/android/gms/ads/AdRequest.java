// Stand-in for the ad SDK (not the real library): only the members this app calls; no ads are served.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
