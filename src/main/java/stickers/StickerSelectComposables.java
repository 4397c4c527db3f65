/*
 * Keeps three composable lambdas as static singletons, each wrapped by composableLambdaInstance
 * with its own integer key and exposed through a getter. Every body emits one Box-style layout
 * node with centered content alignment, attaches a modifier to it, and calls a single child
 * inside. The steps run in a fixed order: skip test, optional trace start, nested replaceable
 * groups, node creation or reuse, node property updates, modifier materialization, child, and then
 * the groups closed in reverse. The loading and placeholder bodies emit the same content and
 * differ only in their keys and scope type.
 */
package stickers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import y1.ComposableLambdaKt;

import y0.BoxKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import j2.Color;
import graphics.StrokeCap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import w2.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyItemScope;

import j1.x1_2;

import y2.ComposeUiNode;

import androidx.compose.runtime.Applier;
import q1.ComposablesKt;
import q1.Composer;
import q1.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import q1.SkippableUpdater;
import q1.Updater;

import androidx.compose.ui.Alignment;


public final class StickerSelectComposables {
    // Fields
    public static Function3 itemContentLambda = ComposableLambdaKt.composableLambdaInstance(275752475, false, StickerItemContent.INSTANCE);
    /**
     * Each key given to composableLambdaInstance equals the key that body passes to
     * traceEventStart. Initializing these fields loads each nested class and takes its single
     * INSTANCE.
     */
    public static Function4 imageLoadingLambda = ComposableLambdaKt.composableLambdaInstance(-912119607, false, StickerImageLoadingContent.INSTANCE);
    public static Function3 placeholderLambda = ComposableLambdaKt.composableLambdaInstance(1985130628, false, StickerPlaceholderContent.INSTANCE);
    public final static StickerSelectComposables INSTANCE = new StickerSelectComposables();

    /**
     * Lazy item content: LazyItemScope.() -> Unit
     */
    public final Function3 getItemContentLambda() {
        return itemContentLambda;
    }

    /**
     * Image loading content: SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit
     */
    public final Function4 getImageLoadingLambda() {
        // Typed as Function4 because the loading body takes the image scope, the loading state,
        // the composer and the change flags.
        return imageLoadingLambda;
    }

    /**
     * Lazy item content: LazyItemScope.() -> Unit
     */
    public final Function3 getPlaceholderLambda() {
        // The body returned here emits the same content as the loading lambda, but it takes a
        // LazyItemScope like the item lambda.
        return placeholderLambda;
    }

    // Nested class for a composable lambda
    public static final class StickerItemContent extends Lambda implements Function3 {
        public final static StickerItemContent INSTANCE;

        static {
            // One shared, fieldless instance is created at class load and wrapped by the outer
            // static field.
            INSTANCE = new StickerItemContent();
        }

        public StickerItemContent() {
            // The 3 passed to Lambda is the arity: item scope, composer and change flags.
            super(3);
        }

