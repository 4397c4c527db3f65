// Stand-in for the old support library's ViewCompat, which AHBottomNavigation 2.2.0 names; hands on to AndroidX's.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(androidx.core.view.ViewCompat.animate(view));
    }

    public static void setElevation(View view, float elevation) {
        androidx.core.view.ViewCompat.setElevation(view, elevation);
    }
}
