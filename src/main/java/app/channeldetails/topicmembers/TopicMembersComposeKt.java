/*
 * Renders a topic's member list from paged data. topicMembersComposeView gives ExploreContract the
 * view-state State plus content, progress, error and empty-state composables. MembersContent draws
 * a formatted member count above a lazy list. LazyColumnLambda adds one row per item position and
 * a footer while the append load is Loading, and reports error or loading states through the
 * caller's callback when the list is empty. Each row comes from membersListItem: an avatar, a name
 * and a department text placed by constraint lambdas; tapping the row or the avatar sends the
 * member to OpenProfileLambda. The *Update classes, registered on the scope returned by n(), call
 * their composable again with the stored arguments.
 */
package app.channeldetails.topicmembers;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.i4_2;
import androidx.compose.ui.platform.k1_2;
import androidx.compose.ui.platform.v0_2;

import app.compose.util.ComposeUtilsKt;
import app.explore.ui.MultiStateViewKt;

import com.page.society.android.R;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.explore.ExploreContract;
import com.weldatra.advodroid.ui.common.CommonComposeablesKt;

import d3.w_2;

import j1.n1_2;
import j1.x2_2;

import java.util.List;

import topic.MemberDataModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o1.h_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.i2_2;
import q1.j0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import q1.k2_2;
import q1.n_2;
import q1.o3_2;
import q1.z1_2;
import q1.z2_2;

import q3.t_2;

import s3.r_2;

import t0.j_2;

import u0.w0_2;

import w2.f0_2;
import androidx.compose.ui.layout.MeasureResult;
import w2.h0_2;
import w2.u0_2;

import x0.m_2;

import x3.d0_2;
import x3.r1_2;
import x3.s_2;
import x3.t0_2;
import x3.v_2;
import x3.w1_2;

import y1.c_2;

import z0.x_2;

import androidx.paging.LoadState;

/**
 * Only static composables and the lambda classes they capture live here; the class has no fields,
 * so all per-screen state arrives through parameters or remembered slots.
 */
public abstract class TopicMembersComposeKt {

    /**
     * Placement callback handed to h0_2.O by the row's measure policy; it keeps the same measurer
     * and measurable list that the measure step passed to r, so q receives the children just
     * measured.
     */
    public static final class MembersMeasureLambda extends Lambda implements Function1 {
        private final t0_2 measurer;
        private final List members;

        public MembersMeasureLambda(t0_2 measurer, List list) {
            super(1);
            this.measurer = measurer;
            this.members = list;
        }

        public final void invoke(u0_2.a_2 result) {
            this.measurer.q(result, this.members);
        }

