package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK's AdMob adapter: the class that keys the AdMob network's
 * extras in an ad request.
 */
public final class AdMobAdapter {
}
