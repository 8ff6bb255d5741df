/*
 * Third screen: it shows a banner and preloads an interstitial. The next button opens a dialog
 * built from login1, and the dialog's button shows the interstitial or, if none is loaded, opens
 * Page04. Closing the interstitial starts a new load and then opens Page04, so both dialog paths
 * lead to Page04. The unit id comes from adsInter with the same prefix as on the other screens.
 */
package com.lorrinia.tapjgfd;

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

public class Page03 extends Activity {
    AdView adView;
    InterstitialAd mInterstitialAds;
    Button next;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page03);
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
                Page03.this.Request();
                Intent intent = new Intent(Page03.this, Page04.class);
                Page03.this.startActivity(intent);
            }
        });
        // Loads the first interstitial right away so it may be ready when the dialog button is
        // pressed.
        Request();
        this.next.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Page03.this.showLoginDialog();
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
        View dialogView = getLayoutInflater().inflate(R.layout.login1, null);
        Button button1B = dialogView.findViewById(R.id.button1);
        button1B.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v1) {
                // Returning here leaves navigation to onAdClosed, which opens Page04 once the ad
                // is dismissed.
                if (Page03.this.mInterstitialAds.isLoaded()) {
                    Page03.this.mInterstitialAds.show();
                    return;
                }
                Intent intent = new Intent(Page03.this, Page04.class);
                Page03.this.startActivity(intent);
            }
        });
        builder.setView(dialogView);
        // Each press of next builds a new dialog with its own listener on the inflated button.
        builder.create().show();
    }
}
