/*
 * Holds seven prebuilt composable content blocks for the shortcut detail screen as static
 * singletons, created once in the static initializer and handed out through getters. Six of them
 * take a Composer and a change mask; the seventh is an image-loading slot that also receives a
 * scope and a state value first. Each body skips when its mask shows no change and the composer
 * allows skipping. Otherwise it brackets its content in trace start and end events, but only while
 * tracing runs. The bodies draw a loading state, an empty-topic message, a content loading view or
 * a call passing an empty string, and two of them draw nothing.
 */
package app.shortcuts.ui;

import kotlin.Unit;

import activityfeed.ui.ContentLoadingViewKt;

import app.explore.ui.MultiStateViewKt;

import c3.StringResources_androidKt;

import com.page.society.android.R;

import j1.h1_2;

import j2.u1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.Composer;
import q1.ComposerKt;

import y1.ComposableLambdaKt;

import coil.compose.SubcomposeAsyncImageScope;

public final class ShortcutDetailComposables {

    /**
     * Single shared instance; the getters read the static fields, so every caller sees the same
     * seven lambdas.
     */
    public static final ShortcutDetailComposables INSTANCE = new ShortcutDetailComposables();
    /**
     * Each field is filled once by the static block with a keyed composable that wraps one of the
     * body classes below.
     */
    public static Function2 lambda1;
    public static Function2 lambda2;
    public static Function2 lambda3;
    public static Function2 lambda4;
    public static Function2 lambda5;
    public static Function2 lambda6;
    /**
     * The only four-argument entry: its body is an image slot that receives a scope and a state
     * value before the composer and the mask.
     */
    public static Function4 lambda7;

    // Each singleton is keyed by the same id that its body reports to the trace.
    static {
        // Passing each body's shared INSTANCE means every use reuses one body object instead of
        // allocating a new lambda.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1042187785, false, lambda1$lambda$0.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1672833753, false, lambda2$lambda$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1613773150, false, lambda3$lambda$2.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-460247652, false, lambda4$lambda$3.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-44651652, false, lambda5$lambda$4.INSTANCE);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-1684530786, false, lambda6$lambda$5.INSTANCE);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-1399686394, false, lambda7$lambda$6.INSTANCE);
    }

    /**
     * The getters return the fields as the static block set them; callers reach them through
     * INSTANCE.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function4 getLambda7() {
        return lambda7;
    }

    /**
     * Body with no content: when it runs it only reports trace start and end, so composing it adds
     * nothing to the UI.
     */
    public static final class lambda1$lambda$0 extends Lambda implements Function2 {
        public static final lambda1$lambda$0 INSTANCE = new lambda1$lambda$0();

        public lambda1$lambda$0() {
            // Arity 2 matches Function2, which takes the composer and the change mask.
            super(2);
        }

        public final void invoke(Composer $composer, int $changed) {
            // Skip test: with $changed = 2, 2 & 11 = 2, so a skipping composer jumps to the group
            // end; with $changed = 3, 3 & 11 = 3 and the body runs. Bits outside 11 do not affect
            // the result.
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                // Tracing is checked on each call, so the start event is sent only while a trace
                // runs; its key matches the one given in the static block.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1042187785, $changed, -1, "com.weldatra.advodroid.shortcuts.ui.ComposableSingletons$ShortcutDetailScreenKt.lambda-1.<anonymous> (ShortcutDetailScreen.kt:123)");
                }
                // The check runs again instead of reusing the first result, so the end event is
                // sent only if tracing is still on; both paths return before the skip call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // Reached only when the mask reports no change and the composer allows skipping, so
            // the group's earlier output stays in place.
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Body that makes one call with an empty string and the fixed flags 3120 and 4; lambda6 makes
     * the same call.
     */
    public static final class lambda2$lambda$1 extends Lambda implements Function2 {
        public static final lambda2$lambda$1 INSTANCE = new lambda2$lambda$1();

