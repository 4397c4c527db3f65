// Stand-in for Glide's com.bumptech.glide.request.target.ViewTarget under its shortened name.
package r9;

import android.view.View;

public abstract class l_2<T extends View, Z> extends com.bumptech.glide.request.target.ViewTarget<T, Z> {
    public l_2(T view) {
        super(view);
    }
}
