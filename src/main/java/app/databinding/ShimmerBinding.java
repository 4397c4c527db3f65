/*
 * Abstract view holder for a single shimmer layout. The constructor passes the root and
 * registration count to ViewDataBinding and keeps the shimmer view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , com.weldatra.advodroid.customviews.ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
