/*
 * Full-screen pager for the images of one feed post, with a Compose action bar and acknowledgement
 * requests sent to AcknowledgementViewModel. onCreate resolves the post through FeedCache from the
 * feed id in the intent, then binds the layout and view model and sets up the pager, the action
 * callbacks and a repository LiveData. Newer copies of the post arrive through that LiveData or
 * through EventBus events, and both go through applyFeed, which rebinds and re-acknowledges.
 * EventBus registration lasts from onResume to onPause, and the set of viewed page positions is
 * written back onto the feed when the activity pauses.
 */
package com.weldatra.advodroid.customviews;

import app.note.acknowledgement.AcknowledgementType;

import actionbar.ActivityFeedActionBarKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.activity.SwipeBackActivity;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import com.weldatra.advodroid.assistantredux.DataBindingListener;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.ShareableImagePagerAdapter;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.CopyDialogShowEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.note.AcknowledgementViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.feed.data.FeedRepositoryImpl;

import app.databinding.FeedPagerBaseBinding;

import app.compose.util.FeedCache;

import app.injection.activity.HiltActivityBase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.navigation.ActivityNavigator;

import app.network.BooleanConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.restrictions.RestrictionPrefs;

import analytics.tracking.FeedCardTracker;

import ui.ToastUtils;

@AndroidEntryPoint
public final class SliderImageActivity extends HiltActivityBase {
    /**
     * Equal to the value of View.GONE, so it can be compared directly with getVisibility()
     * results.
     */
    public static final int GONE = 8;

    public static final Companion COMPANION = new Companion(null);
    @Inject
    public FeedRepositoryImpl mFeedRepository;

    @Inject
    public CacheManager mCacheManager;
    /**
     * Page shown first. It is set in loadFeedFromIntent, where validateImagePosition turns
     * out-of-range values into 0.
     */
    public int imagePosition;
    /**
     * Null until loadFeedFromIntent finds the id in FeedCache, and replaced by applyFeed. The page
     * listener and other lambdas read this field when they run, so they see the latest post.
     */
    public Feed feed;
    public FeedPagerBaseBinding mViewBinding;
    public AcknowledgementViewModel mViewModel;
    /**
     * Passed to ActionBottomBarClickHandler and disposed in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Positions of pages the user has seen. It is replaced by the feed's own set when the feed has
     * one, so both refer to one object, and it is stored back on the feed in onPause.
     */
    public HashSet<Integer> viewedImages = new HashSet<>();

    /**
     * Given to the pager adapter. Its bind hands each page binding a callback that toggles the
     * description, the header and the action bar.
     */
    private final class ImagePagerAdapterDataBindingListener implements DataBindingListener {
        @Override
        public void bind(ViewDataBinding binding) {
            // Binding variable 30 takes the callback that updates the button visibility
            binding.setVariable(30, (BooleanConsumer) feedItem -> {
                // The consumer's argument is ignored. The feed field is read when the callback
                // fires, and a missing feed counts as not acknowledgeable.
                Feed currentFeed = feed;
                updateButtonVisibility(currentFeed != null && currentFeed.showAcknowledgeButton());
            });
        }
    }

    /**
     * When this activity is the root of its task it calls ActivityNavigator.launch(this);
     * otherwise the exit uses slide_down, with no animation for the screen underneath. The return
     * value comes from super.
     */
    @Override
    public boolean shouldFinishOnBack() {
        if(isTaskRoot()){
            ActivityNavigator.launch(this);
        } else {
            this.overridePendingTransition(0, R.anim.slide_down);
        }
        return super.shouldFinishOnBack();
    }

    @Override
    public boolean isGestureEnabled() {
        return true;
    }

