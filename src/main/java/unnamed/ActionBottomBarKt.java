/*
 * Draws the bottom action bar of a feed entry with Compose. feedActionBottomBar lays out one
 * horizontal row holding either a like button, an optional comment item with a count, a bookmark
 * button and an optional share item, or, when infoText is present, an info icon with that text; a
 * more-options icon follows unless contentStatus is null or "archived". actionBarItem draws one
 * icon, alone or beside a count, and attaches its click by handing one of the three nested
 * Function3 classes to c_2.b. Those classes wrap onClick in ActionItemLoginGuard,
 * ActionItemBorderlessGuard or PlainClickForwarder, so comment and share taps pass an
 * EventThrottler check and more-options taps do not. Both composables pack per-parameter change
 * flags into int words, skip their body when every flag reads unchanged and restartComposer.k()
 * returns true, and register a restart lambda that calls them again.
 */
package unnamed;

import activityfeed.ui.BookmarkButtonKt;
import activityfeed.ui.LikeButton;

import kotlin.Unit;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.v0_2;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;

import c3.PainterResources_androidKt;
import c3.StringResources_androidKt;

import d2.Alignment;

import f3.TextStyle;

import j1.IconKt;
import j1.MaterialTheme;
import j1.TextKt;

import j2.Color;
import androidx.compose.ui.graphics.ColorKt;

import k3.FontWeight;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p1.RippleKt;

import androidx.compose.runtime.Applier;
import q1.ComposablesKt;
import q1.Composer;
import q1.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import q1.ScopeUpdateScope;
import q1.SkippableUpdater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import q1.Updater;

import s3.h_2;

import androidx.compose.foundation.Indication;

import c3.PrimitiveResources_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;
import w2.v_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import x0.MutableInteractionSourceKt;

import xm.m_2;

import y0.Arrangement;
import y0.RowKt;
import y0.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import y0.SpacerKt;

import y2.ComposeUiNode;

/**
 * Static holder: the composables below are plain static methods whose trailing Composer and int
 * arguments carry composition state and change flags, and the nested classes are the modifier
 * factories they pass to c_2.b.
 */
public abstract class ActionBottomBarKt {

    // Borderless ripple click for an action item that shows a count; clicks pass the throttler.
    public static final class ClickableWithCount extends Lambda implements Function3 {
        /**
         * Callback captured at construction and wrapped in a new ActionItemLoginGuard on each
         * invoke; rippleRadius is the value actionBarItem read from R.dimen.compose_ripple_radius.
         */
        final Function0 $onClick;
        final float $rippleRadius;

        /**
         * super(3) records arity three, matching the Modifier, Composer and int arguments of
         * invoke.
         */
        public ClickableWithCount(float rippleRadius, Function0 onClick) {
            super(3);
            this.$rippleRadius = rippleRadius;
            this.$onClick = onClick;
        }

        /**
         * Generic Function3 entry: casts the first two arguments and unboxes the third from
         * Number, so an argument of another type throws ClassCastException before any composition
         * work.
         */
        @Override
        public Object invoke(Object modifier, Object composer, Object changed) {
            return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        }

        public final Modifier invoke(Modifier composed, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(composed, "$this$composed");
            // This D call is matched by the last T before return; the D/T pair around the
            // remembered source nests inside it, so the two pairs must keep this order.
            composer.D(623878472);
            // Tracing starts only while isTraceInProgress is true and ends under the same check,
            // keeping start and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(623878472, changed, -1, "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
            }
            Indication ripple = RippleKt.e(false, this.$rippleRadius, 0L, composer, 6, 4);
            composer.D(-99783232);
            // A new MutableInteractionSource is made only when F returns the
            // Composer.Companion.getEmpty() sentinel, and is then passed to u; any other returned
            // object is cast and used as the source.
            Object remembered = composer.F();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = MutableInteractionSourceKt.MutableInteractionSource();
                composer.u(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.T();
            // d_2.c receives the guard rather than onClick, so a tap reaches onClick only through
            // ActionItemLoginGuard.perform and its throttler check; the interaction source and
            // ripple built above go with it.
            Modifier clickableModifier = d_2.c(composed, interactionSource, ripple, true, null, null, new ActionItemLoginGuard(this.$onClick), 24, null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.T();
            return clickableModifier;
        }
    }

