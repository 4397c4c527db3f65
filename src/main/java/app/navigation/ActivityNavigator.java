package app.navigation;

import android.app.Activity;
import android.content.Intent;

import k4.c0_2;
import k4.r_2;

public class ActivityNavigator {

    /**
     * Passes a null tab, so the "selected_tab" extra is put with a null value.
     */
    public static void launch(Activity activity) {
        launchWithTab(activity, null);
    }

    public static void launchWithTab(Activity activity, String tab) {
        Intent upIntent = r_2.a(activity);
        // When r_2.a returns no intent, the method does nothing.
        if (upIntent != null) {
            upIntent.putExtra("selected_tab", tab);
            if (r_2.f(activity, upIntent) || activity.isTaskRoot()) {
                c0_2.i(activity)
                        .b(upIntent)
                        .l();
            } else {
                r_2.e(activity, upIntent);
            }
        }
    }

}
