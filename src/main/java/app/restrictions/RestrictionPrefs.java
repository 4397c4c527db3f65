/*
 * Reads and writes a single disabled flag stored in a private shared-preferences file named
 * "restrictions". The flag is reached through a stateless singleton.
 */
package app.restrictions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionPrefs {
    public static final RestrictionPrefs INSTANCE = new RestrictionPrefs();

    private RestrictionPrefs() {
    }

    public static final boolean isDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag reads false when the key has never been written.
        return INSTANCE.getPrefs(context).getBoolean("cp_disabled", false);
    }

    public final SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        return edit;
    }

    public final SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("restrictions", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final void setDisabled(Context context, boolean disabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        getEditor(context).putBoolean("cp_disabled", disabled).apply();
    }
}
