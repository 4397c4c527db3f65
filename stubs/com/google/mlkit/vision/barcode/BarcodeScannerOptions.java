// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions (camera scanning gets a plain stand-in).
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
    public final int formats;

    BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static final class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
