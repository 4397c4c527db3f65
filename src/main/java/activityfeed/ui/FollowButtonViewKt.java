/*
 * Draws a follow or join toggle as a rounded surface whose text, fill, border and text colour
 * follow a joined flag held in remembered state. FollowButton seeds that flag from isJoined on
 * first composition only, then builds the surface content in ButtonContent, which emits a box
 * carrying the click behaviour from BorderlessClickable. A click reaches toggleJoin through
 * onJoinClick: it moves the caller's count in joinedValue, flips the local flag and then runs the
 * caller's callback. getFollowButtonText picks one of four string resources, and Restart lets the
 * runtime re-run FollowButton with the same arguments.
 */
package activityfeed.ui;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.c_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import k3.FontWeight;

import androidx.compose.foundation.Indication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import j2.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;

import j1.MaterialTheme;
import j1.SurfaceKt;
import j1.TextKt;

import w2.v_2;
import androidx.compose.ui.layout.MeasurePolicy;

import y2.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import p1.RippleKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q1.SkippableUpdater;
import q1.z2_2;
import q1.Updater;

import f1.h_2;
import androidx.compose.ui.graphics.Shape;

import q3.j_2;

import androidx.compose.ui.unit.DpKt;

public abstract class FollowButtonViewKt {
    /**
     * Only buttonModifier and joinedValue are null-checked, so onJoinClick may be null, and
     * toggleJoin then skips it. The int i carries per-parameter change flags from the caller in
     * slots of three bits, in parameter order, and is merged into i2 below.
     */
    public static final void FollowButton(final Modifier buttonModifier, final MutableState joinedValue, final boolean isJoined, final boolean isFollowType, final Function0 onJoinClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(buttonModifier, "buttonModifier");
        Intrinsics.checkNotNullParameter(joinedValue, "joinedValue");
        Composer composerStartRestartGroup = composer.startRestartGroup(-31848220);
        // When the caller left buttonModifier's slot (mask 14) empty, the composer is asked and 4
        // is recorded for changed or 2 for unchanged; a slot the caller already filled is kept as
        // given.
        if ((i & 14) == 0) {
            i2 = i | (composerStartRestartGroup.changed(buttonModifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The same pattern applies to the later slots: joinedValue uses mask 112 with 32 or 16,
        // isJoined 896 with 256 or 128, isFollowType 7168 with 2048 or 1024, and onJoinClick 57344
        // with 16384 or 8192, compared by instance.
        if ((i & 112) == 0) {
            i2 |= composerStartRestartGroup.changed(joinedValue) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerStartRestartGroup.changed(isJoined) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerStartRestartGroup.changed(isFollowType) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onJoinClick) ? 16384 : 8192;
        }
        // The body is skipped only when every slot holds its unchanged code (2 + 16 + 128 + 1024 +
        // 8192 = 9362), the low bit is clear and the composer allows skipping; any changed
        // argument makes the body run.
        if ((46811 & i2) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-31848220, i2, -1, "com.weldatra.advodroid.activityfeed.ui.FollowButton (FollowButtonView.kt:32)");
            }
            composerStartRestartGroup.startReplaceableGroup(1727243990);
            // The joined flag is created from isJoined only while nothing is stored yet, so a
            // different isJoined passed on a later composition does not reset it; after the first
            // composition only toggleJoin changes it.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = z2_2.j(Boolean.valueOf(isJoined), null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(1727244381);
            // The fill is Color.Companion.h() while joined; otherwise it is the secondary text
            // colour that AssetFiles reads from the Context provided by LocalContext.
            long composeColor = ((Boolean) mutableState.getValue()).booleanValue() ? Color.Companion.h() : ColorKt.Color(AssetFiles.getSecondaryTextColor(composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())));
            composerStartRestartGroup.endReplaceableGroup();
            Shape roundedCornerShape = h_2.d(DpKt.getDp(4));
            composerStartRestartGroup.startReplaceableGroup(1727244587);
            // The border is 1 dp in grey_30 while joined; otherwise it is a 0 dp stroke with
            // Color.Companion.f().
            u0.h_2 borderStroke = ((Boolean) mutableState.getValue()).booleanValue() ? u0.i_2.a(DpKt.getDp(1), ColorResources_androidKt.colorResource(R.color.grey_30, composerStartRestartGroup, 6)) : u0.i_2.a(DpKt.getDp(0), Color.Companion.f());
            composerStartRestartGroup.endReplaceableGroup();
            // ButtonContent is the surface content under lambda key -1996229856. It reads the
            // remembered flag again, so a click that flips the flag redraws the text and text
            // colour as well as the surface.
            final class ButtonContent extends Lambda implements Function2 {
                ButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // Content is skipped when the flags masked by 11 equal 2 and the composer
                    // allows skipping.
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1996229856, i3, -1, "com.weldatra.advodroid.activityfeed.ui.FollowButton.<anonymous> (FollowButtonView.kt:61)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    MutableState joinedState = mutableState;
                    MutableState joinedCount = joinedValue;
                    Function0 onClick = onJoinClick;
                    // This value is passed through unchanged as the radius argument of RippleKt.e.
                    float radius = Float.NaN;

                    // Clickable without border, showing an unbounded ripple.
                    final class BorderlessClickable extends Lambda implements Function3 {
                        private final float rippleRadius;
                        private final boolean enabled;
                        /**
                         * These fields are captured when the content composes: the remembered
                         * flag, the caller's count state and the caller's callback, which are
                         * later handed to the click handler.
                         */
                        private final MutableState clickJoinedState;
                        private final MutableState clickJoinedCount;
                        private final Function0 clickAction;

                        BorderlessClickable(float rippleRadius, boolean enabled, MutableState clickJoinedState, MutableState clickJoinedCount, Function0 clickAction) {
                            super(3);
                            this.rippleRadius = rippleRadius;
                            this.enabled = enabled;
                            this.clickJoinedState = clickJoinedState;
                            this.clickJoinedCount = clickJoinedCount;
                            this.clickAction = clickAction;
                        }

                        public final Modifier invoke(Modifier $this$composed, Composer composer3, int i4) {
                            Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                            composer3.startReplaceableGroup(623878472);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(623878472, i4, -1, "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
                            }
                            Indication ripple = RippleKt.e(false, rippleRadius, 0L, composer3, 6, 4);
                            composer3.startReplaceableGroup(-99783232);
                            // The interaction source is remembered, so the click modifier gets the
                            // same instance on each recomposition instead of a fresh one that
                            // would have none of the earlier interactions.
                            Object rememberedSource = composer3.rememberedValue();
                            if (rememberedSource == Composer.Companion.getEmpty()) {
                                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                                composer3.updateRememberedValue(rememberedSource);
                            }
                            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                            composer3.endReplaceableGroup();
                            final class JoinClick extends Lambda implements Function0 {
                                JoinClick() {
                                    super(0);
                                }

                                public final void run() {
                                    // The click goes through onJoinClick with the remembered flag,
                                    // so toggleJoin flips the local state rather than reading the
                                    // isJoined parameter.
                                    FollowButtonViewKt.onJoinClick(clickJoinedState, clickJoinedCount, clickAction);
                                }

                                @Override
                                public Object invoke() {
                                    run();
                                    return Unit.INSTANCE;
                                }
                            }
                            // d_2.c receives the modifier being composed, the remembered source,
                            // the ripple, the enabled flag (true from the only caller here) and a
                            // new JoinClick.
                            Modifier clickable = d_2.c($this$composed, interactionSource, ripple, enabled, null, null, new JoinClick(), 24, null);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer3.endReplaceableGroup();
                            return clickable;
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
                        }
                    }

                    // c_2.b wraps a bare Modifier with BorderlessClickable, so the click behaviour
                    // sits on the inner box node and not on buttonModifier, which goes to the
                    // surface.
                    Modifier clickableModifier = c_2.b(companion, null, new BorderlessClickable(radius, true, joinedState, joinedCount, onClick), 1, null);
                    MutableState mutableState2 = mutableState;
                    boolean z = isFollowType;
                    composer2.startReplaceableGroup(733328855);
                    Alignment.Companion alignment = Alignment.Companion;
                    // The box aligns its children top-start, so the text is centred only through
                    // the explicit boxScopeInstance.align call.
                    MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int iCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 modifierMaterializerOf = v_2.c(clickableModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // The layout node is created on first insertion and reused on later
                    // recompositions.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updaterComposer = Updater.a(composer2);
                    Updater.c(updaterComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.c(updaterComposer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is applied to the node only on insertion or when it
                    // differs from the value remembered last time, which avoids repeating the same
                    // update.
                    if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCompositeKeyHash))) {
                        updaterComposer.updateRememberedValue(Integer.valueOf(iCompositeKeyHash));
                        updaterComposer.apply(Integer.valueOf(iCompositeKeyHash), setBlock);
                    }
                    modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The text is chosen from the remembered flag rather than isJoined, so it
                    // matches the state after clicks.
                    String followButtonText = FollowButtonViewKt.getFollowButtonText(((Boolean) mutableState2.getValue()).booleanValue(), z, composer2, 0);
                    long fontSize = MaterialTheme.INSTANCE.c(composer2, MaterialTheme.$stable).c().l();
                    FontWeight medium = FontWeight.Companion.f();
                    long textColor;
                    // Text is grey_90 while joined and white otherwise. Each branch has its own
                    // group key, so the two resource reads stay separate across recompositions.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer2.startReplaceableGroup(646270555);
                        textColor = ColorResources_androidKt.colorResource(R.color.grey_90, composer2, 6);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(646270636);
                        textColor = ColorResources_androidKt.colorResource(R.color.white, composer2, 6);
                        composer2.endReplaceableGroup();
                    }
                    int center = j_2.b.a();
                    TextKt.b(followButtonText, boxScopeInstance.align(companion, alignment.getCenter()), textColor, fontSize, null, medium, null, 0L, null, j_2.g(center), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130512);
                    // These calls close the content group, the layout node, the node group and the
                    // box group in the reverse of their opening order; adding or dropping one
                    // would leave the composer unbalanced.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The surface gets buttonModifier together with its change bits (i2 & 14), the 4 dp
            // shape, the fill colour, the border and the content lambda.
            SurfaceKt.a(buttonModifier, roundedCornerShape, composeColor, 0L, borderStroke, 0.0f, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1996229856, true, new ButtonContent()), composerStartRestartGroup, (i2 & 14) | 1572864, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own, so Restart is registered
        // to re-run FollowButton.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Recomposes the button with the same arguments.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // FollowButton is re-entered with the captured arguments, and the caller's
                    // original flags are passed with bit 0 set through updateChangedFlags.
                    FollowButtonViewKt.FollowButton(buttonModifier, joinedValue, isJoined, isFollowType, onJoinClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * The flag is read before it is changed. Joined true with count 10 gives count 9 and then
     * false; joined false with count 10 gives 11 and then true. The count changes first, then the
     * flag, then the callback runs unless it is null. The count has no lower or upper bound.
     */
    public static final void toggleJoin(MutableState<Boolean> joinedState, MutableState<Integer> joinedCount, Function0<Unit> onJoinClick) {
        if (joinedState.getValue().booleanValue()) {
            joinedCount.setValue(Integer.valueOf(joinedCount.getValue().intValue() - 1));
        } else {
            joinedCount.setValue(Integer.valueOf(joinedCount.getValue().intValue() + 1));
        }
        joinedState.setValue(Boolean.valueOf(!joinedState.getValue().booleanValue()));
        if (onJoinClick != null) {
            onJoinClick.invoke();
        }
    }

    /**
     * This only forwards to toggleJoin and is the entry point that JoinClick calls.
     */
    public static final void onJoinClick(MutableState<Boolean> joinedState, MutableState<Integer> joinedCount, Function0<Unit> onJoinClick) {
        toggleJoin(joinedState, joinedCount, onJoinClick);
    }

    /**
     * The two flags map to four resources: with isFollowType the result is following or follow,
     * otherwise it is joined or join.
     */
    public static final String getFollowButtonText(boolean isJoined, boolean isFollowType, Composer composer, int i) {
        composer.startReplaceableGroup(-410594070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-410594070, i, -1, "com.weldatra.advodroid.activityfeed.ui.getFollowButtonText (FollowButtonView.kt:81)");
        }
        String strStringResource;
        // Each branch opens an outer and an inner group and closes both before leaving, so the
        // group opened on entry stays balanced on every path.
        if (isFollowType) {
            composer.startReplaceableGroup(-997978025);
            int resId;
            if (isJoined) {
                composer.startReplaceableGroup(-997978000);
                resId = R.string.following;
            } else {
                composer.startReplaceableGroup(-997977955);
                resId = R.string.follow;
            }
            strStringResource = StringResources_androidKt.stringResource(resId, composer, 6);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-997977907);
            int resId;
            if (isJoined) {
                composer.startReplaceableGroup(-997977882);
                resId = R.string.joined;
            } else {
                composer.startReplaceableGroup(-997977840);
                resId = R.string.join;
            }
            strStringResource = StringResources_androidKt.stringResource(resId, composer, 6);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This closes the group opened on entry; returning any earlier would leave the composer
        // unbalanced.
        composer.endReplaceableGroup();
        return strStringResource;
    }
}
