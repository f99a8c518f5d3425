// Stand-in for Google's ads SDK (not served): the callbacks an ad would make; with no ad network, none is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
