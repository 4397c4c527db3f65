/*
 * Composes the topic members screen from the fragment's view model. Each invoke reads the view
 * model through TopicMembersFragment.getViewModel. It turns the member paging items, member count
 * and view state into compose values and takes the loading MutableState as it is. It passes all of
 * these to topicMembersComposeView, together with a ViewStateHandler bound to the same view model.
 * The fragment sets its view model in onCreate, before onCreateView builds the view that hosts
 * this lambda.
 */
package app.channeldetails;

import kotlin.Unit;

import app.channeldetails.topicmembers.TopicMembersComposeKt;

import com.weldatra.advodroid.channeldetails.TopicMembersViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import q1.z2_2;

public final class TopicMembersContent extends Lambda implements Function2 {
    public final TopicMembersFragment $this_apply;

    public TopicMembersContent(TopicMembersFragment topicMembersFragment) {
        super(2);
        this.$this_apply = topicMembersFragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((q1.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(q1.l_2 composer, int changed) {
        // Only when the masked flags equal 2 and composer.k() is true does this call N and do
        // nothing else: changed = 2 gives 2 & 11 = 2 and skips the body, while changed = 3 gives
        // 3, so the body runs.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(447474196, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.TopicMembersFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TopicMembersFragment.kt:63)");
            }
            TopicMembersViewModel viewModel = TopicMembersFragment.getViewModel(this.$this_apply);
            TopicMembersViewModel topicMembersViewModel = null;
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; each of the five reads repeats this check.
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                viewModel = null;
            }
            androidx.paging.compose.LazyPagingItems members = s5.b_2.b(viewModel.getMMembersPagingItems(), null, composer, 8, 1);
            TopicMembersViewModel viewModel2 = TopicMembersFragment.getViewModel(this.$this_apply);
            if (viewModel2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                viewModel2 = null;
            }
            State screenState = z2_2.b(viewModel2.getMemberCount(), null, composer, 8, 1);
            TopicMembersViewModel viewModel3 = TopicMembersFragment.getViewModel(this.$this_apply);
            if (viewModel3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                viewModel3 = null;
            }
            State listState = z2_2.b(viewModel3.getViewState(), null, composer, 8, 1);
            TopicMembersViewModel viewModel4 = TopicMembersFragment.getViewModel(this.$this_apply);
            if (viewModel4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                viewModel4 = null;
            }
            MutableState refreshState = viewModel4.isLoading();
            TopicMembersViewModel viewModel5 = TopicMembersFragment.getViewModel(this.$this_apply);
            if (viewModel5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            } else {
                topicMembersViewModel = viewModel5;
            }
            // The handler lets the composable write a new view state back into the view model
            // through setViewState.
            TopicMembersComposeKt.topicMembersComposeView(members, screenState, listState, refreshState, new ViewStateHandler(topicMembersViewModel), composer, androidx.paging.compose.LazyPagingItems.$stable);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
    }
}
