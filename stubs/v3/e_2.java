// Stand-in for Compose's androidx.compose.ui.viewinterop.AndroidView_androidKt under its shortened name: b is AndroidView.
package v3;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    /** AndroidView. */
    public static <T extends View> void b(Function1<? super Context, ? extends T> factory, Modifier modifier,
            Function1<? super T, Unit> update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
