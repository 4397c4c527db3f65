// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (camera scanning gets a plain stand-in): a found code.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