    /**
     * Swipe-back closes the screen with a downward swipe, in line with the slide_down exit
     * animation.
     */
    @Override
    public SwipeBackActivity.SwipeDirection getSwipeDirection() {
        return SwipeBackActivity.SwipeDirection.DOWN;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only the feed id goes into the intent, so the receiving activity can show the post only
         * if FeedCache holds it under that id. getAttributes() must be non-null here.
         */
        public final Intent buildIntent(Context context, Feed feedItem, int imagePosition, String profileId, String channelId, String location) {
            Intrinsics.checkNotNullParameter(feedItem, "feedItem");
            Intent intent = new Intent(context, SliderImageActivity.class);
            intent.putExtra("feed_id", feedItem.getAttributes().getId());
            intent.putExtra("image_position", imagePosition);
            intent.putExtra("profile_id", profileId);
            intent.putExtra("channel_id", channelId);
            intent.putExtra("location", location);
            return intent;
        }
    }

    /**
     * An absent or blank id leaves feed as it was. For a cached feed, its stored viewed set
     * replaces viewedImages, and an empty set is seeded with position 0. The position is validated
     * only after the lookup, because validation depends on feed.
     */
    public final void loadFeedFromIntent(Intent intent) {
        String feedId = intent.getStringExtra("feed_id");
        if (feedId != null && !StringsKt.isBlank(feedId)) {
            feed = FeedCache.Companion.getInstance().getFeedMap().get(feedId);

            if (feed != null) {
                HashSet<Integer> receivedViewed = feed.getViewedImagesSet();
                if (receivedViewed != null) {
                    viewedImages = receivedViewed;
                }
                if (viewedImages.isEmpty()) {
                    viewedImages.add(0);
                }
            }
        }
        imagePosition = validateImagePosition(intent.getIntExtra("image_position", 0));
    }

    public final CacheManager getCacheManager() {
        return mCacheManager;
    }

    public final FeedRepositoryImpl getFeedRepository() {
        return mFeedRepository;
    }

    public final FeedPagerBaseBinding getViewBinding() {
        return mViewBinding;
    }

    public final AcknowledgementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Falls back to 0 when there is no feed, the feed has no images to display, or the position is
     * at or past the display count. For example, with 3 images, 2 stays 2 while 3 or 7 become 0.
     * Negative positions are returned unchanged.
     */
    public final int validateImagePosition(int imagePosition) {
        if (feed == null || feed == null || !feed.hasImagesForDisplay() || imagePosition >= (feed != null ? feed.getDisplayImageCount() : 0)) {
            return 0;
        }
        return imagePosition;
    }

    /**
     * Requests a PENDING_ACKNOWLEDGEMENT acknowledgement of the current feed and passes the flag
     * through. getViewModel() must already be set, which onCreate does before its own calls.
     */
    public final void sendAcknowledgement(boolean triggeredByCallback) {
        getViewModel().acknowledge(feed, triggeredByCallback, AcknowledgementType.PENDING_ACKNOWLEDGEMENT);
    }

    /**
     * Both setters reject null through the Kotlin parameter check.
     */
    public final void setViewBinding(FeedPagerBaseBinding sliderImageBinding) {
        Intrinsics.checkNotNullParameter(sliderImageBinding, "<set-?>");
        this.mViewBinding = sliderImageBinding;
    }

    public final void setViewModel(AcknowledgementViewModel acknowledgementViewModel) {
        Intrinsics.checkNotNullParameter(acknowledgementViewModel, "<set-?>");
        this.mViewModel = acknowledgementViewModel;
    }

    public static final Intent createIntent(Context context, Feed feedItem, int imagePosition, String profileId, String channelId, String location) {
        return COMPANION.buildIntent(context, feedItem, imagePosition, profileId, channelId, location);
    }

    /**
     * Shared by the LiveData observer and the UpdateFeedItemEvent handler. It swaps in the new
     * post, rebinds it, and re-acknowledges with the view model's current pending flag, so the
     * state's value must be non-null.
     */
    private void applyFeed(Feed updatedFeed) {
        feed = updatedFeed;
        getViewBinding().setFeed(feed);
        sendAcknowledgement(getViewModel().getState().getValue().isAcknowledgementPending());
    }

