/*
 * Displays one note feed item full screen, looked up by the "feed_id" intent extra in FeedCache
 * and bound to the data-binding layout. onCreate wires everything once a feed is found: it loads
 * acknowledgement state into AcknowledgementViewModel, builds a Compose action bar whose callbacks
 * go to an ActionBottomBarClickHandler, and observes the repository LiveData so later changes
 * rebind through bindFeed. EventBus events arrive only between onResume and onPause, and they can
 * also rebind the feed or reload acknowledgement. Leaving runs through close(), which either
 * launches the app or plays the slide-down exit.
 */
package com.weldatra.advodroid.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.note.acknowledgement.NoteActivityBase;

import app.compose.util.FeedCache;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.activity.SwipeBackActivity;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.CopyDialogShowEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ActivityNoteBinding;

import io.reactivex.disposables.CompositeDisposable;

import j2.u1_2;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.navigation.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.feed.data.FeedRepositoryImpl;

import app.restrictions.RestrictionPrefs;

import ui.NoteActionBarKt;

import graphics.ColorUtils;
import ui.ToastUtils;

/**
 * Shows a note feed item with its action bar and acknowledgement state.
 */
@AndroidEntryPoint
public final class NoteActivity extends NoteActivityBase {
    /**
     * Injected by Hilt during super.onCreate, so it is only read after that call.
     */
    @Inject public FeedRepositoryImpl mFeedRepository;
    @Inject public CacheManager cacheManager;
    /**
     * Assigned in onCreate before any acknowledgement load, because refreshAcknowledgement reads
     * it through getViewModel().
     */
    public AcknowledgementViewModel mViewModel;
    public ActivityNoteBinding mViewBinding;
    /**
     * Null until the intent carries a non-blank feed id. When it stays null, onCreate binds
     * nothing, and onAttachedToWindow leaves the system bars alone.
     */
    public Feed currentFeed;
    /**
     * Handed to the click handler so its subscriptions end together in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public boolean shouldFinishOnBack() {
        // Runs close() before the base decides, so a task-root note opens the app and otherwise
        // gets its exit animation.
        close();
        return super.shouldFinishOnBack();
    }

    @Override
    public boolean isGestureEnabled() {
        return true;
    }

    @Override
    public SwipeBackActivity.SwipeDirection getSwipeDirection() {
        return SwipeBackActivity.SwipeDirection.DOWN;
    }

    /**
     * A missing or blank id such as "  " leaves currentFeed unchanged; otherwise currentFeed
     * becomes whatever the cache returns for that id.
     */
    public void loadFeedFromIntent(Intent intent) {
        String feedId = intent.getStringExtra("feed_id");
        if (feedId != null && !StringsKt.isBlank(feedId)) {
            currentFeed = FeedCache.Companion.getInstance().getFeeds().get(feedId);
        }
    }

    public FeedRepositoryImpl getFeedRepository() {
        return mFeedRepository;
    }

