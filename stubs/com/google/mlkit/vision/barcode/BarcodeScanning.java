// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (camera scanning gets a plain stand-in): its scanner
// decodes nothing and completes each scan with no codes found.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public com.google.android.gms.tasks.Task<java.util.List<com.google.mlkit.vision.barcode.common.Barcode>> process(
                    com.google.mlkit.vision.common.InputImage image) {
                return Tasks.forResult(Collections.emptyList());
            }

            @Override
            public void close() {
            }
        };
    }
}
