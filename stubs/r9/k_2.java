// Stand-in for Glide's com.bumptech.glide.request.target.Target under its shortened name, as listeners receive it.
package r9;

public interface k_2<R> extends com.bumptech.glide.request.target.Target<R> {
    @SuppressWarnings("unchecked")
    static <R> k_2<R> of(com.bumptech.glide.request.target.Target<R> target) {
        return c6.Forwarding.to(k_2.class, target);
    }
}
