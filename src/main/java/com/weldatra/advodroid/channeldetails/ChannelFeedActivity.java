/*
 * Shows a channel's landing screen. onCreate reads the channel id, and the profile id unless
 * launched by deep link, from the intent, publishes a channel the view model already holds or asks
 * it to load one, then observes three view-model streams. Channel updates go to bindChannelModel,
 * which adjusts the motion layout for featured or plain channels, sets up the toolbar and shows
 * either one ChannelFeedFragment or a tab pager. Name updates set the title, and error codes go to
 * handleErrorCode, which toasts or posts an event and backs out. onDestroy clears the binding, and
 * bindChannelModel ignores later updates.
 */
package com.weldatra.advodroid.channeldetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.channeldetails.ChannelFeedFragment;
import app.databinding.ActivityChannelFeedsBinding;
import app.navigation.ActivityNavigator;
import app.userprofile.SessionStateChecks;

import analytics.tracking.TrackingEvent;
import topic.ChannelCardViewModel;

import kotlin.collections.ArraysKt;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.android.material.tabs.TabLayout;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.channels.LandingPageTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

@DeepLink
@AndroidEntryPoint
public final class ChannelFeedActivity extends ChannelFeedActivityBase {

    /**
     * Read from the "id" extra in onCreate; while null, no channel is published or loaded.
     */
    public String channelId;
    /**
     * Stays null for deep-link launches, because onCreate reads it only when isDeepLink is false;
     * passed to fragments, tabs and follow tracking.
     */
    public String profileId;
    public boolean isDeepLink;
    public boolean isLoaded;

    /**
     * Tertiary asset color read once in onCreate and handed to the view model when publishing or
     * loading the channel.
     */
    public int themeColor;

    public ChannelFeedViewModel viewModel;
    public ActivityChannelFeedsBinding binding;

    @Inject
    public CacheManager cacheManager;

    /**
     * Throws when injection has not yet set the field, so the trailing return null is never
     * reached.
     */
    public final CacheManager getCacheManager() {
        CacheManager manager = cacheManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cacheManager");
        return null;
    }

    public final void showErrorAndExit() {
        // The toast appears only while the session check passes, and its wording follows the
        // channels-to-topics feature flag; the screen goes back either way.
        if (SessionStateChecks.isActive(getApplication())) {
            ToastUtils.showToast(getApplication(),
                    getCacheManager().getFeatureFlagCache().isChannelsToTopicsEnabled() ? getString(R.string.topic_not_found) :
                            getString(R.string.channel_not_found), Toast.LENGTH_LONG);
        }
        onBackPressed();
    }

    public final void bindChannelModel(ChannelCardViewModel model) {
        // Returns early after onDestroy has cleared binding, or when the stream delivers null.
        if (binding == null || model == null) {
            return;
        }

        // Featured channels keep the expanded scene but pull the channel image up by 75dp through
        // a negative top margin in the expanded constraint set. Other channels switch to the
        // no-cover transition, and rebuildScene makes the change take effect.
        if (model.isFeatured()) {
            final ConstraintSet expanded = binding.motionLayout.getConstraintSet(R.id.topic_landing_expanded);
            if(expanded != null) {
                ConstraintSet.Constraint channelImageConstraint = expanded.getConstraint(R.id.channel_image);
                ConstraintSet.Layout layout = channelImageConstraint != null ? channelImageConstraint.layout : null;
                if (layout != null) {
                    layout.topMargin = UIUtil.dpToPx(-75.0F, this);
                }
            }

        } else {
            binding.motionLayout.setTransition(R.id.topic_landing_expanded_no_cover, R.id.topic_landing_collapsed);
            binding.motionLayout.rebuildScene();
        }

        binding.setModel(model);
        binding.setLifecycleOwner(this);
        // The toolbar must be the support action bar before the display options below can be set
        // on it.
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        final ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }

        final ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        }

        List<LandingPageTab> list = model.getMembers();
        // Stays null when the model has no member list, which leads to the single-fragment branch.
        List<LandingPageTab> tabs = null;
        if (list != null) {
            // keep only the tab types the tabs adapter can show
            tabs = new ArrayList<>();
            for (LandingPageTab member : list) {
                // A member is kept only when its tab type is among the types ChannelTabsAdapter
                // lists.
                if (ArraysKt.contains(ChannelTabsAdapter.Companion.getTabTypes(), member.getTabType())) {
                    tabs.add(member);
                }
            }
        }

        // Zero or one supported tab shows one ChannelFeedFragment in R.id.content with both ids.
        // Example: three members of which only one has a listed type leave one tab, so no pager is
        // built.
        if (tabs == null || tabs.size() <= 1) {
            Bundle args = new Bundle();
            args.putString("profile_id", this.profileId);
            args.putString("channel_id", this.channelId);
            ChannelFeedFragment fragment = ChannelFeedFragment.Companion.newInstance(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        } else {
            // The model is enabled only in the tabbed case.
            model.setEnabled(true);
            ChannelTabsAdapter adapter = new ChannelTabsAdapter(getSupportFragmentManager(), tabs, binding.viewPager, this.channelId, this.profileId);
            // A limit of size minus one keeps every tab's page alive; with 4 tabs the limit is 3.
            binding.viewPager.setOffscreenPageLimit(tabs.size() - 1);
            binding.viewPager.setAdapter(adapter);
            TabLayout tabLayout = binding.tabLayout;
            tabLayout.setupWithViewPager(binding.viewPager);
            tabLayout.setSelectedTabIndicatorColor(AssetFiles.getTertiaryColor(binding.getRoot().getContext()));
        }
    }

    public final void toggleFollow(ChannelCardViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        boolean isFollowing = model.isJoined();
        String id = model.getChannelId();
        // A model without a channel id makes the whole toggle do nothing.
        if (id != null) {
            ChannelFeedViewModel viewModel = this.viewModel;
            // These checks throw on a null viewModel, so the calls below always have one.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }

            // The tracking event is built from the state before the flip. The model is then
            // flipped at once, so the view changes before the request is sent. The follow request
            // and the tracking call both get the new state.
            TrackingEvent trackingEvent = viewModel.buildFollowTrackEvent(this.profileId, this.getScreenName(), id, isFollowing);
            model.setJoined(!isFollowing);

            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }

            viewModel.followChannel(id, !isFollowing);
            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }

            viewModel.trackFollowEvent(trackingEvent, id, !isFollowing);
        }
    }

    public final void shareChannel(ChannelCardViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The share intent carries only the channel's name and image URL with the channel entry
        // point.
        Intent intent = ShareIntentBlankActivity.createChannelShareIntent(this, AppConstants.ShareEntryPoint.SHARE_CHANNEL, model.getName(), model.getImageUrl());
        startActivity(intent);
    }

    /**
     * Static bridge used by the error observer that onCreate registers.
     */
    public static final void forwardErrorCode(ChannelFeedActivity activity, Integer errorCode) {
        activity.handleErrorCode(errorCode);
    }

    /**
     * Static bridge used by the channel observer that onCreate registers.
     */
    public static final void forwardChannelModel(ChannelFeedActivity activity, ChannelCardViewModel channelModel) {
        activity.bindChannelModel(channelModel);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When this activity is the task's root, the main screen is launched on its menu tab
        // before the normal up handling, so going up does not leave an empty task.
        if (this.isTaskRoot()) {
            ActivityNavigator.launchWithTab(this, "menu");
        }
        return super.onSupportNavigateUp();
    }

    public final void handleErrorCode(Integer code) {
        if (code != null) {
            // 1001 and any code other than 1000 show the not-found toast and leave; 1000 posts a
            // NoNetworkEvent on the default bus and goes back without a toast. A null code does
            // nothing.
            switch (code) {
                case 1001:
                    showErrorAndExit();
                    break;
                case 1000:
                    EventBus.getDefault().post(new NoNetworkEvent());
                    onBackPressed();
                    break;
                default:
                    showErrorAndExit();
                    break;
            }
        }
    }

    /** The screen a follow from here is tracked as coming from. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isGestureEnabled() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        ChannelFeedViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        String title = (String) viewModel.getChannelNameLiveData().getValue();
        // Falls back to the class name when no channel name has been posted yet.
        return title != null ? title : "ChannelFeedActivity";
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The "id" and "profile_id" keys must match the extras onCreate reads.
         */
        public final Intent createIntent(Context context, String id, String profileId) {
            Intent intent = new Intent(context, ChannelFeedActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("profile_id", profileId);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Shared factory instance; the static createIntent below forwards to it.
     */
    public static final ChannelFeedActivity.IntentFactory Companion = new ChannelFeedActivity.IntentFactory((DefaultConstructorMarker) null);

    /** The launch intent, for Kotlin callers. */
    public static Intent createIntent(Context context, String id, String profileId) {
        return Companion.createIntent(context, id, profileId);
    }
    /**
     * Assigned 8 in the static block at the end of the class.
     */
    public static final int MAX_TABS;

    @Override
    public int getLayoutResId() {
        return 1100;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isLoaded = false;
        // The binding is created before any observer is attached, since bindChannelModel drops
        // updates while binding is null.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_feeds);
        this.viewModel = new ViewModelProvider(this).get(ChannelFeedViewModel.class);
        this.themeColor = AssetFiles.getTertiaryColor(this);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.channelId = intent.getStringExtra("id");
            // Deep-link launches ignore any profile_id extra, leaving profileId null.
            this.isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
            if (!this.isDeepLink) {
                this.profileId = intent.getStringExtra("profile_id");
            }

            ChannelFeedViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }

            // A channel the view model already holds is published at once; otherwise loadChannel
            // fetches it. Both steps are skipped when the id is null.
            ContentChannel loaded = viewModel.getChannel(this.channelId);
            String id = this.channelId;
            if (id != null) {
                if (loaded != null) {
                    viewModel = this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    }
                    viewModel.publishChannel(loaded, id, this.themeColor);
                } else {
                    ChannelFeedViewModel currentViewModel = this.viewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    }
                    currentViewModel.loadChannel(id, this.themeColor);
                }
            }

            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }

            // Each stream is observed with this activity as lifecycle owner, through a
            // FunctionObserver around a handler class, so updates stop when the activity is
            // destroyed.
            LiveData channelLiveData = viewModel.getChannelLiveData();
            final class ChannelUpdateHandler extends Lambda implements Function1 {
                public final void onChannelChanged(ChannelCardViewModel it) {
                    ChannelFeedActivity.forwardChannelModel(ChannelFeedActivity.this, it);
                }

                @Override
                public Object invoke(Object p1) {
                    onChannelChanged((ChannelCardViewModel) p1);
                    return Unit.INSTANCE;
                }

                public ChannelUpdateHandler() {
                    super(1);
                }
            }

            ChannelUpdateHandler updateHandler = new ChannelUpdateHandler();
            channelLiveData.observe(this, new FunctionObserver(updateHandler));
            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }

            // channelLiveData is reused for the name stream; each value becomes the activity
            // title.
            channelLiveData = viewModel.getChannelNameLiveData();
            final class TitleHandler extends Lambda implements Function1 {
                public final void onTitleChanged(String it) {
                    ChannelFeedActivity.this.setTitle(it);
                }

                @Override
                public Object invoke(Object p1) {
                    onTitleChanged((String) p1);
                    return Unit.INSTANCE;
                }

                public TitleHandler() {
                    super(1);
                }
            }

            TitleHandler titleHandler = new TitleHandler();
            channelLiveData.observe(this, new FunctionObserver(titleHandler));
            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }

            // The same variable is reused again for the error stream, whose codes reach
            // handleErrorCode through the static bridge.
            channelLiveData = viewModel.getErrorLiveData();
            final class ErrorCodeHandler extends Lambda implements Function1 {
                public final void onErrorCodeChanged(Integer it) {
                    ChannelFeedActivity.forwardErrorCode(ChannelFeedActivity.this, it);
                }

                @Override
                public Object invoke(Object p1) {
                    onErrorCodeChanged((Integer)p1);
                    return Unit.INSTANCE;
                }

                public ErrorCodeHandler() {
                    super(1);
                }
            }

            ErrorCodeHandler errorHandler = new ErrorCodeHandler();
            channelLiveData.observe(this, new FunctionObserver(errorHandler));
        } else {
            // With no launch intent there is no channel to show, so the screen shows the error and
            // exits.
            this.showErrorAndExit();
        }

    }

    @Override
    public void onDestroy() {
        // Unbinding before super and clearing the field after it lets bindChannelModel recognise a
        // destroyed screen by its null binding.
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.unbind();
        }

        super.onDestroy();
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // This item id is handled as a back press, unless this is the task's root: then it goes up
        // through onSupportNavigateUp.
        if (item.getItemId() == 16908332 && !this.isTaskRoot()) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    static {
        MAX_TABS = 8;
    }
}
