/*
 * First screen, with a consent step for banner ads. onCreate asks the consent library for the
 * publisher's status. In the EEA or an unknown region, a stored choice reloads the banner with or
 * without the non-personalised flag, and any other status builds the consent form through GdprForm
 * and loads it; the form shows itself once loaded. Separately, a banner is loaded at once without
 * extras. An interstitial is preloaded, shown when the start button is pressed, and closing it
 * opens Page02.
 */
package com.lorrinia.tapjgfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class Page01 extends Activity {
    Activity nextActivity;
    Class nextClass;
    AdView adView;
    /**
     * GdprForm builds this and both its loaded callback and the consent callback read it, so
     * GdprForm must run before form.load.
     */
    ConsentForm form;
    InterstitialAd mInterstitialAds;
    ProgressBar progressBar;
    Button start;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page01);
        String[] publisherIds = {"pub-0000000000000000"};
        // The status arrives through a callback, so the plain banner load below can run first and
        // a consent-based load may replace it later.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override // com.google.ads.consent.ConsentInfoUpdateListener
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Only requests located in the EEA or an unknown region get consent handling;
                // elsewhere the callback does nothing and the default banner stays.
                if (ConsentInformation.getInstance(Page01.this.getApplicationContext()).isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.NON_PERSONALIZED || consentStatus == ConsentStatus.PERSONALIZED) {
                        Bundle extras = new Bundle();
                        // Example: NON_PERSONALIZED puts npa=1 into the extras, while PERSONALIZED
                        // leaves the bundle empty so the request carries no flag.
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            extras.putString("npa", "1");
                        }
                        ((AdView) Page01.this.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                        // Skips the form because a choice is already stored.
                        return;
                    }
                    // Reached for any other status, such as UNKNOWN; the form has to exist before
                    // load is called on it.
                    Page01.this.GdprForm();
                    Page01.this.form.load();
                }
            }

            // A failed update is ignored, leaving only the banner loaded without extras below.
            @Override // com.google.ads.consent.ConsentInfoUpdateListener
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        this.start = findViewById(R.id.button1);
        this.progressBar = findViewById(R.id.progressBar1);
        this.mInterstitialAds = new InterstitialAd(this);
        // The unit id is the fixed prefix joined to the suffix returned by adsInter.
        this.mInterstitialAds.setAdUnitId("ca-app-pub" + new adsInter().InterAds());
        this.mInterstitialAds.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                // Reloads before leaving because a shown interstitial is used up.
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

    /**
     * Shows the interstitial if one is loaded and leaves navigation to onAdClosed; otherwise it
     * starts the given class from the given activity at once.
     */
    public void functionNext(Activity activ, Class classNext) {
        this.nextActivity = activ;
        this.nextClass = classNext;
        if (this.mInterstitialAds.isLoaded()) {
            this.mInterstitialAds.show();
        } else {
            startActivity(new Intent(this.nextActivity, this.nextClass));
        }
    }

    /**
     * Creates the form but neither loads nor shows it; the caller loads it and onConsentFormLoaded
     * shows it.
     */
    private void GdprForm() {
        // If the URL fails to parse, the stack trace is printed and null goes to the builder.
        URL privacyLink = null;
        try {
            privacyLink = new URL("https://policy.example/privacy-policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The chained options at the end offer personalised, non-personalised and ad-free choices
        // in the form.
        this.form = new ConsentForm.Builder(this, privacyLink).withListener(new ConsentFormListener() {
            @Override // com.google.ads.consent.ConsentFormListener
            public void onConsentFormLoaded() {
                Page01.this.form.show();
            }

            @Override // com.google.ads.consent.ConsentFormListener
            public void onConsentFormOpened() {
            }

            @Override // com.google.ads.consent.ConsentFormListener
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                Bundle extras = new Bundle();
                // Any result other than PERSONALIZED, including UNKNOWN or an ad-free preference,
                // reloads the banner with npa=1.
                if (consentStatus != ConsentStatus.PERSONALIZED) {
                    extras.putString("npa", "1");
                }
                ((AdView) Page01.this.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
            }

            @Override // com.google.ads.consent.ConsentFormListener
            public void onConsentFormError(String errorDescription) {
                // An error only shows a short toast; the banner is not reloaded.
                Toast.makeText(Page01.this, " error error", Toast.LENGTH_SHORT).show();
            }
        }).withPersonalizedAdsOption().withNonPersonalizedAdsOption().withAdFreeOption().build();
    }
}
