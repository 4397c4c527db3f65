package style;

import android.content.res.ColorStateList;

/** Colour helpers of the sign-in forms: fractional alpha and checked/unchecked tints. */
public final class ProfileSection {

    private ProfileSection() {
    }

    /** The colour with its alpha set to fraction (0..1) of full opacity. */
    public static int withAlpha(int color, float fraction) {
        int alpha = Math.round(Math.max(0f, Math.min(1f, fraction)) * 255);
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** The colour with its own alpha scaled by fraction (0..1). */
    public static int withOpacity(int color, float fraction) {
        int alpha = Math.round((color >>> 24) * Math.max(0f, Math.min(1f, fraction)));
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** checkedColor while checked, uncheckedColor otherwise. */
    public static ColorStateList getTintList(int checkedColor, int uncheckedColor) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{checkedColor, uncheckedColor});
    }
}