    /**
     * The description toggles on every call: a GONE description with non-blank text becomes
     * VISIBLE, and anything else becomes GONE. Only when the feed is not acknowledgeable does the
     * header also flip, and the action bar copies the header's new visibility. For example, a
     * VISIBLE header becomes GONE and hides the action bar.
     */
    public final void updateButtonVisibility(boolean feedAcknowledgeability) {
        TextView acknowledgeableButton = getViewBinding().descriptionText;
        acknowledgeableButton.setVisibility(acknowledgeableButton.getVisibility() == GONE
                && getViewBinding().descriptionText.getText() != null
                && !StringsKt.isBlank(getViewBinding().descriptionText.getText()) ? View.VISIBLE : GONE);
        if (!feedAcknowledgeability) {
            View headerContainer = getViewBinding().headerContainer;
            headerContainer.setVisibility(headerContainer.getVisibility() == GONE ? View.VISIBLE : GONE);
            ComposeView sliderImageActionBar = getViewBinding().actionBar;
            if (sliderImageActionBar != null) {
                sliderImageActionBar.setVisibility(headerContainer.getVisibility());
            }
        }
    }

    /**
     * Bit 0 of the mask selects the default false for z, and every caller here passes mask 1, so
     * these calls always send false.
     */
    public static void refreshAcknowledgement$default(SliderImageActivity sliderImageActivity, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        sliderImageActivity.sendAcknowledgement(z);
    }