        /**
         * Generic Function1 entry point: casts the argument to the typed overload and returns
         * Unit.INSTANCE; an argument of another type fails with ClassCastException.
         */
        @Override
        public Object invoke(Object arg) {
            invoke((u0_2.a_2) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * All five parameters are null-checked first. The int i carries caller flags in 3-bit groups,
     * one per parameter: mask 14 for membersPagingItems, 112 for membersCount, 896 for
     * multiStateViewState, 7168 for refreshing and 57344 for updateMultistateViewState. A group
     * left at zero is filled from currentComposer.U, or from H for the callback.
     */
    public static final void topicMembersComposeView(final androidx.paging.compose.LazyPagingItems membersPagingItems, final State membersCount, State multiStateViewState, final MutableState refreshing, final Function1 updateMultistateViewState, q1.l_2 composer, final int i) {
        int changedFlags;
        Intrinsics.checkNotNullParameter(membersPagingItems, "membersPagingItems");
        Intrinsics.checkNotNullParameter(membersCount, "membersCount");
        Intrinsics.checkNotNullParameter(multiStateViewState, "multiStateViewState");
        Intrinsics.checkNotNullParameter(refreshing, "refreshing");
        Intrinsics.checkNotNullParameter(updateMultistateViewState, "updateMultistateViewState");
        q1.l_2 currentComposer = composer.i(90272915);
        if ((i & 14) == 0) {
            changedFlags = (currentComposer.U(membersPagingItems) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 112) == 0) {
            changedFlags |= currentComposer.U(membersCount) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            changedFlags |= currentComposer.U(multiStateViewState) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            changedFlags |= currentComposer.U(refreshing) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            changedFlags |= currentComposer.H(updateMultistateViewState) ? 16384 : 8192;
        }
        int dirty = changedFlags;
        // The body is skipped through N only when the masked flags equal 9362 and k() returns
        // true. 9362 is 2+16+128+1024+8192, the value produced when all five tests above take
        // their false branch; for example, i = 0 with U and H all false gives exactly 9362.
        if ((46811 & dirty) != 9362 || !currentComposer.k()) {
            if (n_2.D()) {
                n_2.P(90272915, dirty, -1, "com.weldatra.advodroid.channeldetails.fragments.composeUi.TopicMembersComposeView (TopicMembersCompose.kt:58)");
            }
            // Context is read through currentComposer.E(v0_2.g()) and captured by MembersContent,
            // which passes it on for count formatting and for profile actions.
            Context context = currentComposer.E(v0_2.g());
            currentComposer.D(1678711242);
            Object remembered = currentComposer.F();
            q1.l_2.a_2 composerCompanion = q1.l_2.a;
            // On the first composition the slot is empty, so the refreshing parameter object
            // itself is stored. Later passes reuse that stored object even if a different
            // MutableState is passed, while RefreshAction and ErrorStateContent use the current
            // parameter.
            if (remembered == composerCompanion.a()) {
                remembered = refreshing;
                currentComposer.u(remembered);
            }
            MutableState refreshingState = (MutableState) remembered;
            currentComposer.T();
            // Pull-refresh action handed to h_2.a; it captures the refreshing parameter and the
            // paged items of this call.
            final class RefreshAction extends Lambda implements Function0 {
                public RefreshAction() {
                    super(0);
                }

                /**
                 * The flag is set to true before refresh() on the paging items. The indicator therefore
                 * reads true for the whole reload; nothing here sets it back to false.
                 */
                public final void refresh() {
                    refreshing.setValue(Boolean.TRUE);
                    membersPagingItems.refresh();
                }

                @Override
                public Object invoke() {
                    refresh();
                    return Unit.INSTANCE;
                }
            }
            // pullRefreshState is built from the remembered flag's current value and a new
            // RefreshAction on each pass. The same object goes to ErrorStateContent for both the
            // box modifier and the indicator.
            final o1.g_2 pullRefreshState = h_2.a(((Boolean) refreshingState.getValue()).booleanValue(), new RefreshAction(), 0.0f, 0.0f, currentComposer, 0, 12);
            ComposableSingletons composableSingletonsInstance = ComposableSingletons.INSTANCE;
            // ExploreContract receives multiStateViewState, then the member list, progress, error
            // and empty-state composables in that order. The list and error lambdas are wrapped by
            // c_2.b with their own int keys. The progress and empty views come from the shared
            // ComposableSingletons instance.
            new ExploreContract(multiStateViewState, c_2.b(currentComposer, -890299724, true, new MembersContent(context, membersCount, membersPagingItems, updateMultistateViewState)), composableSingletonsInstance.getProgressComposable(), c_2.b(currentComposer, -1611219146, true, new ErrorStateContent(refreshing, pullRefreshState)), composableSingletonsInstance.getEmptyStateComposable(), null, false, null, 224, null).Content(currentComposer, 8);
            if (n_2.D()) {
                n_2.O();
            }
        } else {
            currentComposer.N();
        }
        // When n() returns a scope, TopicMembersViewUpdate is registered on it with the same five
        // arguments and the original flags.
        i2_2 scopeUpdate = currentComposer.n();
        if (scopeUpdate != null) {
            scopeUpdate.a(new TopicMembersViewUpdate(membersPagingItems, membersCount, multiStateViewState, refreshing, updateMultistateViewState, i));
        }
    }

    /**
     * Content slot for ExploreContract: a column with a padded count header followed by the lazy
     * member list, both built from the captured fields.
     */
    public static final class MembersContent extends Lambda implements Function2 {
        private final Context context;
        private final State membersCount;
        private final androidx.paging.compose.LazyPagingItems membersPagingItems;
        private final Function1 updateMultistateViewState;

        public MembersContent(Context context, State membersCount, androidx.paging.compose.LazyPagingItems membersPagingItems, Function1 updateMultistateViewState) {
            super(2);
            this.context = context;
            this.membersCount = membersCount;
            this.membersPagingItems = membersPagingItems;
            this.updateMultistateViewState = updateMultistateViewState;
        }

        public final void invoke(q1.l_2 composer, int i) {
            // The early exit through N happens only when (i & 11) == 2 and k() returns true; any
            // other bit pattern composes the column again.
            if ((i & 11) == 2 && composer.k()) {
                composer.N();
                return;
            }
            if (n_2.D()) {
                n_2.P(-890299724, i, -1, "com.weldatra.advodroid.channeldetails.fragments.composeUi.TopicMembersComposeView.<anonymous> (TopicMembersCompose.kt:69)");
            }
            Context context = this.context;
            State membersCount = this.membersCount;
            androidx.paging.compose.LazyPagingItems pagingItems = this.membersPagingItems;
            Function1 updateViewState = this.updateMultistateViewState;
            composer.D(-483455358);
            e_2.a_2 modifierCompanion = e_2.a_5;
            // The column's measure policy comes from y0.j_2.a and is written to the node below,
            // together with the local map read from composer.r().
            f0_2 columnMeasurePolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), composer, 0);
            composer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
            y2.g_2.a_2 nodeCompanion = y2.g_2.s;
            Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = w2.v_2.c(modifierCompanion);
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            composer.K();
            // composer.f() selects q(nodeFactory) or s(); the updater writes that follow run on
            // both paths.
            if (composer.f()) {
                composer.q(nodeFactory);
            } else {
                composer.s();
            }
            q1.l_2 updater = o3_2.a(composer);
            o3_2.c(updater, columnMeasurePolicy, nodeCompanion.e());
            o3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is stored and applied through setKeyHash only when updater.f() is true
            // or the stored value differs from compositeKeyHash. An unchanged hash on a later pass
            // writes nothing.
            if (updater.f() || !Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.j(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            // membersCount is read as a Number and narrowed with intValue, so a Long or Double
            // value is truncated. A state value of 3 asks the plural resource for quantity 3.
            String strFormatMembersCount = TopicMembersComposeKt.formatMembersCount(context, ((Number) membersCount.getValue()).intValue());
            // The header gets standard_padding through f_2.i. The list below uses f_2.k with the
            // same dimension as its first value and 0.0f as its second.
            e_2 paddedModifier = f_2.i(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6));
            x2_2.b(strFormatMembersCount, paddedModifier, c3.b_2.a(R.color.grey_60, composer, 6), n1_2.a.c(composer, n1_2.b).d().l(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
            // A new LazyColumnLambda holding the paged items, the view-state callback and the
            // context is created each time this column composes.
            z0.b_2.a(f_2.k(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0f, 2, null), null, null, false, null, null, null, false, new LazyColumnLambda(pagingItems, updateViewState, context), composer, 0, 254);
            composer.T();
            composer.w();
            composer.T();
            composer.T();
            if (n_2.D()) {
                n_2.O();
            }
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            invoke((q1.l_2) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills the lazy list scope in a fixed order: member rows first, then view-state reporting for
     * the refresh load, then the optional loading footer.
     */
    public static final class LazyColumnLambda extends Lambda implements Function1 {
        private final Context context;
        private final androidx.paging.compose.LazyPagingItems membersItems;
        private final Function1 updateViewState;

        public LazyColumnLambda(androidx.paging.compose.LazyPagingItems membersItems, Function1 updateViewState, Context context) {
            super(1);
            this.membersItems = membersItems;
            this.updateViewState = updateViewState;
            this.context = context;
        }

        public final void invoke(x_2 LazyColumn) {
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
            // One item is declared for each getItemCount() position. The row body,
            // MemberItemsLambda, is wrapped by c_2.c with key -1118263289.
            x_2.d(LazyColumn, this.membersItems.getItemCount(), null, null, c_2.c(-1118263289, true, new MemberItemsLambda(this.membersItems, this.context)), 6, null);
            // With no items yet, the refresh load state decides whether the error or loading view shows
            LoadState refreshLoadState = this.membersItems.getLoadState().getRefresh();
            // Worked cases: refresh Error with 0 items reports VIEW_STATE_ERROR. Refresh Error
            // with 12 items reports nothing and the rows stay. Refresh Loading with 0 items
            // reports VIEW_STATE_LOADING. Any other refresh state reports nothing; no code in this
            // file reports a content state. Each run of this lambda repeats the call while its
            // condition holds.
            if (refreshLoadState instanceof LoadState.Error) {
                if (this.membersItems.getItemCount() == 0) {
                    this.updateViewState.invoke(ExploreContract.ExploreViewState.VIEW_STATE_ERROR);
                }
            } else if (refreshLoadState instanceof LoadState.Loading && this.membersItems.getItemCount() == 0) {
                this.updateViewState.invoke(ExploreContract.ExploreViewState.VIEW_STATE_LOADING);
            }
            LoadState appendLoadState = this.membersItems.getLoadState().getAppend();
            // The footer is added after all member rows and only while the append state is
            // LoadState.Loading. A LoadState.Error append state adds nothing here.
            if (!(appendLoadState instanceof LoadState.Error) && (appendLoadState instanceof LoadState.Loading)) {
                x_2.a(LazyColumn, null, null, ComposableSingletons.INSTANCE.getItemComposable(), 3, null);
            }
        }

        @Override
        public Object invoke(Object arg) {
            invoke((x_2) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error slot for ExploreContract: a box holding an info message with an action and a refresh
     * indicator driven by the refreshing flag.
     */
    public static final class ErrorStateContent extends Lambda implements Function2 {
        private final MutableState refreshing;
        private final o1.g_2 refreshingState;

        public ErrorStateContent(MutableState refreshing, o1.g_2 refreshingState) {
            super(2);
            this.refreshing = refreshing;
            this.refreshingState = refreshingState;
        }

        public final void invoke(q1.l_2 composer, int i) {
            if ((i & 11) == 2 && composer.k()) {
                composer.N();
                return;
            }
            if (n_2.D()) {
                n_2.P(-1611219146, i, -1, "com.weldatra.advodroid.channeldetails.fragments.composeUi.TopicMembersComposeView.<anonymous> (TopicMembersCompose.kt:139)");
            }
            e_2.a_2 modifierCompanion = e_2.a_5;
            final MutableState refreshingValue = this.refreshing;
            final o1.g_2 pullRefreshState = this.refreshingState;
            // pullRefreshState enters the box modifier through o1.e_2.d, and that result is then
            // wrapped by w0_2.d with a value from w0_2.a. The indicator below reads the same state
            // object.
            e_2 boxModifier = w0_2.d(o1.e_2.d(modifierCompanion, pullRefreshState, false, 2, null), w0_2.a(0, composer, 0, 1), false, null, false, 14, null);
            composer.D(733328855);
            d2.b_2.a_2 alignmentCompanion = d2.b_2.a;
            f0_2 boxMeasurePolicy = y0.e_2.h(alignmentCompanion.m(), false, composer, 0);
            composer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
            y2.g_2.a_2 nodeCompanion = y2.g_2.s;
            Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = w2.v_2.c(boxModifier);
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            composer.K();
            if (composer.f()) {
                composer.q(nodeFactory);
            } else {
                composer.s();
            }
            q1.l_2 updater = o3_2.a(composer);
            o3_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
            o3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.f() || !Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.j(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            // showInfoWithAction receives resource id 2131231300 unchanged and two strings
            // resolved through c3.i_2.a. Its modifier carries the tag "error_view" through i4_2.a,
            // and the two nulls are passed for its middle arguments.
            MultiStateViewKt.showInfoWithAction(2131231300, c3.i_2.a(R.string.title_webview_load_error2, composer, 6), c3.i_2.a(R.string.title_webview_load_error3, composer, 6), null, null, i4_2.a(modifierCompanion, "error_view"), composer, 196614, 24);
            // The indicator reads this.refreshing, the MutableState passed in, rather than the
            // remembered slot. It is emitted after the info view and placed in the box with
            // alignmentCompanion.k().
            o1.c_2.d((Boolean) refreshingValue.getValue(), pullRefreshState, boxScope.e(modifierCompanion, alignmentCompanion.k()), 0L, c3.b_2.a(R.color.actionbar_tab_text, composer, 6), false, composer, o1.g_2.j << 3, 40);
            composer.T();
            composer.w();
            composer.T();
            composer.T();
            if (n_2.D()) {
                n_2.O();
            }
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            invoke((q1.l_2) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Row body called for each list index. It looks up the paged item and, when one is present,
     * composes membersListItem with a click action bound to the context.
     */
    public static final class MemberItemsLambda extends Lambda implements kotlin.jvm.functions.Function4 {
        private final Context context;
        private final androidx.paging.compose.LazyPagingItems membersItems;

        public MemberItemsLambda(androidx.paging.compose.LazyPagingItems membersItems, Context context) {
            super(4);
            this.membersItems = membersItems;
            this.context = context;
        }

        @Override
        public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
            invoke((z0.c_2) arg1, ((Number) arg2).intValue(), (q1.l_2) arg3, ((Number) arg4).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(z0.c_2 items, int i, q1.l_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(items, "$this$items");
            // Only the index group (mask 112) is filled here: d(i) picks 32 or 16. The row is
            // skipped only when (changed & 721) == 144 and k() is true, which requires bits 16 and
            // 128 set and bits 1, 64 and 512 clear. For example, changed = 144 passes that test.
            if ((changed & 112) == 0) {
                changed |= composer.d(i) ? 32 : 16;
            }
            if ((changed & 721) != 144 || !composer.k()) {
                if (n_2.D()) {
                    n_2.P(-1118263289, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.composeUi.TopicMembersComposeView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopicMembersCompose.kt:81)");
                }
                // get(i) may return null for a row whose data is not available. Such a row emits
                // nothing, and it is composed again when this group reruns.
                MemberDataModel member = (MemberDataModel) this.membersItems.get(i);
                if (member != null) {
                    Context context = this.context;
                    // A new OpenProfileLambda is built each time this branch runs, and 8 is passed
                    // as membersListItem's flags.
                    TopicMembersComposeKt.membersListItem(member, new OpenProfileLambda(context), composer, 8);
                }
                if (n_2.D()) {
                    n_2.O();
                }
            } else {
                composer.N();
            }
        }
    }

    /**
     * Click handler for a member: it passes the captured context and the member's getAction()
     * value to AssistantActionHandler.handleAction, along with a fixed literal as the third
     * argument.
     */
    public static final class OpenProfileLambda extends Lambda implements Function1 {
        private final Context context;

        public OpenProfileLambda(Context context) {
            super(1);
            this.context = context;
        }

        public final void invoke(MemberDataModel userModel) {
            // A null member throws here, before handleAction runs.
            Intrinsics.checkNotNullParameter(userModel, "userModel");
            AssistantActionHandler.handleAction(this.context, userModel.getAction(), "");
        }

        @Override
        public Object invoke(Object arg) {
            invoke((MemberDataModel) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * i is used twice: as the quantity that picks the plural form of members_count_text for the
     * current locale, and as the first format argument. For example, 1 and 5 may select different
     * plural forms, while each prints its own number.
     */
    public static final String formatMembersCount(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        String quantityString = context.getResources().getQuantityString(R.plurals.members_count_text, i, Integer.valueOf(i), "");
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    /**
     * Builds one clickable row: full width, padded with half_padding, measured by a policy around
     * the remembered measurer and scope, with ConstraintLayoutContent as its children. Both the
     * row click and the avatar click call onItemClicked with member. Both parameters are
     * null-checked first.
     */
    public static final void membersListItem(final MemberDataModel member, final Function1 onItemClicked, q1.l_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        q1.l_2 currentComposer = composer.i(1418474448);
        if (n_2.D()) {
            n_2.P(1418474448, i, -1, "com.weldatra.advodroid.channeldetails.fragments.composeUi.MembersListItem (TopicMembersCompose.kt:173)");
        }
        e_2 fillWidth = g_2.h(e_2.a_5, 0.0f, 1, null);
        currentComposer.D(-324373192);
        // Each remembered slot here follows the same rule. The value is created only when F()
        // returns the empty marker composerCompanion.a() and is then stored with u(); later passes
        // reuse the stored object. This slot yields one interaction source per row for the click
        // modifier.
        Object interactionSourceSlot = currentComposer.F();
        q1.l_2.a_2 composerCompanion = q1.l_2.a;
        if (interactionSourceSlot == composerCompanion.a()) {
            interactionSourceSlot = x0.l_2.a();
            currentComposer.u(interactionSourceSlot);
        }
        m_2 interactionSource = (m_2) interactionSourceSlot;
        currentComposer.T();
        // Row click action, created on each composition; it captures member and onItemClicked from
        // this call.
        final class ClickMemberAction extends Lambda implements Function0 {
            public ClickMemberAction() {
                super(0);
            }

            public final void click() {
                onItemClicked.invoke(member);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // d_2.c receives the full-width modifier, the remembered interactionSource, the value from
        // p1.n_2.e and ClickMemberAction. f_2.i then adds half_padding to that result.
        e_2 rowModifier = f_2.i(d_2.c(fillWidth, interactionSource, p1.n_2.e(true, 0.0f, 0L, currentComposer, 6, 6), false, null, null, new ClickMemberAction(), 28, null), ComposeUtilsKt.getDimen(R.dimen.half_padding, currentComposer, 6));
        currentComposer.D(-2033384074);
        j_2.k(0, 0, null, 7, null);
        currentComposer.D(-270254335);
        currentComposer.T();
        // density is read on each pass but used only when the measurer slot is empty, so the t0_2
        // measurer keeps the density from the row's first composition.
        s3.d_2 density = (s3.d_2) currentComposer.E(k1_2.e());
        currentComposer.D(-492369756);
        Object measurerSlot = currentComposer.F();
        if (measurerSlot == composerCompanion.a()) {
            measurerSlot = new t0_2(density);
            currentComposer.u(measurerSlot);
        }
        currentComposer.T();
        final t0_2 layoutMeasurer = (t0_2) measurerSlot;
        currentComposer.D(-492369756);
        Object scopeSlot = currentComposer.F();
        if (scopeSlot == composerCompanion.a()) {
            scopeSlot = new s_2();
            currentComposer.u(scopeSlot);
        }
        currentComposer.T();
        final s_2 layoutScope = (s_2) scopeSlot;
        currentComposer.D(-492369756);
        Object remeasureSlot = currentComposer.F();
        if (remeasureSlot == composerCompanion.a()) {
            // remeasureToggle starts at false, and only ToggleExpandedAction flips it.
            remeasureSlot = z2_2.j(Boolean.FALSE, null, 2, null);
            currentComposer.u(remeasureSlot);
        }
        currentComposer.T();
        final MutableState remeasureToggle = (MutableState) remeasureSlot;
        currentComposer.D(-492369756);
        Object constraintsSlot = currentComposer.F();
        if (constraintsSlot == composerCompanion.a()) {
            // inlineConstraints wraps the same layoutScope object that ConstraintLayoutContent
            // uses. The measure policy passes it to layoutMeasurer.r.
            constraintsSlot = new v_2(layoutScope);
            currentComposer.u(constraintsSlot);
        }
        currentComposer.T();
        final v_2 inlineConstraints = (v_2) constraintsSlot;
        currentComposer.D(-492369756);
        Object contentSlot = currentComposer.F();
        if (contentSlot == composerCompanion.a()) {
            // contentState holds Unit under the z2_2.k() policy. ConstraintLayoutContent writes
            // Unit into it on each run, and the measure policy reads it first.
            contentSlot = z2_2.i(Unit.INSTANCE, z2_2.k());
            currentComposer.u(contentSlot);
        }
        currentComposer.T();
        final MutableState contentState = (MutableState) contentSlot;
        // Reading both states makes the layout remeasure whenever either changes
        f0_2 measurePolicy = new f0_2() {
            @Override
            public final MeasureResult d(h0_2 measureScope, List measurables, long constraints) {
                contentState.getValue();
                // layoutMeasurer.r packs its result into one long. r_2.g and r_2.f extract the two
                // values handed to h0_2.O, and the placement lambda keeps the same measurables.
                long layoutSize = layoutMeasurer.r(constraints, measureScope.getLayoutDirection(), inlineConstraints, measurables, 257);
                remeasureToggle.getValue();
                return h0_2.O(measureScope, r_2.g(layoutSize), r_2.f(layoutSize), null, new TopicMembersComposeKt.MembersMeasureLambda(layoutMeasurer, measurables), 4, null);
            }
        };
        final class ToggleExpandedAction extends Lambda implements Function0 {
            public ToggleExpandedAction() {
                super(0);
            }

            /**
             * Each call inverts the stored boolean, so successive calls give true, false, true.
             * inlineConstraints.i(true) runs after the flip.
             */
            public final void toggle() {
                remeasureToggle.setValue(!((Boolean) remeasureToggle.getValue()).booleanValue());
                inlineConstraints.i(true);
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }
        }
        Function0 toggleAction = new ToggleExpandedAction();
        // The row node combines rowModifier, the semantics lambda from ConstrainLayoutLambda
        // applied through d3.m_2.c, the children lambda wrapped by c_2.b with -1908965773, and
        // measurePolicy. It receives 48 as its flags.
        w2.v_2.a(d3.m_2.c(rowModifier, false, new ConstrainLayoutLambda(layoutMeasurer), 1, null), c_2.b(currentComposer, -1908965773, true, new ConstraintLayoutContent(contentState, layoutScope, member, toggleAction, onItemClicked)), measurePolicy, currentComposer, 48, 0);
        currentComposer.T();
        if (n_2.D()) {
            n_2.O();
        }
        // MembersItemUpdate stores member, onItemClicked and i, so the row can be composed again
        // with the same arguments.
        i2_2 scopeUpdate = currentComposer.n();
        if (scopeUpdate != null) {
            scopeUpdate.a(new MembersItemUpdate(member, onItemClicked, i));
        }
    }

    /**
     * Semantics lambda for the row node: it passes the semantics receiver and the shared measurer
     * to r1_2.a.
     */
    public static final class ConstrainLayoutLambda extends Lambda implements Function1 {
        private final t0_2 measurer;

        public ConstrainLayoutLambda(t0_2 measurer) {
            super(1);
            this.measurer = measurer;
        }

        public final void invoke(w_2 semantics) {
            r1_2.a(semantics, this.measurer);
        }

        @Override
        public Object invoke(Object arg) {
            invoke((w_2) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Avatar click action. Like ClickMemberAction on the row, it passes the row's member to
     * onItemClicked, so both targets reach the same handler.
     */
    public static final class MemberClickLambda extends Lambda implements Function0 {
        private final MemberDataModel member;
        private final Function1 onItemClicked;

        public MemberClickLambda(Function1 onItemClicked, MemberDataModel member) {
            super(0);
            this.onItemClicked = onItemClicked;
            this.member = member;
        }

        public final void click() {
            this.onItemClicked.invoke(this.member);
        }

        @Override
        public Object invoke() {
            click();
            return Unit.INSTANCE;
        }
    }

    /**
     * Captures nothing, so the single INSTANCE serves every row. It passes pairs taken from
     * constrainAs and the parent reference d() to x3.j0_2.a and w1_2.a, with 0.0f for both float
     * arguments.
     */
    public static final class ConstraintAvatarLambda extends Lambda implements Function1 {
        public static final ConstraintAvatarLambda INSTANCE = new ConstraintAvatarLambda();

        public ConstraintAvatarLambda() {
            super(1);
        }

        public final void invoke(x3.l_2 constrainAs) {
            Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            x3.j0_2.a(constrainAs.f(), constrainAs.d().f(), 0.0f, 0.0f, 6, null);
            x3.j0_2.a(constrainAs.a(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
            w1_2.a(constrainAs.e(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        }

        @Override
        public Object invoke(Object arg) {
            invoke((x3.l_2) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the avatar's lambda, the e value is paired with avatarRef.d() and the c value with
     * the parent's d(), both using gap as the float. The f pairing matches the avatar's. j
     * receives d0_2.a.a().
     */
    public static final class ConstraintNameLambda extends Lambda implements Function1 {
        private final x3.m_2 avatarRef;
        private final float gap;

        public ConstraintNameLambda(x3.m_2 avatarRef, float gap) {
            super(1);
            this.avatarRef = avatarRef;
            this.gap = gap;
        }

        public final void invoke(x3.l_2 constrainAs) {
            Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            w1_2.a(constrainAs.e(), this.avatarRef.d(), this.gap, 0.0f, 4, null);
            w1_2.a(constrainAs.c(), constrainAs.d().d(), this.gap, 0.0f, 4, null);
            x3.j0_2.a(constrainAs.f(), constrainAs.d().f(), 0.0f, 0.0f, 6, null);
            constrainAs.j(d0_2.a.a());
        }

        @Override
        public Object invoke(Object arg) {
            invoke((x3.l_2) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as ConstraintNameLambda, except that f is paired with nameRef.c() instead of the
     * parent. This ties the department text to the name rather than to the parent.
     */
    public static final class ConstraintLocationLambda extends Lambda implements Function1 {
        private final x3.m_2 avatarRef;
        private final float gap;
        private final x3.m_2 nameRef;

        public ConstraintLocationLambda(x3.m_2 avatarRef, float gap, x3.m_2 nameRef) {
            super(1);
            this.avatarRef = avatarRef;
            this.gap = gap;
            this.nameRef = nameRef;
        }

        public final void invoke(x3.l_2 constrainAs) {
            Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            w1_2.a(constrainAs.e(), this.avatarRef.d(), this.gap, 0.0f, 4, null);
            w1_2.a(constrainAs.c(), constrainAs.d().d(), this.gap, 0.0f, 4, null);
            x3.j0_2.a(constrainAs.f(), this.nameRef.c(), 0.0f, 0.0f, 6, null);
            constrainAs.j(d0_2.a.a());
        }

        @Override
        public Object invoke(Object arg) {
            invoke((x3.l_2) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Children of the row layout. It writes contentState, records scope.g(), calls h(), takes
     * three references from l() and composes the avatar, name and department against them.
     */
    public static final class ConstraintLayoutContent extends Lambda implements Function2 {
        private final MemberDataModel member;
        private final Function1 onItemClicked;
        private final s_2 scope;
        private final MutableState skipAnimation$delegate;
        private final Function0 toggleExpanded;

        public ConstraintLayoutContent(MutableState contentState, s_2 scope, MemberDataModel member, Function0 toggleExpanded, Function1 onItemClicked) {
            super(2);
            // skipAnimation$delegate holds the contentState passed in, the same object the measure
            // policy reads.
            this.skipAnimation$delegate = contentState;
            this.scope = scope;
            this.member = member;
            this.toggleExpanded = toggleExpanded;
            this.onItemClicked = onItemClicked;
        }

        public final void invoke(q1.l_2 composer, int i) {
            if ((i & 11) == 2 && composer.k()) {
                composer.N();
                return;
            }
            if (n_2.D()) {
                n_2.P(-1908965773, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)");
            }
            this.skipAnimation$delegate.setValue(Unit.INSTANCE);
            // startCount is taken before h() and compared after all children compose. For example,
            // a startCount of 3 and a final g() of 5 passes toggleExpanded to j0_2.g; equal values
            // skip that call.
            final int startCount = this.scope.g();
            this.scope.h();
            final s_2 layoutScope = this.scope;
            // refs.a(), b() and c() supply the avatar, name and department references in that
            // order, and the constraint lambdas below receive these same objects.
            s_2.b_2 refs = layoutScope.l();
            final x3.m_2 avatarRef = refs.a();
            final x3.m_2 nameRef = refs.b();
            final x3.m_2 locationRef = refs.c();
            // The avatar is sized with profile_width_like through g_2.p and gets its own
            // MemberClickLambda, so tapping it also calls onItemClicked with this member.
            CommonComposeablesKt.ProfileAvatar(this.member.getAvatar(), null, layoutScope.j(g_2.p(e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.profile_width_like, composer, 6)), avatarRef, ConstraintAvatarLambda.INSTANCE), new MemberClickLambda(this.onItemClicked, this.member), composer, 56, 0);
            float dimen = ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6);
            String memberName = this.member.getMemberName();
            // A null name or department is replaced by a literal instead of skipping the text
            // call, so the row keeps all three children.
            if (memberName == null) {
                memberName = "";
            }
            String nameText = memberName;
            int nameOverflow = t_2.a.b();
            long colorResource = c3.b_2.a(R.color.list_row_username, composer, 6);
            n1_2 theme = n1_2.a;
            int themeKey = n1_2.b;
            f3.g0_2 nameStyle = theme.c(composer, themeKey).i();
            composer.D(-1010114149);
            // The name's constraint lambda is cached in a slot. It is rebuilt only when
            // composer.U(avatarRef) or composer.b(dimen) returns true, or the slot is empty. Both
            // calls run on every pass because the bitwise | does not short-circuit.
            boolean nameChanged = (composer.U(avatarRef)) | composer.b(dimen);
            Object nameConstraints = composer.F();
            q1.l_2.a_2 composerCompanion = q1.l_2.a;
            if (nameChanged || nameConstraints == composerCompanion.a()) {
                nameConstraints = new ConstraintNameLambda(avatarRef, dimen);
                composer.u(nameConstraints);
            }
            Function1 nameConstrain = (Function1) nameConstraints;
            composer.T();
            x2_2.b(nameText, layoutScope.j(e_2.a_5, nameRef, nameConstrain), colorResource, 0L, null, null, null, 0L, null, null, 0L, nameOverflow, false, 1, 0, null, nameStyle, composer, 0, 3120, 55288);
            String department = this.member.getDepartment();
            String departmentText = department != null ? department : "";
            int departmentOverflow = t_2.a.b();
            long colorResource2 = c3.b_2.a(R.color.list_row_location, composer, 6);
            f3.g0_2 departmentStyle = theme.c(composer, themeKey).b();
            composer.D(-1010113611);
            // Same caching as for the name, with nameRef added to the checks because
            // ConstraintLocationLambda also reads it.
            boolean departmentChanged = ((composer.U(avatarRef)) | composer.b(dimen)) | composer.U(nameRef);
            Object departmentConstraints = composer.F();
            if (departmentChanged || departmentConstraints == composerCompanion.a()) {
                departmentConstraints = new ConstraintLocationLambda(avatarRef, dimen, nameRef);
                composer.u(departmentConstraints);
            }
            Function1 departmentConstrain = (Function1) departmentConstraints;
            composer.T();
            x2_2.b(departmentText, layoutScope.j(e_2.a_5, locationRef, departmentConstrain), colorResource2, 0L, null, null, null, 0L, null, null, 0L, departmentOverflow, false, 1, 0, null, departmentStyle, composer, 0, 3120, 55288);
            if (this.scope.g() != startCount) {
                j0_2.g(this.toggleExpanded, composer, 0);
            }
            if (n_2.D()) {
                n_2.O();
            }
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            invoke((q1.l_2) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls membersListItem again with the stored arguments. The incoming i is ignored, and the
     * stored flags are ORed with 1 before z1_2.a.
     */
    public static final class MembersItemUpdate extends Lambda implements Function2 {
        private final int $$changed;
        private final MemberDataModel member;
        private final Function1 onItemClicked;

        public MembersItemUpdate(MemberDataModel member, Function1 onItemClicked, int changed) {
            super(2);
            this.member = member;
            this.onItemClicked = onItemClicked;
            this.$$changed = changed;
        }

        public final void invoke(q1.l_2 composer, int i) {
            TopicMembersComposeKt.membersListItem(this.member, this.onItemClicked, composer, z1_2.a(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            invoke((q1.l_2) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same pattern for topicMembersComposeView: all five stored arguments are passed back
     * unchanged, the call's own i is ignored, and the stored flags are ORed with 1.
     */
    public static final class TopicMembersViewUpdate extends Lambda implements Function2 {
        private final int $$changed;
        private final State membersCount;
        private final androidx.paging.compose.LazyPagingItems membersPagingItems;
        private final State multiStateViewState;
        private final MutableState refreshing;
        private final Function1 updateMultistateViewState;

        public TopicMembersViewUpdate(androidx.paging.compose.LazyPagingItems membersPagingItems, State membersCount, State multiStateViewState, MutableState refreshing, Function1 updateMultistateViewState, int changed) {
            super(2);
            this.membersPagingItems = membersPagingItems;
            this.membersCount = membersCount;
            this.multiStateViewState = multiStateViewState;
            this.refreshing = refreshing;
            this.updateMultistateViewState = updateMultistateViewState;
            this.$$changed = changed;
        }

        public final void invoke(q1.l_2 composer, int i) {
            TopicMembersComposeKt.topicMembersComposeView(this.membersPagingItems, this.membersCount, this.multiStateViewState, this.refreshing, this.updateMultistateViewState, composer, z1_2.a(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            invoke((q1.l_2) arg1, ((Number) arg2).intValue());
            return Unit.INSTANCE;
        }
    }
}