        public final void drawItemContent(LazyItemScope $this$item, Composer composer, int changed) {
            // When the change flags masked with 0x51 equal 16 and the composer reports skipping,
            // the previous output is kept through skipToGroupEnd and nothing below runs.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The trace start here is paired with traceEventEnd at the end of the body under
                // the same test, so each begin gets a matching end.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(275752475, changed, -1, "com.weldatra.advodroid.mediaPicker.stickers.ComposableSingletons$StickerSelectActivityKt.lambda-1.<anonymous> (StickerSelectActivity.kt:78)");
                }
                Alignment alignment = Alignment.Companion.getCenter();
                Modifier.Companion companion = Modifier.Companion;
                // The node spans the full available width before the 8f step; this modifier is
                // attached to the box node only when it is materialized below.
                Modifier modifier = androidx.compose.foundation.layout.f_2.i(SizeKt.fillMaxWidth(companion, 1f), 8f);
                // Opens the first of three replaceable groups. Each is closed by an
                // endReplaceableGroup at the end in reverse order, and dropping or moving one
                // would leave the composer's group stack unbalanced.
                composer.startReplaceableGroup(733328855);
                // The box measure policy is remembered, so it is not rebuilt on every
                // recomposition while its arguments stay the same.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                // The key hash and current composition locals are captured before the node is
                // opened, then written onto that node below.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 function0 = nodeFactory.getConstructor();
                Function3 function3 = LayoutKt.modifierMaterializerOf(modifier);
                // Any applier that is not an Applier reaches invalidApplier before a node is
                // emitted.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a node is created from the factory constructor; on
                // recomposition the existing node is reused, so its properties are updated rather
                // than rebuilt.
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                Composer composer2 = Updater.a(composer);
                Updater.c(composer2, measurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.c(composer2, compositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 setBlock = nodeFactory.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged hash is not reapplied on each recomposition.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                    composer2.updateRememberedValue(compositeKeyHash);
                    composer2.apply(compositeKeyHash, setBlock);
                }
                // The materializer from modifierMaterializerOf(modifier) runs before the child
                // group, so the modifier belongs to this node and not to the child.
                function3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                // Innermost group, wrapping the single child call.
                composer.startReplaceableGroup(2058660585);
                long color = Color.Companion.a();
                int strokeCap = StrokeCap.Companion.getRound();
                x1_2.g(SizeKt.fillMaxWidth(companion, 1f), color, 0L, strokeCap, composer, 54, 4);
                // Closing order is child group, node, then the two outer groups, the reverse of
                // how they were opened.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            // Callers pass erased Object arguments; these are cast back and the flags unboxed
            // through Number. Unit is returned because the function type must return a value.
            drawItemContent((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    // Nested class for a composable lambda
    public static final class StickerImageLoadingContent extends Lambda implements Function4 {
        public final static StickerImageLoadingContent INSTANCE;

        static {
            INSTANCE = new StickerImageLoadingContent();
        }

        public StickerImageLoadingContent() {
            // The 4 passed to Lambda is the arity: image scope, loading state, composer and change
            // flags.
            super(4);
        }

        public final void drawImageLoading(SubcomposeAsyncImageScope $this$SubcomposeAsyncImage, AsyncImagePainter.State.Loading it, Composer composer, int changed) {
            // Same skip pattern as the item body, but with mask 0x281 and expected value 128 for
            // this four-argument lambda.
            if ((changed & 0x281) == 128 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-912119607, changed, -1, "com.weldatra.advodroid.mediaPicker.stickers.ComposableSingletons$StickerSelectActivityKt.lambda-2.<anonymous> (StickerSelectActivity.kt:105)");
                }
                Alignment alignment = Alignment.Companion.getCenter();
                // Unlike the item body, no fillMaxWidth is applied; the modifier comes from g_2.p
                // with 16f on the empty Modifier.
                Modifier modifier = androidx.compose.foundation.layout.g_2.p(Modifier.Companion, 16f);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 function0 = nodeFactory.getConstructor();
                Function3 function3 = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Node creation or reuse, property updates and key-hash handling match the item
                // body step for step.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                Composer composer2 = Updater.a(composer);
                Updater.c(composer2, measurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.c(composer2, compositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 setBlock = nodeFactory.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                    composer2.updateRememberedValue(compositeKeyHash);
                    composer2.apply(compositeKeyHash, setBlock);
                }
                function3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The child differs from the item body: x1_2.b with a 3f argument replaces the
                // x1_2.g call, and the placeholder body makes this same call.
                x1_2.b(null, Color.Companion.a(), 3f, 0L, 0, composer, 432, 25);
                composer.endReplaceableGroup();
                // Same reverse closing order as the item body.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object scope, Object state, Object composer, Object changed) {
            // Same casting and unboxing as the item lambda's invoke, with the loading state as the
            // extra second argument.
            drawImageLoading((SubcomposeAsyncImageScope) scope, (AsyncImagePainter.State.Loading) state, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    // Nested class for a composable lambda
    public static final class StickerPlaceholderContent extends Lambda implements Function3 {
        public final static StickerPlaceholderContent INSTANCE;

        static {
            INSTANCE = new StickerPlaceholderContent();
        }

        public StickerPlaceholderContent() {
            // Arity 3, the same parameter shape as the item lambda.
            super(3);
        }

        public final void drawPlaceholder(LazyItemScope $this$item, Composer composer, int changed) {
            // Same skip test as the item body, since both take a LazyItemScope, a composer and the
            // flags.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    // Its trace key matches the key given to placeholderLambda, which tells its
                    // trace events apart from the loading body it otherwise repeats.
                    ComposerKt.traceEventStart(1985130628, changed, -1, "com.weldatra.advodroid.mediaPicker.stickers.ComposableSingletons$StickerSelectActivityKt.lambda-3.<anonymous> (StickerSelectActivity.kt:127)");
                }
                Alignment alignment = Alignment.Companion.getCenter();
                // Same 16f modifier as the loading body, so placeholder and loading content take
                // the same space.
                Modifier modifier = androidx.compose.foundation.layout.g_2.p(Modifier.Companion, 16f);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 function0 = nodeFactory.getConstructor();
                Function3 function3 = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Node creation or reuse and the key-hash update follow the item body.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                Composer composer2 = Updater.a(composer);
                Updater.c(composer2, measurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.c(composer2, compositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 setBlock = nodeFactory.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                    composer2.updateRememberedValue(compositeKeyHash);
                    composer2.apply(compositeKeyHash, setBlock);
                }
                function3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The same child call as the loading body, with identical arguments.
                x1_2.b(null, Color.Companion.a(), 3f, 0L, 0, composer, 432, 25);
                composer.endReplaceableGroup();
                // Closed in reverse order like the other two bodies.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            // Casts and unboxes as in the item lambda's invoke and returns Unit.
            drawPlaceholder((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
