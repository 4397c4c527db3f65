// Stand-in for androidx.core.content.ContextCompat under the name the app imports; hands on to it.
package contentcompat;

import android.content.Context;

public final class ContextCompat {

    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
