/*
 * Shows one user's profile. onCreate reads the user id and deep-link flag from the arguments,
 * records a profile view, and binds the view model to that profile. onViewCreated shows a blocking
 * progress dialog, builds the adapter and action handler, subscribes to the view model's LiveData
 * and registers on EventBus. Each profile state goes to bindUserDetails, which fills the header
 * card, reconciles the contact section cards and reloads the following and recent-activity lists
 * when the session is active. onDestroyView undoes the registration, clears the Rx subscriptions
 * and dismisses the dialog. Error codes from the view model choose between snackbar and toast
 * feedback.
 */
package app.shortcuts.actions;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventTracker;
import app.compose.util.EventThrottler;
import app.compose.util.ProfileHelper;
import app.databinding.FragmentUserProfileBinding;
import app.feed.shortlist.ContactInfoCardModel;
import app.feed.shortlist.ShortListCardModel2;
import app.feed.shortlist.ShortListCardModel;
import app.profile.ui.ProfileCard;
import ui.SnackbarUtils;
import ui.ToastUtils;
import app.ui.ToolbarHost;
import app.userprofile.SessionStateChecks;
import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;
import api.client.ApiErrorResponse;
import app.web.JsonUtil;
import profile.model.Group;
import profile.model.Profile;
import profile.model.ProfileState;
import userprofile.UserProfileAdapter;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.UserProfileActionHandler;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This fragment displays the information for a user profile.
 * <p/>
 */
@AndroidEntryPoint
public final class UserProfileFragment extends BaseProfileFragment {

    /**
     * Holds the factory methods that build the argument bundle which onCreate reads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Filled by Hilt field injection before onCreate; setupAdapters reads the program cache
     * identifier from it.
     */
    @Inject
    public CacheManager mCacheManager;
    /**
     * Passed on to the UserProfileActionHandler built in setupAdapters.
     */
    @Inject
    public EventThrottler mEventQueue;

    /**
     * Set from the "user_id" argument; a missing or blank value makes onCreate close the screen.
     */
    public String mUserId;
    public UserProfileViewModel mViewModel;
    /**
     * Decides in closeScreen between a back press and finishing the whole activity.
     */
    public boolean isDeepLink;
    /**
     * Created in setupAdapters; the observers and mergeItems rely on it already existing.
     */
    public UserProfileAdapter mUserProfileAdapter;
    public FragmentUserProfileBinding mViewBinder;

    /**
     * Holds the Rx subscriptions from feed updates and from the article click handler.
     * onDestroyView clears it rather than disposing it, so the same container stays usable when
     * the view is recreated.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public UserProfileActionHandler mUserProfileActionHandler;
    /**
     * Header card model, created lazily on the first bindUserDetails and reused after that; its
     * sections drive mergeItems.
     */
    public ProfileCard mUserProfile;
    /**
     * Only one dialog exists at a time, because showLoadingDialog dismisses any previous one
     * first.
     */
    public ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments can be absent when the fragment is built without the Companion factories; the
        // user id then stays null.
        Bundle args = getArguments();
        if (args != null) {
            String userId = args.getString("user_id");
            if (userId != null) {
                setUserId(userId);
                // Only a non-null id gets a tracking event; the profile type derived from the id
                // tags it.
                TrackingEvent trackingEvent = new TrackingEvent(EventTracker.getProfileType(userId), "ADV:Profile:tab", userId);
                Analytics.track(trackingEvent);
            }
            // An absent key reads as false, so plain newInstance fragments count as not
            // deep-linked.
            isDeepLink = args.getBoolean("is_deep_link_flag");
        }

        // Both a null id and a whitespace-only id such as "  " count as unusable.
        if (mUserId == null || StringsKt.isBlank(getUserId())) {
            Toast.makeText(getActivity(), R.string.api_404_error, Toast.LENGTH_SHORT).show();
            // No usable user id, close the screen.
            closeScreen();
        }

        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes.
        setViewModel(new ViewModelProvider(this).get(UserProfileViewModel.class));

