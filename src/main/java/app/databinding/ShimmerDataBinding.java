package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ShimmerBinding2: the views it binds.
 */
public abstract class ShimmerDataBinding extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.customviews.ShimmerFrameLayout shimmerLayout;

    public ShimmerDataBinding(Object bindingComponent, View root, int localFieldCount
        , com.weldatra.advodroid.customviews.ShimmerFrameLayout shimmerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
