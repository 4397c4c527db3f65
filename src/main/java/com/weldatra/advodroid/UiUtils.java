package com.weldatra.advodroid;

import android.content.Context;

public final class UiUtils {

    private UiUtils() {
    }

    /** The program's brand colour: its primary colour, grey when it has none. */
    public static int getBrandColor(Context context) {
        return AssetFiles.getPrimaryColor(context);
    }
}
