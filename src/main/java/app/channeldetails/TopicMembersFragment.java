/*
 * Shows a topic's members in a Compose view backed by a Hilt-provided TopicMembersViewModel.
 * Companion.newInstance stores the caller's bundle as the fragment's arguments. onCreate reads
 * channel_id from those arguments and either starts loading members for that channel or puts the
 * view model in the error view state. onCreateView then returns a ComposeView whose root Content
 * lambda lays out a surface that hosts TopicMembersContent, and TopicMembersContent reads the view
 * model through getViewModel.
 */
package app.channeldetails;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.i2_2;
import androidx.lifecycle.ViewModelProvider;

import app.compose.util.ComposeUtilsKt;

import com.page.society.android.R;
import com.weldatra.advodroid.channeldetails.TopicMembersViewModel;
import com.weldatra.advodroid.explore.ExploreContract;

import dagger.hilt.android.AndroidEntryPoint;

import j1.k2_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment that shows the members of a topic in Compose.
 */
@AndroidEntryPoint
public final class TopicMembersFragment extends Hilt_TopicMembersFragment {

    /**
     * Singleton companion, built through the marker constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set only from the channel_id argument in onCreate; it stays null when there are no arguments
     * or the key is absent.
     */
    public String channelId;

    public TopicMembersViewModel viewModel;
    public static final int PREVIEW_COUNT = 8;

    /**
     * Static accessor that lets TopicMembersContent read the field; it returns null until onCreate
     * has run.
     */
    public static final TopicMembersViewModel getViewModel(TopicMembersFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Bundle.getString returns null for a missing key, so a missing bundle and a missing
        // channel_id both lead to the error state below.
        if (bundle != null) {
            channelId = bundle.getString("channel_id");
        }
       // The provider uses getDefaultViewModelProviderFactory, which Hilt_TopicMembersFragment overrides,
       // so the view model is built through Hilt and scoped to this fragment.
       viewModel = new ViewModelProvider(this).get(TopicMembersViewModel.class);
       // Example: arguments holding channel_id = "abc" load that channel's members, while an empty
       // bundle sets VIEW_STATE_ERROR and loads nothing.
       if(channelId != null){
           viewModel.loadMembers(channelId);
       }else {
           viewModel.setViewState(ExploreContract.ExploreViewState.VIEW_STATE_ERROR);
       }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Builds a new ComposeView on each call; its content is set once below and is composed
        // from the view model that onCreate already created.
        ComposeView composeView = new ComposeView(requireContext());
        // Root composable: a nested-scroll aware, padded grey surface that hosts TopicMembersContent
        final class Content extends Lambda implements kotlin.jvm.functions.Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((q1.l_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 composer, int changed) {
                // Same guard as in TopicMembersContent: with changed = 2 and composer.k() true,
                // only N runs; otherwise the surface is laid out.
                if ((changed & 11) == 2 && composer.k()) {
                    composer.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(325961680, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.TopicMembersFragment.onCreateView.<anonymous>.<anonymous> (TopicMembersFragment.kt:54)");
                    }
                    k2_2.a(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.input.nestedscroll.a_2.b(androidx.compose.ui.e_2.a_5,
                            i2_2.h(null, composer, 0, 1), null, 2, null), 0.0f, 1, null), c3.b_2.a(R.color.grey_2, composer, 6),
                            null, 2, null), 0.0f, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0f, 0.0f, 13, null),
                            null, 0L, 0L, null, 0.0f, y1.c_2.b(composer, 447474196, true, new TopicMembersContent(TopicMembersFragment.this)), composer, 1572864, 62);
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
            }
        }
        composeView.setContent(y1.c_2.c(325961680, true, new Content()));
        return composeView;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
        /**
         * Rejects null params; the bundle should carry channel_id, or else onCreate switches the
         * screen to the error state.
         */
        public final TopicMembersFragment newInstance(Bundle params) {
            Intrinsics.checkNotNullParameter(params, "params");
            TopicMembersFragment fragment = new TopicMembersFragment();
            fragment.setArguments(params);
            return fragment;
        }
    }
}
