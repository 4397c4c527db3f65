/*
 * Delegates drawable lookup to ResourcesCompat, which applies the given theme where the platform
 * allows; the private constructor makes this helper static-only.
 */
package resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** Resource helpers. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
