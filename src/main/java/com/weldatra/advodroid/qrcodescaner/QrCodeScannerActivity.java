/*
 * Activity whose onCreate runs the base setup and then passes itself and a shared lambda from
 * ComposableSingletons to a_2.b.
 */
package com.weldatra.advodroid.qrcodescaner;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import d.a_2;

import qrcodescanner.ComposableSingletons;

public final class QrCodeScannerActivity extends ComponentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.b(this, null, ComposableSingletons.INSTANCE.getLambda2(), 1, null);
    }
}
