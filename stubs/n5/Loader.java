// Stand-in for androidx.loader.content.Loader under a shortened package.
package n5;

import android.content.Context;

public class Loader<D> extends androidx.loader.content.Loader<D> {
    public Loader(Context context) {
        super(context);
    }
}
