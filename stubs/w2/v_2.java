// Stand-in for androidx.compose.ui.layout.LayoutKt (shortened name): c materializerOf, a MultiMeasureLayout, handed on to the runtime.
package w2;

import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q1.k2_2;

public class v_2 {
    protected v_2() {
    }

    public static Materializer c(Modifier modifier) {
        return new Materializer(androidx.compose.ui.layout.LayoutKt.materializerOf(modifier));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Function2 content, androidx.compose.ui.layout.MeasurePolicy measurePolicy,
            Composer composer, int changed, int defaults) {
        androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }

    /** The runtime's materializer, called with the updater as q1.k2_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Materializer implements Function3 {
        private static final Method BOX;

        static {
            try {
                BOX = SkippableUpdater.class.getMethod("box-impl", Composer.class);
            } catch (NoSuchMethodException e) {
                throw new ExceptionInInitializerError(e);
            }
        }

        private final Function3 materializer;

        Materializer(Function3 materializer) {
            this.materializer = materializer;
        }

        @Override
        public Object invoke(Object updater, Object composer, Object changed) {
            try {
                return materializer.invoke(BOX.invoke(null, ((k2_2) updater).composer), composer, changed);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