        public lambda2$lambda$1() {
            super(2);
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1672833753, $changed, -1, "com.weldatra.advodroid.shortcuts.ui.ComposableSingletons$ShortcutDetailScreenKt.lambda-2.<anonymous> (ShortcutDetailScreen.kt:116)");
                }
                // The composer is passed directly here, whereas lambda3 and lambda4 pass it
                // through q1.l_2.wrap.
                h1_2.b(l1.a_2.a(k1.a_2.a.a()), "", null, u1_2.b.a(), $composer, 3120, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Body that shows the shortcut loading state.
     */
    public static final class lambda3$lambda$2 extends Lambda implements Function2 {
        public static final lambda3$lambda$2 INSTANCE = new lambda3$lambda$2();

        public lambda3$lambda$2() {
            super(2);
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1613773150, $changed, -1, "com.weldatra.advodroid.shortcuts.ui.ComposableSingletons$ShortcutDetailScreenKt.lambda-3.<anonymous> (ShortcutDetailScreen.kt:154)");
                }
                // Takes no inputs from this lambda, so the same loading state appears wherever
                // this singleton is placed.
                ShortcutDetailScreenKt.ShortcutLoadingState(q1.l_2.wrap($composer), 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Body for the empty state: an image resource with a primary and a secondary message.
     */
    public static final class lambda4$lambda$3 extends Lambda implements Function2 {
        public static final lambda4$lambda$3 INSTANCE = new lambda4$lambda$3();

        public lambda4$lambda$3() {
            super(2);
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-460247652, $changed, -1, "com.weldatra.advodroid.shortcuts.ui.ComposableSingletons$ShortcutDetailScreenKt.lambda-4.<anonymous> (ShortcutDetailScreen.kt:187)");
                }
                // Both strings are looked up through the composer each time the body runs, so they
                // follow the current resources. The three null arguments and the flags 6 and 56
                // are passed unchanged.
                MultiStateViewKt.showInfoWithAction(R.drawable.empty_topic_shortcuts, StringResources_androidKt.stringResource(R.string.topic_shortcuts_empty_primary_text, $composer, 6), StringResources_androidKt.stringResource(R.string.empty_contentview_secondary, $composer, 6), null, null, null, q1.l_2.wrap($composer), 6, 56);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Like lambda1, this body sends only the trace events and draws nothing.
     */
    public static final class lambda5$lambda$4 extends Lambda implements Function2 {
        public static final lambda5$lambda$4 INSTANCE = new lambda5$lambda$4();

        public lambda5$lambda$4() {
            super(2);
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-44651652, $changed, -1, "com.weldatra.advodroid.shortcuts.ui.ComposableSingletons$ShortcutDetailScreenKt.lambda-5.<anonymous> (ShortcutDetailScreen.kt:682)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Makes the same call as lambda2 but under its own key and trace label, so the two uses stay
     * separate singletons.
     */
    public static final class lambda6$lambda$5 extends Lambda implements Function2 {
        public static final lambda6$lambda$5 INSTANCE = new lambda6$lambda$5();

        public lambda6$lambda$5() {
            super(2);
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1684530786, $changed, -1, "com.weldatra.advodroid.shortcuts.ui.ComposableSingletons$ShortcutDetailScreenKt.lambda-6.<anonymous> (ShortcutDetailScreen.kt:675)");
                }
                h1_2.b(l1.a_2.a(k1.a_2.a.a()), "", null, u1_2.b.a(), $composer, 3120, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content slot used with SubcomposeAsyncImage; it is registered under the same key that its
     * body reports to the trace.
     */
    public static final class lambda7$lambda$6 extends Lambda implements Function4 {
        public static final lambda7$lambda$6 INSTANCE = new lambda7$lambda$6();

        public lambda7$lambda$6() {
            super(4);
        }

        /**
         * The scope and the state value are null-checked but not otherwise used, so the same
         * loading view is shown whatever the state holds.
         */
        public final void invoke(SubcomposeAsyncImageScope $this$SubcomposeAsyncImage, y6.b_2.c_2.c_3 it, Composer $composer, int $changed) {
            // Throws if either the scope or the state value is null, before any composing starts.
            Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
            Intrinsics.checkNotNullParameter(it, "it");
            // Skip test with mask 641: $changed = 128 gives 128 & 641 = 128, so a skipping
            // composer jumps to the group end; $changed = 129 gives 129 and the body runs.
            if (($changed & 641) != 128 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1399686394, $changed, -1, "com.weldatra.advodroid.shortcuts.ui.ComposableSingletons$ShortcutDetailScreenKt.lambda-7.<anonymous> (ShortcutDetailScreen.kt:695)");
                }
                // Draws the loading view with both leading arguments null, so it does not depend
                // on the image request.
                ContentLoadingViewKt.ContentLoadingView(null, null, $composer, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            invoke((SubcomposeAsyncImageScope) p1, (y6.b_2.c_2.c_3) p2, (Composer) p3, ((Number) p4).intValue());
            return Unit.INSTANCE;
        }
    }
}
