/*
 * First screen: it shows a banner, preloads an interstitial, and when the start button is pressed
 * it shows that interstitial if ready or otherwise opens Page02 directly. When the interstitial
 * closes, its listener requests a fresh ad and then opens Page02, so both paths end on Page02. The
 * interstitial must be created in onCreate before Request or functionNext can run.
 */
package com.elmeNix.appBn08;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Page01 extends Activity {
    /**
     * functionNext sets these to remember the navigation target, but the close listener opens
     * Page02 itself and does not read them.
     */
    Activity nextActivity;
    Class nextClass;
    AdView adView;
    InterstitialAd mInterstitialAds;
    ProgressBar progressBar;
    Button start;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page01);
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        this.start = findViewById(R.id.button1);
        this.progressBar = findViewById(R.id.progressBar1);
        this.mInterstitialAds = new InterstitialAd(this);
        // The unit id is the fixed prefix joined to the suffix returned by adsInter.
        this.mInterstitialAds.setAdUnitId("ca-app-pub" + new adsInter().InterAds());
        this.mInterstitialAds.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                // Reloads before leaving because a shown interstitial is used up, so a return to
                // this screen finds a new ad loading.
                Page01.this.Request();
                Intent intent = new Intent(Page01.this, Page02.class);
                Page01.this.startActivity(intent);
            }
        });
        // Starts loading before any click so that isLoaded can already be true when the button is
        // pressed.
        Request();
        this.start.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Page01.this.functionNext(Page01.this, Page02.class);
            }
        });
    }

    private void Request() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.mInterstitialAds.loadAd(adRequest);
    }

    public void functionNext(Activity activity, Class classNext) {
        this.nextActivity = activity;
        this.nextClass = classNext;
        // If no ad is loaded yet, navigation happens at once without waiting for one.
        if (this.mInterstitialAds.isLoaded()) {
            this.mInterstitialAds.show();
        } else {
            startActivity(new Intent(this.nextActivity, this.nextClass));
        }
    }
}
