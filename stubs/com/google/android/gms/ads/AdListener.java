package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener: the pages hear when an interstitial
 * closes.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
