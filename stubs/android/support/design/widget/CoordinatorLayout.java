// Stand-in for the old support library's CoordinatorLayout, which AHBottomNavigation 2.2.0 names; the support library isn't served, so it is AndroidX's.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behavior base that AHBottomNavigation's behaviors extend. */
    public abstract static class Behavior<V extends View> extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
