// Stand-in for the old support library's LinearOutSlowInInterpolator, which AHBottomNavigation 2.2.0 names; it is AndroidX's.
package android.support.v4.view.animation;

public class LinearOutSlowInInterpolator extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
}