    /**
     * The feed is loaded first because the rest of the setup reads it. The binding and view model
     * are set before any getViewBinding or sendAcknowledgement call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        loadFeedFromIntent(intent);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.slider_image_view);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        setViewBinding((FeedPagerBaseBinding) contentView);
        setViewModel(new ViewModelProvider(this).get(AcknowledgementViewModel.class));

        List<ImageUrl> mShareableImageUrls = null;
        Attributes attributes2 = feed != null ? feed.getAttributes() : null;
        if (attributes2 != null) {
            mShareableImageUrls = attributes2.getShareableImageUrls();
        }
        // finish() does not leave onCreate. The back-button listener below is still set, and the
        // remaining setup is skipped only by the null checks that follow.
        if (mShareableImageUrls == null) {
            finish();
        }
        // The on-screen back button goes through the OnBackPressedDispatcher, the same route as
        // the system back action.
        getViewBinding().backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        Feed mFeed = feed;
        if (mFeed != null) {
            Attributes attributes = mFeed.getAttributes();
            if (attributes != null) {
                List<ImageUrl> shareableImageUrls = attributes.getShareableImageUrls();
                if (shareableImageUrls != null) {
                    // Only posts with more than one image get the up-front detail-view tracking,
                    // the tab indicator and the page listener. Single-image posts may instead be
                    // acknowledged at open, further down.
                    if (shareableImageUrls.size() > 1) {
                        new FeedCardTracker().trackImageDetailView(feed, imagePosition);
                        if (feed != null) {
                            // Repeats the adoption done in loadFeedFromIntent; if the stored set
                            // is null, the current viewedImages is kept.
                            HashSet<Integer> receivedViewedImages = feed.getViewedImagesSet();
                            if (receivedViewedImages != null) {
                                viewedImages = receivedViewedImages;
                            }
                        }
                        getViewBinding().tabIndicator.setupWithViewPager(getViewBinding().viewPager, true);

                        getViewBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int itemPosition) {
                                super.onPageSelected(itemPosition);

                                new FeedCardTracker().trackImageDetailView(feed, itemPosition);

                                // Positions are recorded only while the acknowledge button is
                                // enabled. The set ignores repeat visits, so with 3 images and {0,
                                // 2} already seen, selecting page 1 brings the size to 3 and sends
                                // the acknowledgement. Every later page change sends it again,
                                // since the size stays 3.
                                if (feed != null && feed.enableAcknowledgeButton()) {
                                    viewedImages.add(itemPosition);
                                    // Acknowledge once every image has been viewed
                                    if (viewedImages.size() == shareableImageUrls.size()) {
                                        sendAcknowledgement(false);
                                    }
                                }
                            }
                        });
                    }
                    getViewBinding().viewPager.setAdapter(new ShareableImagePagerAdapter(feed, R.layout.carousel_full_screen_item, new ImagePagerAdapterDataBindingListener()));
                    getViewBinding().setFeed(feed);
                    // The adapter is set before setCurrentItem because ViewPager ignores a
                    // current-item request while it has no adapter.
                    getViewBinding().viewPager.setCurrentItem(imagePosition);
                    getCacheManager().getFeatureFlagCache().load();

                    // Built from the profile, channel and location extras that buildIntent stored,
                    // plus this activity's disposables.
                    ActionBottomBarClickHandler actionBottomBarClickHandler = new ActionBottomBarClickHandler(this,
                            getIntent().getStringExtra("profile_id"),
                            getIntent().getStringExtra("channel_id"),
                            getIntent().getStringExtra("location"),
                            disposables, null, AppConstants.ContentListType.DEFAULT
                    );

                    Feed feedItem = feed;
                    if (feedItem != null) {
                        // The first acknowledgement is sent with true as soon as a feed is
                        // present, before the action bar is composed.
                        sendAcknowledgement(true);

                        // Compose content of the action bar shown below the images
                        final class ActionBarContent extends Lambda implements Function2 {
                            public ActionBarContent() {
                                super(2);
                            }

                            /**
                             * When changed masked with 11 equals 2 and the composer is skipping,
                             * the group is skipped and the action bar keeps its last content.
                             * Otherwise the bar is rebuilt, with trace markers around it only
                             * while tracing is on.
                             */
                            public final void invoke(Composer composer, int changed) {
                                if ((changed & 11) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-1267437967, changed, -1, "com.weldatra.advodroid.customviews.SliderImageActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (SliderImageActivity.kt:124)");
                                    }
                                    AcknowledgementViewModel viewModel = getViewModel();
                                    Modifier modifier = androidx.compose.foundation.layout.f_2.i(Modifier.Companion,
                                            PrimitiveResources_androidKt.dimensionResource(R.dimen.mini_padding, composer, 6));
                                    long color = j2.u1_2.b.h();
                                    // Each callback captures feedItem as it was in onCreate, so a
                                    // post swapped in later by applyFeed does not reach them. Only
                                    // ShareAction receives the post as an argument at call time.
                                    ActivityFeedActionBarKt.ActivityFeedActionBar(viewModel, modifier,
                                            new LikeAction(actionBottomBarClickHandler, feedItem),
                                            new ShareAction(actionBottomBarClickHandler),
                                            new CommentAction(actionBottomBarClickHandler, SliderImageActivity.this, feedItem),
                                            new BookmarkAction(actionBottomBarClickHandler, feedItem),
                                            new ReportAction(actionBottomBarClickHandler, feedItem, SliderImageActivity.this),
                                            new OverflowAction(actionBottomBarClickHandler, feedItem, SliderImageActivity.this),
                                            new OpenAction(actionBottomBarClickHandler, feedItem, SliderImageActivity.this), color,
                                            new DeleteAction(actionBottomBarClickHandler, feedItem), composer, 805306376, 0, 0);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object composer, Object changed) {
                                invoke((Composer) composer, ((Number) changed).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        getViewBinding().actionBar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1267437967, true, new ActionBarContent()));
                    }

                    Feed feed2 = feed;
                    if (feed2 != null) {
                        // Live updates are observed only when the feed has a database key and the
                        // repository was injected. The observer is tied to this activity's
                        // lifecycle.
                        String feedKey = feed2.getDatabaseKey();
                        if (feedKey != null) {
                            FeedRepositoryImpl feedRepository = getFeedRepository();
                            if (feedRepository != null) {
                                LiveData feedLiveData = feedRepository.observeFeed(feedKey);
                                if (feedLiveData != null) {
                                    final class FeedUpdateCallback extends Lambda implements Function1 {
                                        public FeedUpdateCallback() {
                                            super(1);
                                        }

                                        /**
                                         * Null emissions are ignored, so the current post stays
                                         * shown.
                                         */
                                        public final void invoke(Feed updatedFeed) {
                                            if (updatedFeed != null) {
                                                applyFeed(updatedFeed);
                                            }
                                        }

                                        @Override
                                        public Object invoke(Object obj) {
                                            invoke((Feed) obj);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    feedLiveData.observe(this, new LambdaObserver(new FeedUpdateCallback()));
                                }
                            }
                        }
                    }

                    Feed feed3 = feed;
                    if (feed3 != null) {
                        // At open, with acknowledgement enabled, a single-image post is
                        // acknowledged at once. A multi-image post is acknowledged only when the
                        // viewed set stored on the feed has as many entries as there are images,
                        // for example 4 of 4.
                        if ((feed3 != null && feed3.enableAcknowledgeButton())) {
                            Feed feed4 = feed;
                            Attributes attributes3 = feed4 != null ? feed4.getAttributes() : null;
                            List<ImageUrl> imageUrls;
                            if (attributes3 != null) {
                                imageUrls = attributes3.getShareableImageUrls();
                            } else {
                                imageUrls = null;
                            }

                            if (imageUrls == null || imageUrls.size() != 1) {
                                List<ImageUrl> shareableImageUrls2 = null;
                                Feed feed5 = feed;
                                Attributes attributes4 = feed5 != null ? feed5.getAttributes() : null;
                                if (attributes4 != null) {
                                    shareableImageUrls2 = attributes4.getShareableImageUrls();
                                }
                                Integer size = shareableImageUrls2 != null ? shareableImageUrls2.size() : null;
                                HashSet<Integer> viewedImagesSet = feed != null ? feed.getViewedImagesSet() : null;
                                Integer viewedCount = viewedImagesSet != null ? viewedImagesSet.size() : null;
                                // The counts are compared as boxed Integers with areEqual, so a
                                // null stored set never matches an existing image list.
                                if (Intrinsics.areEqual(size, viewedCount)) {
                                    refreshAcknowledgement$default(this, false, 1, null);
                                }
                            } else {
                                refreshAcknowledgement$default(this, false, 1, null);
                            }
                        }
                    }
                    // The long press is always consumed. When RestrictionPrefs reports disabled,
                    // nothing else happens; otherwise a CopyDialogShowEvent carries the
                    // description, and a null description is sent as an empty string.
                    getViewBinding().descriptionText.setOnLongClickListener(v -> {
                        Intrinsics.checkNotNullParameter(v, "v");
                        Context context = v.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        if (RestrictionPrefs.isDisabled(context)) {
                            return true;
                        }
                        String description = feed != null ? feed.getDescription() : null;
                        EventBus.getDefault().post(new CopyDialogShowEvent(description == null ? "" : description));
                        return true;
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AssistantEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getType() == AssistantEvent.Type.TODO && !((Boolean) event.getValue()).booleanValue()) {
            ToastUtils.show(R.string.api_404_error);
            refreshAcknowledgement$default(this, false, 1, null);
        }
    }

    /**
     * Unregisters, then stores viewedImages on the feed, where loadFeedFromIntent and onCreate
     * read it back with getViewedImagesSet.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        Feed feed2 = feed;
        if (feed2 != null) {
            feed2.setViewedImagesSet(viewedImages);
        }
        super.onPause();
    }

    /**
     * Registering here and unregistering in onPause keeps event delivery to the resumed period.
     * The pairing also avoids registering the same subscriber twice, which EventBus rejects.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Ends whatever work was added to the disposables shared with the click handler.
     */
    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Only a remote NOT_CACHED update or a TRANSLATE update reloads the post: it is looked up in
     * FeedCache by the current id and applied. A missing id or a cache miss changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(UpdateFeedItemEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if ((event.getUpdateEventType() == AppConstants.ContentActionType.NOT_CACHED && event.getFromRemote()) || event.getUpdateEventType() == AppConstants.ContentActionType.TRANSLATE) {
            Feed refreshedFeed = feed;
            Attributes attributes = refreshedFeed != null ? refreshedFeed.getAttributes() : null;
            String feedId = attributes != null ? attributes.getId() : null;
            if (feedId == null) {
                return;
            }
            Feed remoteFeed = FeedCache.Companion.getInstance().getFeedMap().get(feedId);
            if (remoteFeed != null) {
                applyFeed(remoteFeed);
            }
        }
    }
}