    public AcknowledgementViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(AcknowledgementViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Reads currentFeed at call time, so it follows the most recently bound feed.
     */
    public void refreshAcknowledgement() {
        AcknowledgementViewModel.loadAcknowledgement(getViewModel(), currentFeed, false, null, 6, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Apply the feed's border color to the system bars
        if (currentFeed != null) {
            // The window is attached after onCreate, so currentFeed already reflects the intent
            // here.
            UIUtil.setSystemBarColor(getWindow(), currentFeed.getAttributes().getIntBorderColor());
            final int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            final int newSystemUiVisibility;
            // A dark border color clears the light-status-bar flag so icons draw light; any other
            // color sets it so icons draw dark. Only that one bit is changed in the existing
            // flags.
            if (ColorUtils.isDark(currentFeed.getAttributes().getIntBorderColor())) {
                newSystemUiVisibility = systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                newSystemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(newSystemUiVisibility);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before the acknowledgement loads below, which read it.
        setViewModel(new ViewModelProvider(this).get(AcknowledgementViewModel.class));
        overridePendingTransition(R.anim.slide_up, R.anim.hold);

        // The feed has to be resolved before the layout is bound, since every feed-dependent step
        // below is skipped when it is null.
        loadFeedFromIntent(getIntent());

        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_note);

        // Routes the close button through the back dispatcher, so it follows the same
        // shouldFinishOnBack and close() path as a back press.
        mViewBinding.closeButton.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // Lets the description scroll inside its own view.
        mViewBinding.noteDescription.setMovementMethod(new ScrollingMovementMethod());

        // The action bar callbacks capture this reference, so they keep acting on the feed from
        // the intent even after bindFeed swaps currentFeed.
        Feed noteFeed = currentFeed;
        if (noteFeed != null) {
            AcknowledgementViewModel.loadAcknowledgement(getViewModel(), noteFeed, false, null, 6, null);
            mViewBinding.setFeed(currentFeed);

            ActionBottomBarClickHandler handler = new ActionBottomBarClickHandler(
                    this,
                    getIntent().getStringExtra("profile_id"),
                    getIntent().getStringExtra("channel_id"),
                    getIntent().getStringExtra("location"),
                    disposables,
                    null,
                    AppConstants.ContentListType.DEFAULT);
            // The action bar is built in Compose and receives the view model plus one callback per
            // action, each forwarding to the handler with -1 as its numeric argument.
            mViewBinding.actionBarCompose.setContent(

                    (Function2) ComposableLambdaKt.composableLambdaInstance(-627207086, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer, Integer changed) {
                            // Skip when nothing changed since the last composition
                            if ((changed & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-627207086, changed, -1, "com.weldatra.advodroid.note.NoteActivity.onCreate.<anonymous>.<anonymous> (NoteActivity.kt:78)");
                                }

                                NoteActionBarKt.NoteActionBar(getViewModel(),
                                        androidx.compose.foundation.c_2.d(
                                                androidx.compose.foundation.layout.f_2.i(
                                                        Modifier.Companion,
                                                        c3.f_2.a(R.dimen.mini_padding, composer, 6)),
                                                u1_2.b.h(),
                                                null, 2, null),
                                        like -> {
                                            handler.toggleLike(like, noteFeed, -1);
                                            return Unit.INSTANCE;
                                        },
                                        (feed, context) -> {
                                            handler.openFeed(feed, -1, 0);
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            handler.openComments(NoteActivity.this, noteFeed, -1);
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            handler.toggleBookmark(noteFeed, -1);
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            handler.shareFeed(noteFeed, NoteActivity.this, -1);
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            handler.launchShareDrawer(noteFeed, AppConstants.ShareEntryPoint.OVERFLOW_MENU, NoteActivity.this, "-1");
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            handler.openLikesList(noteFeed, NoteActivity.this);
                                            return Unit.INSTANCE;
                                        },
                                        0L,
                                        () -> {
                                            handler.acknowledgeFeed(noteFeed);
                                            return Unit.INSTANCE;
                                        },
                                        composer,
                                        8,
                                        0,
                                        512);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }));

            Feed latestFeed = currentFeed;
            if (latestFeed != null) {
                String parse = latestFeed.getDatabaseKey();
                if (parse != null) {
                    FeedRepositoryImpl mFeedRepository = getFeedRepository();
                    if (mFeedRepository != null) {
                        // Observed with this activity as lifecycle owner, so updates arrive only
                        // while it is started and the observer is dropped on destroy.
                        LiveData<Feed> liveFeedDataObject = mFeedRepository.observeFeed(parse);
                        if (liveFeedDataObject != null) {
                            Function1 function1 = new Function1() {
                                public final void onFeedChanged(Feed t) {
                                    // Null emissions are ignored, keeping the last bound feed on
                                    // screen.
                                    if (t != null) {
                                        Feed it = t;
                                        NoteActivity.this.bindFeed(it);
                                    }
                                }

                                @Override
                                public Object invoke(Object obj) {
                                    onFeedChanged((Feed) obj);
                                    return Unit.INSTANCE;
                                }
                            };
                            liveFeedDataObject.observe(this, new NoteFeedObserver(function1));
                        }
                    }
                }
            }

            // Feeds with the acknowledge button enabled get another acknowledgement load through
            // refreshAcknowledgement.
            if (noteFeed.enableAcknowledgeButton()) {
                refreshAcknowledgement();
            }

            mViewBinding.noteDescription.setOnLongClickListener(v -> {
                // The copy dialog is requested only when RestrictionPrefs.isDisabled returns
                // false, and it uses the latest currentFeed description.
                if (!RestrictionPrefs.isDisabled(v.getContext())) {
                    if (currentFeed != null) {

                        String descriptionWithLinkText = currentFeed.getDescription();

                        if (descriptionWithLinkText != null) {
                            EventBus.getDefault().post(new CopyDialogShowEvent(descriptionWithLinkText));
                        }
                    }
                }
                // Always consumes the long press, whether or not a dialog was requested.
                return true;
            });

        }
    }

    private void bindFeed(Feed feed) {
        // currentFeed must change before the refresh, because refreshAcknowledgement reads it.
        currentFeed = feed;
        mViewBinding.setFeed(currentFeed);
        refreshAcknowledgement();
    }

    /**
     * Leaves the note: opens the app when this is the task root, otherwise applies the slide-down exit animation.
     */
    public void close() {
        // Return to the app
        if (isTaskRoot()) {
            ActivityNavigator.launch(this);
        } else {
            overridePendingTransition(0, R.anim.slide_down);
        }
    }

    /**
     * Delivered on the main thread, so it can touch UI and the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent event) {
        if (event.getType() == AssistantEvent.Type.TODO) {
            // The value is cast and unboxed, so a null or non-Boolean value throws here. A false
            // result shows an error toast and reloads the acknowledgement state.
            if (!(Boolean) event.getValue()) {
                ToastUtils.show(R.string.api_404_error);
                refreshAcknowledgement();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register in onResume so each registration is undone before the next one.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Ends every subscription the click handler added to the shared container before the
        // activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateFeedItemEvent event) {
        // Reacts only to non-cached updates that came from remote, or to translations, and
        // re-reads the feed from FeedCache by its attribute id.
        if ((event.getUpdateEventType() == AppConstants.ContentActionType.NOT_CACHED && event.getFromRemote()) || event.getUpdateEventType() == AppConstants.ContentActionType.TRANSLATE) {
            Attributes elementAtribute;
            Feed feedItem = currentFeed;
            if (feedItem != null && (elementAtribute = feedItem.getAttributes()) != null) {
                String itemId = elementAtribute.getId();
                if (itemId != null) {
                    Feed updatedFeed = FeedCache.Companion.getInstance().getFeeds().get(itemId);
                    if (updatedFeed != null) {
                        this.bindFeed(updatedFeed);
                    }
                }
            }
        }
    }
}
