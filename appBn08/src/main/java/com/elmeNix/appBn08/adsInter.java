/*
 * Supplies the fixed suffix that pages append to form the interstitial unit id.
 */
package com.elmeNix.appBn08;

public class adsInter {
    public String InterAds() {
        return "-3940256099942544/1033173712";
    }
}
