// Stand-in for Glide's com.bumptech.glide.load.Option under its shortened name (the real one is final): it wraps it.
package z8;

import com.bumptech.glide.load.Option;

public final class h_2<T> {
    public final Option<T> option;

    public h_2(Option<T> option) {
        this.option = option;
    }
}
