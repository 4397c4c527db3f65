// Stand-in for androidx.activity.result.contract.ActivityResultContract under its shortened name: a is createIntent, c parseResult.
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
    /** createIntent. */
    public abstract Intent a(Context context, I input);

    /** parseResult. */
    public abstract O c(int resultCode, Intent intent);

    @Override
    public final Intent createIntent(Context context, I input) {
        return a(context, input);
    }

    @Override
    public final O parseResult(int resultCode, Intent intent) {
        return c(resultCode, intent);
    }
}
