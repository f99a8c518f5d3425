// Stand-in for Google's ads SDK (not served): a request that carries nothing, since no ad network is reached.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
