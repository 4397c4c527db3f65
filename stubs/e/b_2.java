// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under its shortened name: a(Context) is onContextAvailable.
package e;

import android.content.Context;

public interface b_2 extends androidx.activity.contextaware.OnContextAvailableListener {
    /** onContextAvailable; an implementer overrides this or onContextAvailable. */
    default void a(Context context) {
    }

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
