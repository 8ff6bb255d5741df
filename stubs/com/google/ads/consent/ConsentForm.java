/*
 * In this stub, load() fetches nothing and only posts loaded, or an error when the privacy URL is
 * null, and show() opens a plain non-cancelable AlertDialog whose message is the URL, with one
 * button per requested choice, unlike the Consent SDK, which loads and shows a web-page form.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Stand-in for the Consent SDK's consent form: a dialog with the privacy policy URL and one
 * button for each choice that was asked for. A choice closes it and is kept in
 * ConsentInformation.
 */
public class ConsentForm {
    private final Builder options;

    private ConsentForm(Builder options) {
        this.options = options;
    }

    /**
     * Reports on the main thread that the form is loaded, or that it has no privacy policy URL.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ConsentForm.this.options.privacyUrl == null) {
                    ConsentForm.this.options.listener.onConsentFormError("No privacy policy URL");
                } else {
                    ConsentForm.this.options.listener.onConsentFormLoaded();
                }
            }
        });
    }

    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.options.context)
                .setMessage(this.options.privacyUrl.toString())
                .setCancelable(false);
        if (this.options.personalizedAdsOption) {
            dialog.setPositiveButton("Personalized ads", choice(ConsentStatus.PERSONALIZED, false));
        }
        if (this.options.nonPersonalizedAdsOption) {
            dialog.setNeutralButton("Non-personalized ads", choice(ConsentStatus.NON_PERSONALIZED, false));
        }
        if (this.options.adFreeOption) {
            dialog.setNegativeButton("Ad-free", choice(ConsentStatus.UNKNOWN, true));
        }
        dialog.show();
        this.options.listener.onConsentFormOpened();
    }

    private DialogInterface.OnClickListener choice(final ConsentStatus consentStatus, final boolean userPrefersAdFree) {
        return new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                ConsentInformation.getInstance(ConsentForm.this.options.context).setConsentStatus(consentStatus);
                ConsentForm.this.options.listener.onConsentFormClosed(consentStatus, userPrefersAdFree);
            }
        };
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;
        private boolean adFreeOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalizedAdsOption = true;
            return this;
        }

        public Builder withAdFreeOption() {
            this.adFreeOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
