// Stand-in for Glide's com.bumptech.glide.request.target.CustomTarget under a second shortened name.
package r9;

public abstract class i_2<T> extends d_2<T> {
}
