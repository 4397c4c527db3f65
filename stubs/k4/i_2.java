// Stand-in for androidx.core.app.JobIntentService under its shortened name: g is onHandleWork.
package k4;

import android.content.Intent;

public abstract class i_2 extends JobIntentService {
    /** onHandleWork. */
    public abstract void g(Intent intent);

    @Override
    protected final void onHandleWork(Intent intent) {
        g(intent);
    }
}
