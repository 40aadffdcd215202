// Stand-in for the Play Billing library's proxy activity, see README.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The store's purchase screen hands back its result.
            ((PendingIntent) getIntent().getParcelableExtra("BUY_INTENT")).send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("ProxyBillingActivity", "The store's purchase result could not be sent.", e);
        }
        finish();
    }
}
