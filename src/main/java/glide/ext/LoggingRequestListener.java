/*
 * Request listener that only logs: c writes the model to Timber at debug level, with
 * String.valueOf so a null model prints as null. b rejects a null model and does nothing else.
 * Both return false.
 */
package glide.ext;

import b9.q_2;

import kotlin.jvm.internal.Intrinsics;

import r9.k_2;

public final class LoggingRequestListener implements q9.h_2 {

    @Override
    public boolean c(q_2 e, Object model, k_2 target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        timber.log.Timber.d("Error loading image with url : %s", String.valueOf(model));
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, k_2 target, z8.a_2 dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
