// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (camera scanning gets a plain stand-in): its scanner
// reads the QR codes in a frame's luminance plane with ZXing, and completes each scan with the codes found (none, often).
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Collections;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public com.google.android.gms.tasks.Task<java.util.List<com.google.mlkit.vision.barcode.common.Barcode>> process(
                    com.google.mlkit.vision.common.InputImage image) {
                Image.Plane luminance = image.image.getPlanes()[0];
                ByteBuffer buffer = luminance.getBuffer();
                byte[] pixels = new byte[buffer.remaining()];
                buffer.get(pixels);
                try {
                    String value = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(pixels,
                            luminance.getRowStride(), image.image.getHeight(), 0, 0, image.image.getWidth(), image.image.getHeight(), false)))).getText();
                    return Tasks.forResult(Collections.singletonList(new Barcode(value)));
                } catch (ReaderException noCode) {
                    return Tasks.forResult(Collections.emptyList());
                }
            }

            @Override
            public void close() {
            }
        };
    }
}
