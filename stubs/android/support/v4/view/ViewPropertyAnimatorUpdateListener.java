// Stand-in for the old support library's ViewPropertyAnimatorUpdateListener, which AHBottomNavigation 2.2.0 names.
package android.support.v4.view;

import android.view.View;

public interface ViewPropertyAnimatorUpdateListener {
    void onAnimationUpdate(View view);
}
