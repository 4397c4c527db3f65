/*
 * Fragment that shows the links of one channel. onCreateView reuses or creates an
 * AllTlcLinksViewModel, reads channel_id from the arguments set by Companion.newInstance, starts
 * the search and binds the resulting LiveData. A button tap runs that button's action through
 * AssistantActionHandler and then records a tap event tagged with the channel. The view-all tap
 * opens MainActivity on the explore tab through a deep link. Both taps share the same medium
 * debounce.
 */
package com.weldatra.advodroid.assistantredux.search;

import app.compose.util.EventThrottler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.ui.common.ApiButtonListener;

import analytics.tracking.AssistantAnalytics;
import app.analytics.EventTracker;
import app.databinding.AllTlcLinksBinding;
import dagger.hilt.android.AndroidEntryPoint;
import deeplink.DeeplinkUrls;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

@AndroidEntryPoint
public final class FragmentInjectorB extends Hilt_FragmentInjectorB {
    /**
     * Set in onCreateView; reading it through getViewModel before then throws.
     */
    public AllTlcLinksViewModel viewModel;

    /**
     * Null when the fragment has no arguments or no channel_id entry, and in that case the search
     * and both tracking maps receive null.
     */
    public String channelId;

    public static final Companion Companion=new Companion(null);

    public final String getChannelId() {
        return channelId;
    }

    /**
     * Throws Kotlin's uninitialized-property exception while viewModel is null, so the return
     * after it is not reached.
     */
    public final AllTlcLinksViewModel getViewModel() {
        AllTlcLinksViewModel allTlcLinksViewModel=this.viewModel;
        if(allTlcLinksViewModel != null)
        {
            return allTlcLinksViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(AllTlcLinksViewModel allTlcLinksViewModel) {
        Intrinsics.checkNotNullParameter(allTlcLinksViewModel, "<set-?>");
        this.viewModel=allTlcLinksViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding g3;
        g3=DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.all_tlc_links_fragment_layout,container,false);
        Intrinsics.checkNotNullExpressionValue(g3, "inflate(...)");
        AllTlcLinksBinding allTlcLinksBinding=(AllTlcLinksBinding) g3;
        allTlcLinksBinding.setLifecycleOwner(this);
        // The field survives repeated view creation, so a recreated view keeps using the same view
        // model.
        if(this.viewModel == null) {
            setViewModel(new ViewModelProvider(this).get(AllTlcLinksViewModel.class));
        }
        Bundle arguments=getArguments();
        this.channelId=arguments != null ? arguments.getString("channel_id") : null;
        // The search runs on every view creation, not only the first.
        getViewModel().search(this.channelId);
        allTlcLinksBinding.setTlcLiveData(getViewModel().getAllTlcLinksLiveData());
        // The fragment is passed explicitly because onViewAllClick is static.
        allTlcLinksBinding.setViewAllClickListener(view -> onViewAllClick(this, view));
        allTlcLinksBinding.setButtonListener(new ApiButtonListener() {
            @Override
            public void onButtonClick(ApiButtonModel apiButtonModel, int position) {
                Intrinsics.checkNotNullParameter(apiButtonModel, "actionButton");
                // A button without an action, or a tap inside the debounce window, neither runs an
                // action nor records an event.
                if(apiButtonModel.getAction() != null && EventThrottler.getInstance().shouldFire(EventThrottler.mediumDebounce))
                {
                    Context context=FragmentInjectorB.this.getContext();
                    Action action=apiButtonModel.getAction();
                    String title=null;
                    // Only navigation actions supply a title, taken from their navigation model
                    // when one is present; every other action passes null.
                    if(apiButtonModel.getAction().isNavigationAction())
                    {
                        Navigation navigation2=apiButtonModel.getAction().navigation;
                        if(navigation2 != null)
                        {
                            title=navigation2.title;

                        }
                    }
                    AssistantActionHandler.handleAction(context,action,title);
                    // The button's own tracking context is copied first, so location and
                    // content_channel_id override any keys of the same name.
                    Map linkedHashMap=new LinkedHashMap();
                    Map trackingContext=apiButtonModel.getTrackingContext();
                    Intrinsics.checkNotNullExpressionValue(trackingContext, "getTrackingContext(...)");
                    linkedHashMap.putAll(trackingContext);
                    linkedHashMap.put("location","channel");
                    linkedHashMap.put("content_channel_id",FragmentInjectorB.this.getChannelId());
                    // Recorded after the action is handled, together with the tapped position.
                    AssistantAnalytics.track(position,linkedHashMap,"ADV:AssistantExplore:Service:tap");
                }

            }

        });
        return allTlcLinksBinding.K();
    }

    /**
     * The explore tab's ordinal becomes the tab argument of the deep link, so the NavTab order
     * decides which tab opens.
     */
    public static final void onViewAllClick(FragmentInjectorB fragmentInjectorB,View view) {
        Intrinsics.checkNotNullParameter(fragmentInjectorB, "this$0");
        if(EventThrottler.getInstance().shouldFire(EventThrottler.mediumDebounce)==false)  return;
        Intent intent=new Intent(fragmentInjectorB.getContext(), MainActivity.class);
        intent.addFlags(67108864);
        intent.putExtra("is_deep_link_flag", true);
        intent.putExtra("deep_link_uri",DeeplinkUrls.forTab(String.valueOf(AppConstants.NavTab.EXPLORE.ordinal())));
        Map linkedHashMap=new LinkedHashMap();
        linkedHashMap.put("location", "channel");
        linkedHashMap.put("content_channel_id",fragmentInjectorB.channelId);
        // The event is sent before the activity starts, with the same location and channel keys
        // that button taps use.
        EventTracker.createBuilder().putAll(linkedHashMap).track("ADV:Assistant:ViewAllCommands:tap");
        fragmentInjectorB.requireContext().startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the id under channel_id, the key that onCreateView reads; a null id is stored as
         * it is.
         */
        public final Fragment newInstance(String str) {
            Fragment baseHiltFragment=new FragmentInjectorB();
            Bundle bundle=new Bundle();
            bundle.putString("channel_id", str);
            baseHiltFragment.setArguments(bundle);
            return baseHiltFragment;
        }
    }

}
