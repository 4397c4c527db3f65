/*
 * Keeps one BaseUrlProvider, which initialize or the setter stores and getServiceInfoManager
 * returns. Reading it before it is set makes Kotlin's Intrinsics throw
 * UninitializedPropertyAccessException, so initialize must run first.
 */
package api.client;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ServiceInfoHolder {

    public BaseUrlProvider serviceInfoManager;
    public static final ServiceInfoHolderCompanion COMPANION = new ServiceInfoHolderCompanion(null);
    /**
     * A fixed value of 8 that nothing in this class reads.
     */
    public static final int DEFAULT_LIMIT = 8;

    public final BaseUrlProvider getServiceInfoManager() {
        BaseUrlProvider baseUrlProvider = this.serviceInfoManager;
        if (baseUrlProvider != null) {
            return baseUrlProvider;
        }
        // Throws because the manager was never set.
        Intrinsics.throwUninitializedPropertyAccessException("mServiceInfoManager");
        // Not reached when the field is unset, since the call above throws.
        return null;
    }

    public final void setServiceInfoManager(BaseUrlProvider baseUrlProvider) {
        this.serviceInfoManager = baseUrlProvider;
    }

    public void initialize(BaseUrlProvider serviceInfoManager) {
        setServiceInfoManager(serviceInfoManager);
    }

    public static final class ServiceInfoHolderCompanion {
        /**
         * The marker argument is ignored and the private constructor runs; COMPANION is created by
         * passing null.
         */
        public ServiceInfoHolderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ServiceInfoHolderCompanion() {
        }
    }
}
