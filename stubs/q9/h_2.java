// Stand-in for Glide's com.bumptech.glide.request.RequestListener under its shortened name: c is onLoadFailed, b onResourceReady.
package q9;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface h_2 extends RequestListener<Object> {
    boolean c(b9.q_2 e, Object model, r9.k_2 target, boolean isFirstResource);

    boolean b(Object resource, Object model, r9.k_2 target, z8.a_2 dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return c(b9.q_2.of(e), model, r9.k_2.of(target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
            boolean isFirstResource) {
        return b(resource, model, r9.k_2.of(target), z8.a_2.of(dataSource), isFirstResource);
    }
}