        String userId = getUserId();
        // The flag tells the view model whether this is the signed-in user's own profile. Messages
        // passed to the callback become a long toast, followed by closing the screen.
        mViewModel.bindProfile(userId, ProfileHelper.isCurrentUser(userId), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                onToastMessage(UserProfileFragment.this, s);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Mandatory constructor for instantiating the fragment.
     */
    public UserProfileFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentUserProfileBinding fragmentUserProfileBinding = FragmentUserProfileBinding.inflate(inflater, container, false);
        // Stored so that later callbacks can reach the views through getBinding.
        setBinding(fragmentUserProfileBinding);

        // Only hosts that implement ToolbarHost get the toolbar set up; an instanceof test on a
        // null activity is false.
        if (getActivity() instanceof ToolbarHost) {
            ToolbarHost parent = (ToolbarHost) getActivity();
            if (parent != null) {
                parent.setupToolbar(getBinding().toolbar, null, true);
            }
        }
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Mirrors the register call in onViewCreated, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);

        // clear disposes the current subscriptions but leaves the container open for the next
        // view.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
        mViewModel.switchSource();
        // Dismissing the dialog here keeps it from outliving the view when no data or error
        // arrived.
        dismissProgressDialog();
        super.onDestroyView();
    }

    private void observeViewModel() {
        // The observers are bound to the view lifecycle, so they detach on onDestroyView and are
        // added again on each onViewCreated.
        mViewModel.getProfileLiveData().observe(getViewLifecycleOwner(), new Observer<ProfileState>() {
            @Override
            public void onChanged(ProfileState profileState) {
                onUserDetailsChanged(UserProfileFragment.this, profileState);
            }
        });

        mViewModel.getErrorStateLiveData().observe(getViewLifecycleOwner(), new Observer<ApiErrorResponse>() {
            @Override
            public void onChanged(ApiErrorResponse error) {
                // Any error ends the loading dialog, including status codes that the switch does
                // not handle.
                onProgressDismiss(UserProfileFragment.this);
                if (error != null) {
                    // Only 1000, 1001 and 403 give the user feedback; 1001 offers a retry that
                    // reruns the view model's retry actions.
                    switch (error.statusCode) {
                        case 1000: {
                            SnackbarUtils.showNetworkError(getActivity(), false);
                            break;
                        }
                        case 1001: {
                            SnackbarUtils.showRetrySnackbar(getActivity(), () -> {
                                mViewModel.runRetryActions();
                            });
                            break;
                        }
                        case 403: {
                            ToastUtils.showToast(R.string.api_404_error);
                            break;
                        }
                    }
                }
            }
        });

        // Null lists are ignored; a non-null list replaces the recent-activity items.
        mViewModel.getSecondaryItemsLiveData().observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> stack) {
                if (stack != null) {
                    getProfileAdapter().setRecentActivityItems(stack);
                }
            }
        });
        // Following items are handed to the adapter together with the profile's user id.
        mViewModel.getItemsLiveData().observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> stack) {
                if (stack != null) {
                    getProfileAdapter().setFollowingItems(stack, getUserId());
                }
            }
        });
    }

    private void setupAdapters() {
        FragmentActivity activity = getActivity();
        // The profile type derived from the user id tags both this handler and the article click
        // handler.
        mUserProfileActionHandler =
                new UserProfileActionHandler(activity, getCacheManager(), getEventQueue(), EventTracker.getProfileType(getUserId()));

        String userId = getUserId();
        String sourceName = getCacheManager().getProgramCache().getIdentifier();
        String sourceType = EventTracker.getProfileType(getUserId());
        String sourceId = getUserId();


        // The click handler shares disposables, so its subscriptions are cleared along with the
        // view's. The weak reference lets the view lifecycle owner be collected after the view is
        // destroyed.
        BaseArticleCardClickHandler articleCardClickHandler = new BaseArticleCardClickHandler(getActivity(), sourceName, sourceType, sourceId, disposables,
                new WeakReference<>(getViewLifecycleOwner()));
        this.setProfileAdapter(new UserProfileAdapter(userId, articleCardClickHandler, getActivity(), mUserProfileActionHandler));
        // Set up View for content listing

        getBinding().recyclerView.setAdapter(getProfileAdapter());

        // The layout's bound views use the same action handler as the adapter cards.
        getBinding().setActionHandler(mUserProfileActionHandler);
    }

    public void setupPullToRefresh() {
        getBinding().swipeRefresh.setColorSchemeResources(R.color.actionbar_tab_text);
        // The refresh spinner is turned off right after the reload is requested, not when the data
        // arrives; new data comes back through the profile LiveData.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            // Called when a swipe gesture triggers a refresh.
            loadUserDetails();
            getBinding().swipeRefresh.setRefreshing(false);
        });
    }

    public void clearAndReload() {
        // Adds the following card first, then asks for items; the results come back through
        // getItemsLiveData into setFollowingItems.
        getProfileAdapter().addFollowingCard();
        mViewModel.loadItems();
    }

    /**
     * Matches contact cards to mUserProfile's sections by group name. Example: the adapter holds
     * cards A and B, and the sections are B' (same name as B, different content) and C. B'
     * replaces B at B's position, C is inserted at index 1, and A is left over and removed at the
     * end.
     */
    public void mergeItems() {
        // Starts with every current contact card; each one that is matched is taken off this list,
        // and whatever remains is removed.
        List<ContactInfoCardModel> currentItems = new ArrayList<>();
        for (Object item : getProfileAdapter().getAllItems()) {
            if (item instanceof ContactInfoCardModel) {
                currentItems.add((ContactInfoCardModel) item);
            }
        }
        // With no profile or no sections nothing is inserted, so every existing contact card gets
        // removed.
        List<Group> contacts = mUserProfile != null ? mUserProfile.getSections() : null;
        if (contacts != null) {
            int idx = 0;
            for (final Group contact : contacts) {
                ContactInfoCardModel match = null;
                for (Object item : getProfileAdapter().getAllItems()) {
                    // The first card with the same group name wins; StringUtils.equals treats two
                    // null names as equal.
                    if (item instanceof ContactInfoCardModel
                            && org.apache.commons.lang3.StringUtils.equals(contact.getName(), ((ContactInfoCardModel) item).getGroup().getName())) {
                        match = (ContactInfoCardModel) item;
                        break;
                    }
                }
                if (match == null) {
                    // idx is the position in the section list, so new cards follow the section
                    // order.
                    getProfileAdapter().insertItem(idx, new ContactInfoCardModel(contact));
                } else {
                    // A group that is equal to the existing one keeps its card untouched.
                    if (!contact.equals(match.getGroup())) {
                        int removeIdx = getProfileAdapter().getAllItems().indexOf(match);
                        getProfileAdapter().replaceItem(removeIdx, new ContactInfoCardModel(contact));
                    }
                    currentItems.remove(match);
                }
                idx++;
            }
        }
        for (ContactInfoCardModel currentItem : currentItems) {
            getProfileAdapter().removeItem(currentItem);
        }
    }

    public void reloadAll() {
        // Adds the recent-activity card, then loads it; the results come back through
        // getSecondaryItemsLiveData.
        getProfileAdapter().addRecentActivityCard();
        mViewModel.loadSecondaryItems();
    }

    public void refreshIfLoggedIn() {
        // When the session is inactive all three steps are skipped and the cards stay as they
        // were.
        if (SessionStateChecks.isActive(getActivity())) {
            mergeItems();
            clearAndReload();
            reloadAll();
        }
    }

    public void bindUserDetails(ProfileState state) {
        // A null state becomes an empty ProfileState, so the header still binds.
        if (state == null) {
            state = new ProfileState();
        }
        // Reusing the card means later updates change the same object that is bound to the layout.
        mUserProfile = (mUserProfile == null) ? new ProfileCard(AppConstants.ContentListType.USER_DETAILS) : mUserProfile;
        mUserProfile.setCurrentUser(ProfileHelper.isCurrentUser(getUserId()));
        mUserProfile.setItem(state);
        getBinding().setProfileCard(mUserProfile);

        Profile profile = state.getProfile();
        // Only another user's private profile resets the cards. The user's own profile, a missing
        // profile and a public profile all refresh the header and the lists.
        if (ProfileHelper.isCurrentUser(mUserProfile.getProfileId()) || profile == null || !profile.isPrivateProfile()) {
            // Refresh the cards unless this is another user's private profile
            getBinding().resetHeader();
            refreshIfLoggedIn();
        } else {
            getProfileAdapter().resetCards();
        }
        // Marked as loaded before the session branches; onEvent checks hasData separately.
        mUserProfile.setLoaded(true);

        // Handle data setup based on whether user is logged in or not.
        if (!SessionStateChecks.isActive(getContext())) {
            int title = R.string.profile_guest_main_text;
            int message = R.string.profile_guest_secondary_text;
            int icon = R.drawable.ic_vector_profile_guest;
            // A guest gets "join now", routed to the login tab. Any other inactive session gets
            // "complete registration", routed to My Feed.
            String btnPromptText = SessionStateChecks.isGuest(requireContext()) ? requireContext().getString(R.string.join_now) : requireContext().getString(R.string.complete_registration);
            AppConstants.HomeTab routeTab = SessionStateChecks.isGuest(requireContext()) ? AppConstants.HomeTab.LOGIN : AppConstants.HomeTab.MY_FEED;
            getBinding().profileHeader.setTransition(R.id.unregistered, R.id.unregistered);
            getBinding().profileHeader.transitionToStart();
            ProfileHelper.showStateMessage(getBinding().multistateUserActivity,
                    title, message, icon, btnPromptText, routeTab
            );
        } else if (!ProfileHelper.isCurrentUser(mUserProfile.getProfileId())) {
            getBinding().profileHeader.setTransition(R.id.expanded_not_current, R.id.collapsed);
            getBinding().profileHeader.transitionToEnd();
            getBinding().multistateUserActivity.setViewState(0);
        } else {
            getBinding().multistateUserActivity.setViewState(0);
        }
        // Closes the dialog that onViewCreated opened, now that data has been bound.
        dismissProgressDialog();
        // Pull-to-refresh is wired up only on the user's own profile; other profiles switch the
        // swipe layout off.
        if (ProfileHelper.isCurrentUser(mUserProfile.getProfileId())) {
            setupPullToRefresh();
        } else {
            getBinding().swipeRefresh.setRefreshing(false);
            getBinding().swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog stays up until the first bind or error dismisses it.
        showLoadingDialog();
        // Must run before observeViewModel, because the observers call getProfileAdapter.
        setupAdapters();
        observeViewModel();

        // Registered here and unregistered in onDestroyView, so events reach only a live view.
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads the user details after reconnecting if no data has been loaded yet.
     */
    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        if (event.isReconnected()) {
            // Reloads only when a card exists but is still empty; before the first bind
            // mUserProfile is null and nothing happens. Without a thread mode, EventBus delivers
            // on the posting thread.
            if (mUserProfile != null && !mUserProfile.hasData()) {
                loadUserDetails();
            }
        }
    }

    /**
     * Updates the matching card of the recent activity list when a feed item has been edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedUpdated(UpdateFeedItemEvent feedItemEvent) {
        // Only edits matter; any other action type is ignored.
        if (feedItemEvent.getUpdateEventType() != AppConstants.ContentActionType.EDIT) return;

        if (getProfileAdapter() == null || getProfileAdapter().isEmpty())
            return;
        // A null parse result ends the handling.
        Feed feed = JsonUtil.fromJson(feedItemEvent.getFeedItemJson(), Feed.class);
        if (feed == null) return;
        // Only the recent-activity card that is currently visible gets updated.
        ShortListCardModel2 recentCard = getProfileAdapter().getRecentCardIfVisible();
        if (recentCard == null) return;

        // check and update if exists
        disposables.add(Observable.fromIterable((List<ShortListCardModel>) (List) recentCard.getItems())
                .filter((ShortListCardModel shortListCardModel) ->
                        org.apache.commons.lang3.StringUtils.equals(feed.getFeedItemId(), shortListCardModel.getFeedItem() != null ? shortListCardModel.getFeedItem().getFeedItemId() : null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ShortListCardModel shortListCardModel) -> {
                            // Only the attributes are copied from the edited feed, and the card
                            // then rebuilds its fields from that feed item. Errors are only
                            // logged.
                            Feed feedItem = shortListCardModel != null ? shortListCardModel.getFeedItem() : null;
                            if (feedItem != null) {
                                feedItem.setAttributes(feed.getAttributes());
                            }
                            if (shortListCardModel != null) {
                                shortListCardModel.initializeFromFeed();
                            }
                        }, (Throwable throwable) -> timber.log.Timber.e(throwable)
                )
        );
    }

    /**
     * Static forwards that the anonymous callbacks above use to reach the instance.
     */
    public static void onToastMessage(UserProfileFragment userProfileFragment, String message) {
        userProfileFragment.showToastAndClose(message);
    }

    public static void onUserDetailsChanged(UserProfileFragment userProfileFragment, ProfileState profileState) {
        userProfileFragment.bindUserDetails(profileState);
    }

    public static void onProgressDismiss(UserProfileFragment userProfileFragment) {
        userProfileFragment.dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        // Prevents dialogs from stacking when the loading dialog is shown again.
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the user cannot dismiss it before data or an error arrives.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness));
        mProgressDialog.show();
    }

    public void showToastAndClose(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        closeScreen();
    }

    public void loadUserDetails() {
        // Uses the same message handling as onCreate; the refreshed state arrives through the
        // profile LiveData.
        mViewModel.refreshProfile(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                onToastMessage(UserProfileFragment.this, it);
                return Unit.INSTANCE;
            }
        });
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public CacheManager getCacheManager() {
        return mCacheManager;
    }

    public EventThrottler getEventQueue() {
        return mEventQueue;
    }

    public FragmentUserProfileBinding getBinding() {
        return mViewBinder;
    }

    public void setBinding(FragmentUserProfileBinding viewBinder) {
        this.mViewBinder = viewBinder;
    }

    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(UserProfileViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public UserProfileAdapter getProfileAdapter() {
        return mUserProfileAdapter;
    }

    public void setProfileAdapter(UserProfileAdapter userProfileAdapter) {
        this.mUserProfileAdapter = userProfileAdapter;
    }

    public void closeScreen() {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, and then nothing happens.
        if (activity != null) {
            // Deep-linked screens go back through the back stack; all others finish the activity.
            if (isDeepLink) {
                activity.onBackPressed();
            } else {
                activity.finish();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores only the user id, so is_deep_link_flag is absent and reads as false.
         */
        public final UserProfileFragment newInstance(String userId) {
            final UserProfileFragment fragment = new UserProfileFragment();
            final Bundle args = new Bundle();
            args.putString("user_id", userId);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Adds the flag to the same bundle that newInstance created.
         */
        public final UserProfileFragment newInstanceWithDeepLink(String userId, boolean isDeepLink) {
            final UserProfileFragment fragment = newInstance(userId);
            final Bundle args = fragment.getArguments();
            if (args != null) {
                args.putBoolean("is_deep_link_flag", isDeepLink);
            }
            return fragment;
        }
    }
}
