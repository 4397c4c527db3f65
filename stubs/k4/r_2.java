// Stand-in for androidx.core.app.NavUtils under its shortened name.
package k4;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;

public final class r_2 {
    private r_2() {
    }

    /** getParentActivityIntent. */
    public static Intent a(Activity activity) {
        return NavUtils.getParentActivityIntent(activity);
    }

    /** navigateUpTo. */
    public static void e(Activity activity, Intent upIntent) {
        NavUtils.navigateUpTo(activity, upIntent);
    }

    /** shouldUpRecreateTask. */
    public static boolean f(Activity activity, Intent targetIntent) {
        return NavUtils.shouldUpRecreateTask(activity, targetIntent);
    }
}
