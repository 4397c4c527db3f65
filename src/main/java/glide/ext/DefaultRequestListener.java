package glide.ext;

import b9.q_2;

import kotlin.jvm.internal.Intrinsics;

import r9.k_2;

/**
 * Request listener that forwards both load callbacks to overridable hooks and never consumes the event.
 */
public class DefaultRequestListener implements q9.h_2 {

    /**
     * Failure path: the failure hook runs before onFinished, so onFinished always runs last.
     * Returning false leaves the event unconsumed.
     */
    @Override
    public boolean c(q_2 e, Object model, k_2 target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        onCleared();
        onFinished();
        return false;
    }

    /**
     * Success path: the resource hook, then onResourceFinished, then onFinished, which is the one
     * hook shared with the failure path.
     */
    @Override
    public boolean b(Object resource, Object model, k_2 target, z8.a_2 dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // onResourceReleased is empty by default; subclasses override it to observe the resource.
        onResourceReleased(resource);
        onResourceFinished();
        onFinished();
        return false;
    }

    /**
     * Called when loading failed.
     */
    public void onCleared() {
    }

    /**
     * Called with the loaded resource.
     *
     * @param resource the loaded resource
     */
    public void onResourceReleased(Object resource) {
    }

    /**
     * resource is ready
     */
    public void onResourceFinished() {
    }

    /**
     * On Success or Load Error
     */
    public void onFinished() {
    }
}
