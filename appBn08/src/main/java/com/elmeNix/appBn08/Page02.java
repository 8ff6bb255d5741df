/*
 * Second screen: it shows a banner and preloads an interstitial. The next button opens a dialog
 * built from login0, and the dialog's button shows the interstitial or, if none is loaded, opens
 * Page03. Closing the interstitial starts a new load and then opens Page03, so both dialog paths
 * lead to Page03. The unit id comes from adsInter with the same prefix as on the first screen.
 */
package com.elmeNix.appBn08;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Page02 extends Activity {
    AdView adView;
    InterstitialAd mInterstitialAds;
    Button next;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page02);
        String interAds = new adsInter().InterAds();
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        this.next = findViewById(R.id.button1);
        this.mInterstitialAds = new InterstitialAd(this);
        this.mInterstitialAds.setAdUnitId("ca-app-pub" + interAds);
        this.mInterstitialAds.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                // Requests a replacement before leaving, since the interstitial just shown cannot
                // be shown again.
                Page02.this.Request();
                Intent intent = new Intent(Page02.this, Page03.class);
                Page02.this.startActivity(intent);
            }
        });
        // Loads the first interstitial right away so it may be ready when the dialog button is
        // pressed.
        Request();
        this.next.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Page02.this.showLoginDialog();
            }
        });
    }

    private void Request() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.mInterstitialAds.loadAd(adRequest);
    }

    public void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflating with a null parent leaves the layout unattached; setView below gives it the
        // dialog as parent.
        View dialogView = getLayoutInflater().inflate(R.layout.login0, null);
        Button button1B = dialogView.findViewById(R.id.button1);
        button1B.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v1) {
                // Returning here leaves navigation to onAdClosed, which opens Page03 once the ad
                // is dismissed.
                if (Page02.this.mInterstitialAds.isLoaded()) {
                    Page02.this.mInterstitialAds.show();
                    return;
                }
                Intent intent = new Intent(Page02.this, Page03.class);
                Page02.this.startActivity(intent);
            }
        });
        builder.setView(dialogView);
        // Each press of next builds a new dialog with its own listener on the inflated button.
        builder.create().show();
    }
}
