// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the function types that callers use (Function2, Function3, ...): it hands every call on to the runtime's composable lambda.
package y1;

import androidx.compose.runtime.Composer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

import q1.l_2;

/**
 * Only calls with zero to three arguments before the composer and its mask are offered here, while
 * the runtime's composable lambda implements function types with many more arguments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableLambda extends kotlin.jvm.internal.Lambda<Unit>
        implements Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit>, Function4<Object, Object, Object, Object, Unit>,
        Function5<Object, Object, Object, Object, Object, Unit> {
    final androidx.compose.runtime.internal.ComposableLambda lambda;

    ComposableLambda(androidx.compose.runtime.internal.ComposableLambda lambda, int arity) {
        super(arity);
        this.lambda = lambda;
    }

    /**
     * The block as the runtime calls it: the composer that the runtime hands in (the last but one
     * argument) reaches the decompiled block as a q1.l_2. A composable class whose invoke takes
     * the composer and its mask, and to which the Compose compiler added its own pair, is called
     * through that invoke with the composer in both places.
     */
    static Object block(Object block) {
        if (!(block instanceof FunctionBase)) {
            for (Method m : block.getClass().getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (m.getName().equals("invoke") && p.length >= 4 && p[p.length - 2] == Composer.class && p[p.length - 4] == Composer.class) {
                    return new Block(block, p.length - 2, m);
                }
            }
        }
        return new Block(block, block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2, null);
    }

    // Each invoke here drops the block's result and hands back Unit, whereas the runtime's
    // composable lambda returns whatever its block returns.
    @Override
    public Unit invoke(Object composer, Object changed) {
        ((Function2) lambda).invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object composer, Object changed) {
        ((Function3) lambda).invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object composer, Object changed) {
        ((Function4) lambda).invoke(p1, p2, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ((Function5) lambda).invoke(p1, p2, p3, composer, changed);
        return Unit.INSTANCE;
    }

    private static final class Block extends kotlin.jvm.internal.Lambda implements Function2, Function3, Function4, Function5 {
        private final Object block;
        private final Method composable;

        Block(Object block, int arity, Method composable) {
            super(arity);
            this.block = block;
            this.composable = composable;
        }

        private Object call(Object composer, Object changed, Object... args) {
            Object[] all = Arrays.copyOf(args, args.length + 4);
            all[args.length] = l_2.wrap((Composer) composer);
            all[args.length + 1] = changed;
            all[args.length + 2] = composer;
            all[args.length + 3] = changed;
            try {
                return composable.invoke(block, all);
            } catch (InvocationTargetException e) {
                // A block that throws something other than a RuntimeException, such as an Error,
                // surfaces here wrapped in an IllegalStateException, where a direct call would let
                // it through unchanged.
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            if (composable != null) return call(composer, changed);
            return ((Function2) block).invoke(l_2.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            if (composable != null) return call(composer, changed, p1);
            return ((Function3) block).invoke(p1, l_2.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            if (composable != null) return call(composer, changed, p1, p2);
            return ((Function4) block).invoke(p1, p2, l_2.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            if (composable != null) return call(composer, changed, p1, p2, p3);
            return ((Function5) block).invoke(p1, p2, p3, l_2.wrap((Composer) composer), changed);
        }
    }
}