    // Borderless ripple click for an action item without a count; clicks pass the throttler.
    public static final class ClickableWithoutCount extends Lambda implements Function3 {
        final Function0 $onClick;
        final float $rippleRadius;

        public ClickableWithoutCount(float rippleRadius, Function0 onClick) {
            super(3);
            this.$rippleRadius = rippleRadius;
            this.$onClick = onClick;
        }

        @Override
        public Object invoke(Object modifier, Object composer, Object changed) {
            return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        }

        /**
         * Same steps as ClickableWithCount.invoke; the only difference is that clicks are wrapped
         * in ActionItemBorderlessGuard.
         */
        public final Modifier invoke(Modifier composed, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(composed, "$this$composed");
            composer.D(623878472);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(623878472, changed, -1, "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
            }
            Indication ripple = RippleKt.e(false, this.$rippleRadius, 0L, composer, 6, 4);
            composer.D(-99783232);
            Object remembered = composer.F();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = MutableInteractionSourceKt.MutableInteractionSource();
                composer.u(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.T();
            Modifier clickableModifier = d_2.c(composed, interactionSource, ripple, true, null, null, new ActionItemBorderlessGuard(this.$onClick), 24, null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.T();
            return clickableModifier;
        }
    }

    // Borderless ripple click for the more-options icon; clicks are forwarded directly.
    public static final class MoreOptionsClickable extends Lambda implements Function3 {
        final Function0 $onClick;
        final float $rippleRadius;

        public MoreOptionsClickable(float rippleRadius, Function0 onClick) {
            super(3);
            this.$rippleRadius = rippleRadius;
            this.$onClick = onClick;
        }

        @Override
        public Object invoke(Object modifier, Object composer, Object changed) {
            return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        }

        /**
         * Same steps as the other two factories, but clicks go to PlainClickForwarder, so quick
         * repeated taps on the more-options icon each reach onClick with no throttler check.
         */
        public final Modifier invoke(Modifier composed, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(composed, "$this$composed");
            composer.D(623878472);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(623878472, changed, -1, "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
            }
            Indication ripple = RippleKt.e(false, this.$rippleRadius, 0L, composer, 6, 4);
            composer.D(-99783232);
            Object remembered = composer.F();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = MutableInteractionSourceKt.MutableInteractionSource();
                composer.u(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.T();
            Modifier clickableModifier = d_2.c(composed, interactionSource, ripple, true, null, null, new PlainClickForwarder(this.$onClick), 24, null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.T();
            return clickableModifier;
        }
    }

    /**
     * Draws one action icon tinted with tint. A null count gives a bare icon that carries the
     * clickable itself; a non-null count gives a row, clickable as a whole, holding the icon and
     * the count as text, so a tap on either part fires the same throttled onClick. Bit 8 of
     * defaults replaces tint with Color.Companion.a() and bit 16 replaces modifier with
     * Modifier.Companion; the other default bits only set flags.
     */
    public static final void actionBarItem(final int iconRes, final String contentDesc, final Integer count, long tint, Modifier modifier, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // All later composer calls, and the restart lambda registered at the end, go through the
        // Composer returned by i rather than the one passed in.
        Composer restartComposer = composer.i(-522636693);
        // Each parameter owns a bit group in the dirty flags recording whether it changed.
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets 6 in its group; otherwise, if the caller left the group
            // at 0, the composer is asked and the group becomes 4 when the call returns true or 2
            // when false, and a nonzero caller group is kept. iconRes uses mask 14 (bits 1-3),
            // contentDesc 112, count 896, tint 7168, modifier 57344 and onClick 458752.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.U(contentDesc) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.U(count) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.e(tint) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed & 57344) == 0) {
                dirty |= restartComposer.U(actualModifier) ? 16384 : 8192;
            }
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.H(onClick) ? 131072 : 65536;
        }
        // Skip test: mask 374491 keeps bit 0 and each group's low and high bit, and 74898 demands
        // bit 0 clear, low bit set and high bit clear in every group. A group of 2 or 6 passes and
        // 4 fails; for example a count for which U returned true puts 256 in bits 7-9, so the body
        // runs. Even when every group passes, N is taken only if k returns true.
        if ((374491 & dirty) == 74898 && restartComposer.k()) {
            restartComposer.N();
        } else {
            // Defaults are resolved only on this path; when the body is skipped, tint and
            // actualModifier keep the caller's values, and the restart lambda captures those.
            if ((defaults & 8) != 0) {
                tint = Color.Companion.a();
            }
            if ((defaults & 16) != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-522636693, dirty, -1, "ActionBarItem (ActionBottomBar.kt:129)");
            }
            // Each layout opens its own D bracket with a distinct key and closes it with T before
            // the shared trace end.
            if (count == null) {
                restartComposer.D(1603616028);
                Painter painter = PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty & 14);
                Modifier sizedModifier = g_2.p(actualModifier, h_2.f(18));
                // The radius is read from R.dimen.compose_ripple_radius on each run of this branch
                // and captured by ClickableWithoutCount.
                float rippleRadius = PrimitiveResources_androidKt.dimensionResource(R.dimen.compose_ripple_radius, restartComposer, 6);
                // Only the icon carries the clickable here. The flag word forwards contentDesc's
                // group (dirty & 112) and tint's group (dirty & 7168) unshifted, because both sit
                // at the same index, 1 and 3, in IconKt.a's parameters as in actionBarItem's.
                IconKt.a(painter, contentDesc, c_2.b(sizedModifier, null, new ClickableWithoutCount(rippleRadius, onClick), 1, null), tint, restartComposer, (dirty & 112) | 8 | (dirty & 7168), 0);
                restartComposer.T();
            } else {
                // Counted layout: the clickable modifier goes on the row itself and neither child
                // gets its own, so the whole row shares one ripple and one throttled click.
                restartComposer.D(1603615172);
                androidx.compose.ui.Alignment.Vertical vertical = Alignment.Companion.g();
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.INSTANCE.m(h_2.f(8));
                float rippleRadius = PrimitiveResources_androidKt.dimensionResource(R.dimen.compose_ripple_radius, restartComposer, 6);
                Modifier clickableModifier = c_2.b(actualModifier, null, new ClickableWithCount(rippleRadius, onClick), 1, null);
                restartComposer.D(693286680);
                // The row's measure policy comes from rowMeasurePolicy with the arrangement and
                // vertical alignment chosen above.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalOrVertical, vertical, restartComposer, 54);
                restartComposer.D(-1323940314);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap compositionLocalMap = restartComposer.r();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 nodeFactory = nodeCompanion.a();
                Function3 materializer = v_2.c(clickableModifier);
                // The node is emitted only if m returns an Applier; otherwise
                // ComposablesKt.invalidApplier is called first.
                if (!(restartComposer.m() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.K();
                // f decides between q with nodeFactory and s; the Updater.c calls below then apply
                // the measure policy and the composition locals through the node companion's
                // setters.
                if (restartComposer.f()) {
                    restartComposer.q(nodeFactory);
                } else {
                    restartComposer.s();
                }
                Composer updater = Updater.a(restartComposer);
                Updater.c(updater, measurePolicy, nodeCompanion.e());
                Updater.c(updater, compositionLocalMap, nodeCompanion.g());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                // The composite key hash goes to its setter only when f is true or the value F
                // returns differs from the current hash, so an unchanged hash costs no setter
                // call.
                if (updater.f() || !Intrinsics.areEqual(updater.F(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.u(Integer.valueOf(currentCompositeKeyHash));
                    updater.j(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                // materializer was built from clickableModifier and runs only after the node's
                // setters have been applied.
                materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.D(2058660585);
                // The icon gets a fresh Modifier.Companion chain rather than actualModifier,
                // because the caller's modifier is already on the row.
                IconKt.a(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty & 14), contentDesc, g_2.p(Modifier.Companion, h_2.f(18)), tint, restartComposer, (dirty & 112) | 392 | (dirty & 7168), 0);
                // A count of zero renders as empty text, leaving only the icon, while 12 renders
                // as "12"; no other value is special-cased.
                String countText = count.intValue() == 0 ? "" : count.toString();
                TextStyle style = MaterialTheme.INSTANCE.c(restartComposer, MaterialTheme.$stable).d();
                // (dirty >> 3) & 896 moves tint's group from bits 10-12 to bits 7-9, the slot of
                // the color argument, third in TextKt.b; 196608 is a constant flag for the sixth
                // argument, the font weight.
                TextKt.b(countText, null, tint, 0L, null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, ((dirty >> 3) & 896) | 196608, 0, 65498);
                // These T calls balance, innermost first, the four D calls opened in this branch;
                // adding a D without its T would leave the composer out of step.
                restartComposer.T();
                restartComposer.w();
                restartComposer.T();
                restartComposer.T();
                restartComposer.T();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // n may return null, and then no restart is registered. Otherwise the lambda calls
        // actionBarItem again with finalTint and finalModifier, the values in effect above,
        // alongside the original defaults word.
        ScopeUpdateScope scope = restartComposer.n();
        if (scope != null) {
            final long finalTint = tint;
            final Modifier finalModifier = actualModifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    // changed | 1 sets bit 0, which the skip test requires clear, before
                    // updateChangedFlags adjusts the word.
                    actionBarItem(iconRes, contentDesc, count, finalTint, finalModifier, onClick, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the bar for one entry. Boolean switches decide which items appear, counts and texts
     * feed them, and each callback is wrapped in a remembered lambda before it reaches a child.
     * Bit 65536 of defaults gives tint Color.Companion.a() and bit 131072 gives modifier
     * Modifier.Companion. The first ten parameters fill the flag word built from changed, the
     * other eight the one built from changed1.
     */
    public static final void feedActionBottomBar(final boolean commentsEnabled, final boolean shareEnabled, final String commentCount, final Integer likeCount, final boolean isLiked, final boolean isBookmarked, final boolean shareHighlighted, final String infoText, final String contentStatus, final boolean likeEnabled, final Function1<? super Boolean, Unit> onLikeClicked, final Function0<Unit> onCommentClick, final Function0<Unit> onBookmarkClicked, final Function0<Unit> onShareClicked, final Function0<Unit> onMoreOptionsClicked, final Function0<Unit> onLikeCountClicked, long tint, Modifier modifier, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty;
        int dirty1;
        Modifier actualModifier;
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
        Intrinsics.checkNotNullParameter(onBookmarkClicked, "onBookmarkClicked");
        Intrinsics.checkNotNullParameter(onShareClicked, "onShareClicked");
        Intrinsics.checkNotNullParameter(onMoreOptionsClicked, "onMoreOptionsClicked");
        Intrinsics.checkNotNullParameter(onLikeCountClicked, "onLikeCountClicked");
        Composer restartComposer = composer.i(-1946363489);
        // dirty covers the first ten parameters in three-bit groups from bit 1 up to bit 30, e.g.
        // commentsEnabled at mask 14, isLiked at 57344 and likeEnabled at 1879048192; Booleans are
        // tested with a, Strings and Integers with U.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.a(commentsEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.a(shareEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.U(commentCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.U(likeCount) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.a(isLiked) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.a(isBookmarked) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.a(shareHighlighted) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.U(infoText) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.U(contentStatus) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.a(likeEnabled) ? 536870912 : 268435456;
        }
        // dirty1 starts again at bit 1 for the callbacks, tint and modifier, because after
        // likeEnabled the int has no room for another group; onLikeClicked sits at mask 14,
        // onLikeCountClicked at 458752 and tint at 3670016.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 14) == 0) {
                dirty1 = changed1 | (restartComposer.H(onLikeClicked) ? 4 : 2);
            }
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.H(onCommentClick) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= restartComposer.H(onBookmarkClicked) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restartComposer.H(onShareClicked) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= restartComposer.H(onMoreOptionsClicked) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((458752 & changed1) == 0) {
            dirty1 |= restartComposer.H(onLikeCountClicked) ? 131072 : 65536;
        }
        // The tint and modifier default bits are kept in locals because they are consulted again
        // after the skip test to pick the resolved values.
        int tintDefault = defaults & 65536;
        if (tintDefault != 0) {
            dirty1 |= 1572864;
        } else if ((3670016 & changed1) == 0) {
            dirty1 |= restartComposer.e(tint) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 131072;
        if (modifierDefault != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= restartComposer.U(modifier) ? 8388608 : 4194304;
        }
        // Both words must pass the per-group test used in actionBarItem: 1533916891 and 23967451
        // keep bit 0 plus each group's low and high bit, and 306783378 and 4793490 require the low
        // bit set and the others clear, so any group of 4 or a set bit 0 runs the body.
        if ((dirty & 1533916891) == 306783378 && (23967451 & dirty1) == 4793490 && restartComposer.k()) {
            restartComposer.N();
            // On the skip path tint stays as passed and actualModifier takes modifier unresolved,
            // even when its default bit is set; the restart lambda captures these.
            actualModifier = modifier;
        } else {
            tint = tintDefault != 0 ? Color.Companion.a() : tint;
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1946363489, dirty, dirty1, "FeedActionBottomBar (ActionBottomBar.kt:43)");
            }
            Modifier rowModifier = f_2.k(g_2.h(actualModifier, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.half_padding, restartComposer, 6), 0.0f, 2, null);
            androidx.compose.ui.Alignment.Vertical vertical = Alignment.Companion.g();
            restartComposer.D(693286680);
            // Arrangement.INSTANCE.e() and the vertical alignment feed rowMeasurePolicy; the node
            // emission that follows has the same steps and checks as the counted branch of
            // actionBarItem.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), vertical, restartComposer, 48);
            restartComposer.D(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = v_2.c(rowModifier);
            if (!(restartComposer.m() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.K();
            if (restartComposer.f()) {
                restartComposer.q(nodeFactory);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, compositionLocalMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.f() || !Intrinsics.areEqual(updater.F(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.u(Integer.valueOf(currentCompositeKeyHash));
                updater.j(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // A null infoText, or one m_2.x accepts, selects the interactive layout; any other
            // infoText replaces like, comments, bookmark and share with an info icon and the text,
            // and only the more-options icon can still follow.
            if (infoText == null || m_2.x(infoText)) {
                restartComposer.D(-931942618);
                String likeLabel = StringResources_androidKt.stringResource(R.string.like, new Object[0], restartComposer, 70);
                // A null likeCount is shown as 0.
                int likeCountValue = likeCount != null ? likeCount.intValue() : 0;
                restartComposer.D(-931942427);
                // The wrapper is rebuilt only when onLikeCountClicked's group reads 4 (131072 in
                // bits 16-18) or F returned the empty sentinel; otherwise the wrapper returned by
                // F is reused with the callback it captured.
                boolean likeCountClickChanged = (dirty1 & 458752) == 131072;
                Object rememberedCountClick = restartComposer.F();
                if (likeCountClickChanged || rememberedCountClick == Composer.Companion.getEmpty()) {
                    rememberedCountClick = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }

                        public final void perform() {
                            onLikeCountClicked.invoke();
                        }
                    };
                    restartComposer.u(rememberedCountClick);
                }
                Function0 onCountClick = (Function0) rememberedCountClick;
                restartComposer.T();
                Modifier.Companion companion = Modifier.Companion;
                // Like, comment and share take R.dimen.standard_padding through f_2.m, while
                // bookmark takes a fixed h_2.f(16).
                Modifier likeModifier = f_2.m(companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.standard_padding, restartComposer, 6), 0.0f, 11, null);
                restartComposer.D(-931942259);
                // The like wrapper captures both onLikeClicked and isLiked, so it is rebuilt when
                // either group reads 4 (16384 in dirty, 4 in dirty1); without the isLiked key a
                // cached wrapper would keep sending the old toggle.
                boolean likeClickChanged = (dirty & 57344) == 16384 | (dirty1 & 14) == 4;
                Object rememberedLikeClick = restartComposer.F();
                if (likeClickChanged || rememberedLikeClick == Composer.Companion.getEmpty()) {
                    rememberedLikeClick = new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean checked) {
                            invoke(checked.booleanValue());
                            return Unit.INSTANCE;
                        }

                        // The argument from LikeButton is not used; the new state is always the
                        // inverse of isLiked, e.g. isLiked true sends false.
                        public final void invoke(boolean checked) {
                            onLikeClicked.invoke(Boolean.valueOf(!isLiked));
                        }
                    };
                    restartComposer.u(rememberedLikeClick);
                }
                Function1 onLikeChange = (Function1) rememberedLikeClick;
                restartComposer.T();
                // Flags move each forwarded value's group to its slot in likeButton: isLiked from
                // bits 13-15 to 7-9 (>> 6), likeEnabled from bits 28-30 to 10-12 (>> 18), tint
                // from dirty1 bits 19-21 to 16-18 (>> 3); the wrappers and modifier get none.
                LikeButton.likeButton(likeLabel, likeCountValue, isLiked, likeEnabled, onCountClick, tint, likeModifier, onLikeChange, restartComposer, ((dirty >> 6) & 896) | ((dirty >> 18) & 7168) | ((dirty1 >> 3) & 458752), 0);
                // This D and the T after the if both sit outside the commentsEnabled check, so the
                // composer sees the same bracket whether or not the comment item is drawn.
                restartComposer.D(-931942191);
                if (commentsEnabled) {
                    String commentsLabel = StringResources_androidKt.stringResource(R.string.comments, new Object[0], restartComposer, 70);
                    // A null commentCount counts as 0, which actionBarItem shows as an icon with
                    // no number; a non-numeric string makes Integer.parseInt throw
                    // NumberFormatException during composition.
                    Integer commentCountValue = commentCount != null ? Integer.parseInt(commentCount) : 0;
                    restartComposer.D(-931941938);
                    // Rebuilt when onCommentClick's group reads 4 (32) or F returned the empty
                    // sentinel.
                    boolean commentClickChanged = (dirty1 & 112) == 32;
                    Object rememberedCommentClick = restartComposer.F();
                    if (commentClickChanged || rememberedCommentClick == Composer.Companion.getEmpty()) {
                        rememberedCommentClick = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                onCommentClick.invoke();
                            }
                        };
                        restartComposer.u(rememberedCommentClick);
                    }
                    Function0 onComment = (Function0) rememberedCommentClick;
                    restartComposer.T();
                    // Defaults 16 marks modifier, so the null passed here becomes
                    // Modifier.Companion; (dirty1 >> 9) & 7168 moves tint's group into
                    // actionBarItem's tint slot, and 6 makes the constant drawable's group pass
                    // the skip test. The non-null count selects the counted layout.
                    actionBarItem(R.drawable.ic_chat_bubble, commentsLabel, commentCountValue, tint, null, onComment, restartComposer, ((dirty1 >> 9) & 7168) | 6, 16);
                }
                restartComposer.T();
                // The weighted Spacer takes the row's leftover width, pushing bookmark, share and
                // more-options to the trailing end.
                SpacerKt.Spacer(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), restartComposer, 0);
                Modifier bookmarkModifier = f_2.m(companion, 0.0f, 0.0f, h_2.f(16), 0.0f, 11, null);
                restartComposer.D(-931941685);
                // Rebuilt when onBookmarkClicked's group reads 4 (256) or F returned the empty
                // sentinel.
                boolean bookmarkClickChanged = (dirty1 & 896) == 256;
                Object rememberedBookmarkClick = restartComposer.F();
                if (bookmarkClickChanged || rememberedBookmarkClick == Composer.Companion.getEmpty()) {
                    rememberedBookmarkClick = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }

                        public final void perform() {
                            onBookmarkClicked.invoke();
                        }
                    };
                    restartComposer.u(rememberedBookmarkClick);
                }
                Function0 onBookmark = (Function0) rememberedBookmarkClick;
                restartComposer.T();
                // isBookmarked's group moves from bits 16-18 to 1-3 (>> 15), tint from dirty1 bits
                // 19-21 to 7-9 (>> 12), and 48 gives the modifier slot a constant 6.
                BookmarkButtonKt.BookmarkButton(isBookmarked, bookmarkModifier, tint, onBookmark, restartComposer, ((dirty >> 15) & 14) | 48 | ((dirty1 >> 12) & 896), 0);
                // shareHighlighted only matters when shareEnabled is true.
                if (shareEnabled) {
                    String shareLabel = StringResources_androidKt.stringResource(R.string.share, restartComposer, 6);
                    restartComposer.D(-931941455);
                    // When highlighted, the share icon uses AssetFiles.getAccentColor's value
                    // converted by ColorKt.Color instead of tint; every other item keeps tint.
                    long shareTint = shareHighlighted ? ColorKt.Color(AssetFiles.getAccentColor(restartComposer.E(v0_2.g()))) : tint;
                    restartComposer.T();
                    Modifier shareModifier = f_2.m(companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.standard_padding, restartComposer, 6), 0.0f, 11, null);
                    restartComposer.D(-931941176);
                    // Rebuilt when onShareClicked's group reads 4 (2048) or F returned the empty
                    // sentinel.
                    boolean shareClickChanged = (dirty1 & 7168) == 2048;
                    Object rememberedShareClick = restartComposer.F();
                    if (shareClickChanged || rememberedShareClick == Composer.Companion.getEmpty()) {
                        rememberedShareClick = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                onShareClicked.invoke();
                            }
                        };
                        restartComposer.u(rememberedShareClick);
                    }
                    Function0 onShare = (Function0) rememberedShareClick;
                    restartComposer.T();
                    // A null count takes actionBarItem's icon-only layout with
                    // ClickableWithoutCount; 390 is 6 in the iconRes group plus 6 in the count
                    // group, and defaults 0 keeps the given shareTint and shareModifier.
                    actionBarItem(R.drawable.ic_share, shareLabel, null, shareTint, shareModifier, onShare, restartComposer, 390, 0);
                }
                restartComposer.T();
            } else {
                // Info layout: the icon's description and the text are both infoText, and a
                // trailing weighted Spacer keeps the more-options icon at the end.
                restartComposer.D(-931941126);
                Painter infoPainter = PainterResources_androidKt.painterResource(R.drawable.ic_info, restartComposer, 6);
                Modifier.Companion companion = Modifier.Companion;
                // infoText's group moves from dirty bits 22-24 to the description slot at 4-6 (>>
                // 18), and tint's from dirty1 bits 19-21 to 10-12 (>> 9).
                IconKt.a(infoPainter, infoText, g_2.p(companion, h_2.f(18)), tint, restartComposer, ((dirty1 >> 9) & 7168) | (((dirty >> 18) & 112) | 392), 0);
                TextStyle style = MaterialTheme.INSTANCE.c(restartComposer, MaterialTheme.$stable).d();
                FontWeight fontWeight = FontWeight.Companion.f();
                // Here infoText moves to the text slot at bits 1-3 (>> 21) and tint to the color
                // slot at 7-9 (>> 12).
                TextKt.b(infoText, f_2.m(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.half_padding, restartComposer, 6), 0.0f, 0.0f, 0.0f, 14, null), tint, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, ((dirty >> 21) & 14) | 196608 | ((dirty1 >> 12) & 896), 0, 65496);
                SpacerKt.Spacer(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), restartComposer, 0);
                restartComposer.T();
            }
            // A null contentStatus also hides the icon, and contentEquals compares exactly, so
            // "Archived" in another case still shows it.
            restartComposer.D(525207348);
            // Archived content offers no further options.
            if (contentStatus != null && !contentStatus.contentEquals("archived")) {
                Painter morePainter = PainterResources_androidKt.painterResource(R.drawable.ic_more_vert, restartComposer, 6);
                String moreLabel = StringResources_androidKt.stringResource(R.string.more_info, restartComposer, 6);
                Modifier moreModifier = g_2.p(Modifier.Companion, h_2.f(18));
                float rippleRadius = PrimitiveResources_androidKt.dimensionResource(R.dimen.compose_ripple_radius, restartComposer, 6);
                // The icon itself is the clickable, built by MoreOptionsClickable, so more-options
                // taps skip the throttler; only tint's group is forwarded (>> 9), with 8 as a
                // constant bit.
                IconKt.a(morePainter, moreLabel, c_2.b(moreModifier, null, new MoreOptionsClickable(rippleRadius, onMoreOptionsClicked), 1, null), tint, restartComposer, ((dirty1 >> 9) & 7168) | 8, 0);
            }
            // These T calls and w close, innermost first, the brackets opened since the row began,
            // including the one around the more-options check.
            restartComposer.T();
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in actionBarItem, a restart is registered only when n returns non-null; the lambda
        // passes changed | 1 but changed1 as received, each through updateChangedFlags.
        ScopeUpdateScope scope = restartComposer.n();
        if (scope != null) {
            final long finalTint = tint;
            final Modifier finalModifier = actualModifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    feedActionBottomBar(commentsEnabled, shareEnabled, commentCount, likeCount, isLiked, isBookmarked, shareHighlighted, infoText, contentStatus, likeEnabled, onLikeClicked, onCommentClick, onBookmarkClicked, onShareClicked, onMoreOptionsClicked, onLikeCountClicked, finalTint, finalModifier, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
