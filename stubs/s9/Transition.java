// Stand-in for Glide's com.bumptech.glide.request.transition.Transition under a second shortened name.
package s9;

public interface Transition<R> extends d_2<R> {
    @SuppressWarnings("unchecked")
    static <R> Transition<R> of(com.bumptech.glide.request.transition.Transition<R> transition) {
        return c6.Forwarding.to(Transition.class, transition);
    }
}
