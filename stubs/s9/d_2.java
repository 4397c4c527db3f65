// Stand-in for Glide's com.bumptech.glide.request.transition.Transition under its shortened name.
package s9;

public interface d_2<R> extends com.bumptech.glide.request.transition.Transition<R> {
    @SuppressWarnings("unchecked")
    static <R> d_2<R> of(com.bumptech.glide.request.transition.Transition<R> transition) {
        return c6.Forwarding.to(d_2.class, transition);
    }
}
