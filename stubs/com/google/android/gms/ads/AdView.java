package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view. There is no ad service here: a loaded
 * banner is one solid bar with the word "Ad", or "Non-personalized ad" when its request asks AdMob
 * for non-personalized ads ("npa" set to "1").
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        setText(extras != null && "1".equals(extras.getString("npa")) ? "Non-personalized ad" : "Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x1A, 0x56, 0xA8));
        setMinHeight(Math.round(50 * getResources().getDisplayMetrics().density));
    }
}
