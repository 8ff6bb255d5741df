/*
 * Supplies the fixed suffix that pages append to form the interstitial unit id.
 */
package com.lorrinia.tapjgfd;

public class adsInter {
    public String InterAds() {
        return "-0000000000000000/0000000000";
    }
}
