// Stand-in for Compose's androidx.compose.ui.window.AndroidDialog_androidKt under its shortened name: a is Dialog.
package w3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** Dialog. */
    public static void a(Function0<Unit> onDismissRequest, g_2 properties,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties.properties, content, composer, changed, defaults);
    }
}
