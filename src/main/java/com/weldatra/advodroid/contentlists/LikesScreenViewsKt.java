/*
 * Renders the likes screen. LikesListLayout turns the UiState's likes into a lazily composed list
 * whose rows are built by LikeItemContent, and LikesListItem draws each row as an avatar, a
 * username and a details line placed by a constraint-layout Measurer. A tap on the row or on the
 * avatar hands the row's model to onUserClicked, and fetchLikes is called back when the last row
 * composes. When groupComposer.n() returns a scope, each composable registers a lambda there that
 * calls it again with the same arguments.
 */
package com.weldatra.advodroid.contentlists;

import app.compose.util.ComposeUtilsKt;

import kotlin.Unit;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.ripple.RippleKt;
import q1.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import q1.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.feed.binding.ReactionLikeCardDataModel;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.ui.common.CommonComposeablesKt;

import j1.n1_2;
import j1.x2_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LikesScreenViewsKt {

    /**
     * Draws one like row. The outer modifier spans the full width, holds ItemClick and the
     * padding, and a Measurer-driven layout inside it places the avatar, username and details.
     * Remembered objects tie the three phases together: LayoutContent registers the children
     * against constraintScope, measurePolicy passes them to measurer.r together with
     * constraintSet, and ItemMeasureBlock places the result.
     */
    public static final void LikesListItem(final ReactionLikeCardDataModel model, final Function1 onUserClicked, Composer composer, final int i2) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onUserClicked, "onUserClicked");
        Composer groupComposer = composer.i(-1916178995);
        if (q1.n_2.D()) {
            q1.n_2.P(-1916178995, i2, -1, "com.weldatra.advodroid.contentlists.LikesListItem (LikesScreenViews.kt:47)");
        }
        Modifier fillWidthModifier = androidx.compose.foundation.layout.g_2.h(Modifier.Companion, 0.0f, 1, null);
        groupComposer.D(-1920877808);
        // The interaction source is created only when the slot read returns companion.a(), so
        // later compositions reuse the same instance in the row's modifier chain.
        Object interactionValue = groupComposer.F();
        q1.l_2.a_2 companion = q1.l_2.a;
        if (interactionValue == companion.a()) {
            interactionValue = x0.l_2.a();
            groupComposer.u(interactionValue);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
        groupComposer.T();
        // Row tap: hands the captured model to onUserClicked, the same callback that
        // UserClickAction uses for the avatar.
        final class ItemClick extends Lambda implements Function0 {
            public ItemClick() {
                super(0);
            }

            public final void click() {
                onUserClicked.invoke(model);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Chain order: the full-width modifier is first wrapped with interactionSource, the
        // p1.n_2.e result and an ItemClick, and the standard_padding dimension is applied to that
        // wrapped result last.
        Modifier paddedModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.d_2.c(fillWidthModifier, interactionSource, p1.n_2.e(true, 0.0f, 0L, groupComposer, 6, 6), false, null, null, new ItemClick(), 28, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, groupComposer, 6));
        groupComposer.D(-2033384074);
        t0.j_2.k(0, 0, null, 7, null);
        groupComposer.D(-270254335);
        groupComposer.T();
        // Measurer, scope, constraint set and state holders are remembered across compositions
        Density density = groupComposer.E(androidx.compose.ui.platform.k1_2.e());
        groupComposer.D(-492369756);
        Object measurerValue = groupComposer.F();
        if (measurerValue == companion.a()) {
            measurerValue = new Measurer(density);
            groupComposer.u(measurerValue);
        }
        groupComposer.T();
        final Measurer measurer = (Measurer) measurerValue;
        groupComposer.D(-492369756);
        Object scopeValue = groupComposer.F();
        if (scopeValue == companion.a()) {
            scopeValue = new ConstraintLayoutScope();
            groupComposer.u(scopeValue);
        }
        groupComposer.T();
        final ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeValue;
        groupComposer.D(-492369756);
        // Boolean state that starts at FALSE. RemeasureRequest flips it and measurePolicy reads
        // it, so each flip changes a value the measure lambda has read.
        Object remeasureValue = groupComposer.F();
        if (remeasureValue == companion.a()) {
            remeasureValue = q1.z2_2.j(Boolean.FALSE, null, 2, null);
            groupComposer.u(remeasureValue);
        }
        groupComposer.T();
        final MutableState remeasureRequested = (MutableState) remeasureValue;
        groupComposer.D(-492369756);
        Object constraintSetValue = groupComposer.F();
        if (constraintSetValue == companion.a()) {
            constraintSetValue = new ConstraintSetForInlineDsl(constraintScope);
            groupComposer.u(constraintSetValue);
        }
        groupComposer.T();
        final ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) constraintSetValue;
        groupComposer.D(-492369756);
        // Holds Unit under the policy from q1.z2_2.k(). LayoutContent writes it at the start of
        // each content composition and measurePolicy reads it before measuring, which ties
        // measurement to the content having run.
        Object trackerValue = groupComposer.F();
        if (trackerValue == companion.a()) {
            trackerValue = q1.z2_2.i(Unit.INSTANCE, q1.z2_2.k());
            groupComposer.u(trackerValue);
        }
        groupComposer.T();
        final MutableState contentTracker = (MutableState) trackerValue;
        // Measure step. The two bare getValue calls only record state reads and their results go
        // unused. measurer.r receives the constraints, the layout direction, constraintSet and
        // this pass's measurables. s3.r_2.g and s3.r_2.f split its long result into the two size
        // arguments of the layout result, whose placement block is a fresh ItemMeasureBlock.
        w2.f0_2 measurePolicy = new w2.f0_2() {
            @Override
            public final androidx.compose.ui.layout.MeasureResult d(w2.h0_2 measureScope, List list, long constraints) {
                contentTracker.getValue();
                long layoutSize = measurer.r(constraints, measureScope.getLayoutDirection(), constraintSet, list, 257);
                remeasureRequested.getValue();
                return w2.h0_2.O(measureScope, s3.r_2.g(layoutSize), s3.r_2.f(layoutSize), null, new ItemMeasureBlock(measurer, list), 4, null);
            }
        };
        // Runs when the helpers hash changes during content composition. Flipping
        // remeasureRequested changes a state that measurePolicy reads, and constraintSet.i(true)
        // is called on the same stored constraint set that measurePolicy uses.
        final class RemeasureRequest extends Lambda implements Function0 {
            public RemeasureRequest() {
                super(0);
            }

            public final void request() {
                MutableState state = remeasureRequested;
                state.setValue(!(Boolean) state.getValue());
                constraintSet.i(true);
            }

            @Override
            public Object invoke() {
                request();
                return Unit.INSTANCE;
            }
        }
        final Function0 onHelpersChanged = new RemeasureRequest();
        // Semantics block that hands the receiver and the shared measurer to x3.r1_2.a; d3.m_2.c
        // attaches it to the padded modifier at the layout call.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            public DesignInfoSemantics() {
                super(1);
            }

            public final void apply(SemanticsPropertyReceiver receiver) {
                x3.r1_2.a(receiver, measurer);
            }

            @Override
            public Object invoke(Object o) {
                apply((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }
        }
        // Layout content: three children, each bound through constraintScope.j to its own
        // reference from constraintScope.l() and given its own constraint block.
        final class LayoutContent extends Lambda implements Function2 {
            public LayoutContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int changed) {
                // With changed = 2, 2 & 0xb = 2, so the group is skipped if content.k() is true;
                // otherwise the body runs.
                if ((changed & 0xb) == 2 && content.k()) {
                    content.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(-1908965773, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)");
                    }
                    contentTracker.setValue(Unit.INSTANCE);
                    // The hash is taken before constraintScope.h() and before the three children
                    // run, so the comparison after the last child sees whatever those steps
                    // changed.
                    int helpersHashCode = constraintScope.g();
                    constraintScope.h();
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.l();
                    ConstrainedLayoutReference avatarRef = refs.a();
                    ConstrainedLayoutReference usernameRef = refs.b();
                    ConstrainedLayoutReference locationRef = refs.c();
                    ReactionsResponse.Reaction reaction = model.getReaction();
                    // A model without a reaction passes null as the avatar info.
                    AvatarInfo userAvatarInfo = reaction != null ? reaction.getUserAvatarInfo() : null;
                    Modifier.Companion modifier = Modifier.Companion;
                    // The avatar's tap handler is a new UserClickAction built on every composition
                    // of this content, not a remembered one.
                    CommonComposeablesKt.ProfileAvatar(userAvatarInfo, null, constraintScope.j(androidx.compose.foundation.layout.g_2.p(modifier, ComposeUtilsKt.getDimen(R.dimen.profile_width_like, content, 6)), avatarRef, AvatarConstraints.INSTANCE), new UserClickAction(onUserClicked, model), content, 56, 0);
                    String userName = model.getUserName();
                    // Null username and null details both become empty strings, so the text calls
                    // always get a non-null value.
                    if (userName == null) {
                        userName = "";
                    }
                    q3.t_2.a_2 overflow = q3.t_2.a;
                    int usernameOverflow = overflow.b();
                    long usernameColor = c3.b_2.a(R.color.list_row_username, content, 6);
                    n1_2 theme = n1_2.a;
                    int themeFlags = n1_2.b;
                    f3.TextStyle usernameStyle = theme.c(content, themeFlags).i();
                    content.D(-1677915197);
                    // The username block is rebuilt only when avatarRef reports a change or the
                    // slot is still empty; otherwise the stored UsernameConstraints is reused.
                    boolean avatarChanged = content.U(avatarRef);
                    Object usernameConstraintsValue = content.F();
                    if (avatarChanged || usernameConstraintsValue == q1.l_2.a.a()) {
                        usernameConstraintsValue = new UsernameConstraints(avatarRef);
                        content.u(usernameConstraintsValue);
                    }
                    Function1 usernameConstraints = (Function1) usernameConstraintsValue;
                    content.T();
                    x2_2.b(userName, constraintScope.j(modifier, usernameRef, usernameConstraints), usernameColor, 0L, null, null, null, 0L, null, null, 0L, usernameOverflow, false, 1, 0, null, usernameStyle, content, 0, 3120, 55288);
                    String details = model.getDetails();
                    if (details == null) {
                        details = "";
                    }
                    int detailsOverflow = overflow.b();
                    long detailsColor = c3.b_2.a(R.color.list_row_location, content, 6);
                    f3.TextStyle detailsStyle = theme.c(content, themeFlags).b();
                    content.D(-1677914781);
                    // The non-short-circuit | makes both U calls run every time, so the number of
                    // checks stays the same whatever the first one returns.
                    boolean refsChanged = content.U(avatarRef) | content.U(usernameRef);
                    Object locationConstraintsValue = content.F();
                    if (refsChanged || locationConstraintsValue == q1.l_2.a.a()) {
                        locationConstraintsValue = new LocationConstraints(avatarRef, usernameRef);
                        content.u(locationConstraintsValue);
                    }
                    Function1 locationConstraints = (Function1) locationConstraintsValue;
                    content.T();
                    x2_2.b(details, constraintScope.j(modifier, locationRef, locationConstraints), detailsColor, 0L, null, null, null, 0L, null, null, 0L, detailsOverflow, false, 1, 0, null, detailsStyle, content, 0, 3120, 55288);
                    // When the hash differs, onHelpersChanged, which is the RemeasureRequest, is
                    // passed to q1.j0_2.g.
                    if (constraintScope.g() != helpersHashCode) {
                        q1.j0_2.g(onHelpersChanged, content, 0);
                    }
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
            }
        }
        // The layout call gets the padded modifier wrapped with semantics, the LayoutContent
        // wrapped by y1.c_2.b, and the shared measurePolicy.
        w2.v_2.a(d3.m_2.c(paddedModifier, false, new DesignInfoSemantics(), 1, null), y1.c_2.b(groupComposer, -1908965773, true, new LayoutContent()), measurePolicy, groupComposer, 48, 0);
        groupComposer.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // The row registers RestartItem, which recomposes it with the same model and callback. i2
        // | 1 sets the lowest flag bit before q1.z1_2.a; for example, 8 becomes 9.
        ScopeUpdateScope updateScope = groupComposer.n();
        if (updateScope != null) {
            final class RestartItem extends Lambda implements Function2 {
                public RestartItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    LikesScreenViewsKt.LikesListItem(model, onUserClicked, restartComposer, q1.z1_2.a(i2 | 1));
                }
            }
            updateScope.a(new RestartItem());
        }
    }

    /**
     * Lists the likes from state. lastIndex is read from the current UiState, and ListContent is
     * cached and handed to z0.b_2.a as the list content. It is rebuilt only when state, either
     * callback or lastIndex reports a change, or when no instance is stored yet.
     */
    public static final void LikesListLayout(final State state, final Function1 onUserClicked, final Function1 fetchLikes, Composer composer, final int i2) {
        int changed = i2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onUserClicked, "onUserClicked");
        Intrinsics.checkNotNullParameter(fetchLikes, "fetchLikes");
        Composer groupComposer = composer.i(723616659);
        // With i2 = 0 and all three checks false, changed = 2 | 16 | 128 = 146, and 146 & 731 =
        // 146, so the whole body is skipped when groupComposer.k() is true.
        if ((i2 & 14) == 0) {
            changed = (groupComposer.U(state) ? 4 : 2) | i2;
        }
        if ((i2 & 112) == 0) {
            changed |= groupComposer.H(onUserClicked) ? 32 : 16;
        }
        if ((i2 & 896) == 0) {
            changed |= groupComposer.H(fetchLikes) ? 256 : 128;
        }
        if ((changed & 731) == 146 && groupComposer.k()) {
            groupComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(723616659, changed, -1, "com.weldatra.advodroid.contentlists.LikesListLayout (LikesScreenViews.kt:32)");
            }
            // getLastIndex is size - 1. A list of 20 gives 19. An empty likes list gives -1, which
            // no item index matches, so no row triggers fetchLikes.
            final int lastIndex = CollectionsKt.getLastIndex(((LikesListViewModel.UiState) state.getValue()).getLikes());
            groupComposer.D(-1287465899);
            // Each mask test holds when that argument's slot equals 4, 32 or 256, whether set by
            // the caller or by the checks above. With changed = 146 none of them holds, so only
            // groupComposer.d(lastIndex) or an empty slot forces a new ListContent. Using | keeps
            // every call evaluated.
            boolean z = ((changed & 14) == 4) | groupComposer.d(lastIndex) | ((changed & 896) == 256) | ((changed & 112) == 32);
            Object listContentValue = groupComposer.F();
            if (z || listContentValue == q1.l_2.a.a()) {
                final class ListContent extends Lambda implements Function1 {
                    public ListContent() {
                        super(1);
                    }

                    /**
                     * Reads the likes list again from state each time it runs. It passes that
                     * list's size, an ItemKey and a LikeItemContent over the same list to h, with
                     * lastIndex as captured when this ListContent was built.
                     */
                    public final void content(z0.x_2 $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        List list = ((LikesListViewModel.UiState) state.getValue()).getLikes();
                        $this$LazyColumn.h(list.size(), null, new ItemKey(list), y1.c_2.c(-1091073711, true, new LikeItemContent(list, lastIndex, state, fetchLikes, onUserClicked)));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        content((z0.x_2) obj);
                        return Unit.INSTANCE;
                    }
                }
                listContentValue = new ListContent();
                groupComposer.u(listContentValue);
            }
            Function1 listContent = (Function1) listContentValue;
            groupComposer.T();
            z0.b_2.a(null, null, null, false, null, null, null, false, listContent, groupComposer, 0, 255);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        ScopeUpdateScope updateScope = groupComposer.n();
        if (updateScope != null) {
            final class RestartLayout extends Lambda implements Function2 {
                public RestartLayout() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Same restart pattern as RestartItem: the arguments are unchanged, and the flags
                 * i2 | 1 go through q1.z1_2.a.
                 */
                public final void invoke(Composer restartComposer, int i3) {
                    LikesScreenViewsKt.LikesListLayout(state, onUserClicked, fetchLikes, restartComposer, q1.z1_2.a(i2 | 1));
                }
            }
            updateScope.a(new RestartLayout());
        }
    }
}
