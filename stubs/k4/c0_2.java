// Stand-in for androidx.core.app.TaskStackBuilder under its shortened name.
package k4;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

public final class c0_2 {
    private final TaskStackBuilder builder;

    private c0_2(TaskStackBuilder builder) {
        this.builder = builder;
    }

    /** create. */
    public static c0_2 i(Context context) {
        return new c0_2(TaskStackBuilder.create(context));
    }

    /** addNextIntentWithParentStack. */
    public c0_2 b(Intent intent) {
        builder.addNextIntentWithParentStack(intent);
        return this;
    }

    /** startActivities. */
    public void l() {
        builder.startActivities();
    }
}
