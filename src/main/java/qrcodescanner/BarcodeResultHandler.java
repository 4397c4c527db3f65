/*
 * Handles the barcode list produced by a successful scan, acting on each barcode's raw value. A
 * value that DeeplinkUrls classifies as an ERROR target triggers an "incorrect QR code" toast,
 * limited to one per five seconds through a shared Ref.LongRef. Any other value is written to the
 * Compose state and opened as a deep link through an untracked intent. Barcodes without a raw
 * value are skipped.
 */
package qrcodescanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.page.society.android.R;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class BarcodeResultHandler extends Lambda implements Function1 {
    public final MutableState barcodeValueState;
    public final Context context;
    /**
     * Time of the last error toast, shared by reference with the creator. Every handler built from
     * the same LongRef therefore shares one throttle window. It starts at 0, so the first error
     * toast always shows.
     */
    public final Ref.LongRef lastToastTimeRef;

    public final void handleBarcodes(List barcodes) {
        Intrinsics.checkNotNullParameter(barcodes, "barcodes");
        Iterator it = barcodes.iterator();

        MutableState valueState = barcodeValueState;
        Context context2 = context;
        Ref.LongRef lastToastTime = lastToastTimeRef;

        // Every barcode in the list is handled. A list with two valid deep links sets the state
        // twice and starts two activities.
        while (it.hasNext()) {
            Barcode barcode = (Barcode) it.next();
            String rawValue = barcode.getRawValue();

            if (rawValue != null) {
                if (DeeplinkUrls.create(rawValue).getTargetType() == FeedTarget.FeedTargetType.ERROR) {
                    // Show the error toast at most once every five seconds
                    long currentTime = System.currentTimeMillis();
                    // The test is strictly greater than 5000: after a toast at 10000 ms, a bad
                    // code at 15000 is ignored and one at 15001 shows a new toast.
                    if (currentTime - lastToastTime.element > 5000) {
                        lastToastTime.element = currentTime;
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context2, R.string.incorrect_qr_code, 0).show();
                    }
                } else {
                    Intrinsics.checkNotNull(rawValue);
                    // The state is written before the activity starts, so composition observing
                    // barcodeValueState sees the value that was launched.
                    valueState.setValue(rawValue);
                    Intent i = DeeplinkHandler.createUntrackedIntent(context2);
                    // The raw QR text becomes the intent's data URI; Uri.parse does not validate
                    // it, and classification already happened through DeeplinkUrls above.
                    i.setData(Uri.parse(rawValue));
                    androidx.core.content.ContextCompat.startActivity(context2, i, null);
                }
            }
        }
    }


    @Override
    public Object invoke(Object p1) {
        handleBarcodes((List) p1);
        return kotlin.Unit.INSTANCE;
    }
    public BarcodeResultHandler(MutableState barCodeVal, Context context, Ref.LongRef lastToastTimeRef) {
        super(1);
        this.barcodeValueState = barCodeVal;
        this.context = context;
        this.lastToastTimeRef = lastToastTimeRef;
    }
}
