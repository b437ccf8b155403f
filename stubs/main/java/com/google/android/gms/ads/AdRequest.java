// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a request that carries nothing;
// no ad network is reached. See README.
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
