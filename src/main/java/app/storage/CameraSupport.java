/*
 * Exposes a static Companion whose isCameraAvailable asks the application context's package
 * manager for the any-camera system feature; the abstract outer class has no other members.
 */
package app.storage;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraSupport {

    public static final class Companion {
        private Companion() {}

        public final boolean isCameraAvailable(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.any");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);


}
