package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial. There is no ad service here: an ad
 * arrives on the main thread a second after it is asked for, and shows as a plain full-screen
 * dialog naming its ad unit id, with a close button.
 */
public class InterstitialAd {
    private static final long LOAD_MILLIS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        this.handler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                InterstitialAd.this.loaded = true;
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Shows the loaded ad and uses it up; closing it tells the listener.
     */
    public void show() {
        this.loaded = false;
        final Dialog dialog = new Dialog(this.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this.context);
        text.setText(this.adUnitId);
        layout.addView(text);
        Button close = new Button(this.context);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public void onDismiss(DialogInterface d) {
                InterstitialAd.this.adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
