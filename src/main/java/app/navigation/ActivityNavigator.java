/*
 * Navigates up to the activity's declared parent and passes an optional selected tab, which may be
 * null.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;
import androidx.core.app.NavUtils;

public class ActivityNavigator {

    public static void launch(Activity activity) {
        launchWithTab(activity, null);
    }

    public static void launchWithTab(Activity activity, String tab) {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        // When NavUtils.getParentActivityIntent returns no intent, the method does nothing.
        if (upIntent != null) {
            upIntent.putExtra("selected_tab", tab);
            // If the parent must be recreated, or this activity is the task root, a new back stack
            // is built from the parent chain. Otherwise the existing parent is navigated up to.
            if (NavUtils.shouldUpRecreateTask(activity, upIntent) || activity.isTaskRoot()) {
                TaskStackBuilder.create(activity)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            } else {
                NavUtils.navigateUpTo(activity, upIntent);
            }
        }
    }

}
