/*
 * Peels wrapper layers off a Window.Callback to reach the callback at the bottom of the chain. Two
 * lazy values resolve the wrapper class, with a fallback to the older support-library name, and
 * its private mWrapped field, made accessible by reflection. WrapperAccess combines them:
 * isWrapper tests a callback against that class, unwrap reads the field, and unwrapAll repeats
 * until a non-wrapper or null is reached.
 */
package app.window;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WindowCallbackUnwrapper extends WindowCallbackBase {
    public static final WrapperAccess WRAPPER_ACCESS = new WrapperAccess(null);
    /**
     * Mode NONE adds no locking. If threads race on first access, the initializer may run more
     * than once.
     */
    public static final Lazy windowClassLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Class<?>>() {
        @Override
        public final Class<?> invoke() {
            Class<?> cls;
            try {
                // If the AndroidX class is absent at runtime, touching it throws, and the catch
                // tries the older name. Null means neither class exists.
                cls = WindowCallbackWrapper.class;
            } catch (Throwable unused) {
                // Fall back to the support library wrapper class
                try {
                    cls = Class.forName("android.support.v7.view.WindowCallbackWrapper");
                } catch (Throwable th) {
                    cls = null;
                }
            }
            return cls;
        }
    });
    /**
     * Null when there is no wrapper class or the field cannot be found or opened.
     */
    public static final Lazy wrappedFieldLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Field>() {
        @Override
        public final Field invoke() {
            Class<?> windowClass = WindowCallbackUnwrapper.WrapperAccess.access$getWindowClass(WindowCallbackUnwrapper.WRAPPER_ACCESS);
            Field field = null;
            if (windowClass != null) {
                try {
                    Field declaredField = windowClass.getDeclaredField("mWrapped");
                    declaredField.setAccessible(true);
                    field = declaredField;
                } catch (Throwable unused) {
                    // field not accessible; stays null
                }
            }
            return field;
        }
    });
    public static final WeakHashMap wrapperCache = new WeakHashMap<>();
    public static final Object lock = new Object();

    public static final Lazy access$getWrappedFieldLazy$cp() {
        return wrappedFieldLazy;
    }

    public static final Lazy access$getWindowClassLazy$cp() {
        return windowClassLazy;
    }

    public static final class WrapperAccess {
        private WrapperAccess() {
        }

        public WrapperAccess(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final Class access$getWindowClass(WrapperAccess wrapperAccess) {
            return wrapperAccess.getWindowClass();
        }

        public final Field getWrappedField() {
            return (Field) WindowCallbackUnwrapper.access$getWrappedFieldLazy$cp().getValue();
        }

        public final Class<?> getWindowClass() {
            return (Class) WindowCallbackUnwrapper.access$getWindowClassLazy$cp().getValue();
        }

        /**
         * Without a resolved wrapper class, nothing counts as a wrapper.
         */
        public final boolean isWrapper(Window.Callback callback) {
            Class<?> windowClass = WindowCallbackUnwrapper.WRAPPER_ACCESS.getWindowClass();
            if (windowClass != null) {
                return windowClass.isInstance(callback);
            }
            return false;
        }

        public final Window.Callback unwrap(Window.Callback callback) {
            try {
                Field wrappedField = WindowCallbackUnwrapper.WRAPPER_ACCESS.getWrappedField();
                // Throws when the field could not be resolved. That error, like any reflection
                // failure, is rethrown unchanged through sneakyThrow.
                Intrinsics.checkNotNull(wrappedField);
                return (Window.Callback) wrappedField.get(callback);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public final Window.Callback unwrapAll(Window.Callback callback) {
            Window.Callback callback2 = callback;
            if (callback == null) {
                return null;
            }
            // Example: wrapper A holding wrapper B holding an activity returns the activity after
            // two steps. A wrapper whose field holds null ends the loop with null.
            while (callback2 != null && isWrapper(callback2)) {
                callback2 = unwrap(callback2);
            }
            return callback2;
        }

        // Rethrows any throwable unchanged, without wrapping checked exceptions
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Generic erasure turns the cast into a no-op, so the original throwable escapes even
            // when it is a checked type.
            throw (T) thrown;
        }
    }
}
