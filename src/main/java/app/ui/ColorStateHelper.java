package app.ui;

import android.content.res.ColorStateList;

/**
 * Builds colour state lists for selectable views such as tabs.
 */
public final class ColorStateHelper {

    private ColorStateHelper() {
    }

    /**
     * A selected view takes selectedColor, a pressed one pressedColor, any other defaultColor.
     */
    public static ColorStateList createColorStateList(int selectedColor, int pressedColor, int defaultColor) {
        return new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
            new int[]{selectedColor, pressedColor, defaultColor});
    }
}
