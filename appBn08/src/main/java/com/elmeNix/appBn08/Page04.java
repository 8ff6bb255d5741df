package com.elmeNix.appBn08;

import android.app.Activity;
import android.os.Bundle;

/**
 * Last screen. Page03 opens it, at once or once the interstitial closes; it only shows its layout.
 */
public class Page04 extends Activity {

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page04);
    }
}
