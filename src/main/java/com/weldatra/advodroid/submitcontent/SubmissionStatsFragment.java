/*
 * Fragment for a submit tab that shows submission statistics and the user's uploads as a Compose
 * screen backed by SubmissionContainerViewModel, and keeps that data fresh. A refresh goes through
 * updateStatsInfo: the view model refreshes stats, then on success the fragment updates the two
 * MutableState flags it shares with the Compose view and calls fetchSubmissions to load the
 * profile. Refreshes are started by onResume, by a reconnect, by EventBus events about uploads and
 * submissions (some delayed through the shared Handler), and by the view itself. Card clicks and
 * media-permission results go to the injected presenter. viewModel must be set in onCreateView
 * before any of these paths run.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventTracker;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.SnackBarProgramSettingsEvent;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.explore.ExploreContract;
import com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import api.network.program.ProgramContentRequests;

import dagger.hilt.android.AndroidEntryPoint;

import app.network.ErrorHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bottomnav.inject.BottomNavigationTab;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import text.StringUtils;

import ui.SnackbarUtils;
import ui.ToastUtils;

@AndroidEntryPoint
public final class SubmissionStatsFragment extends ProfileSection
        implements BottomNavigationTab {
    @Inject
    public ProgramContentRequests tracker;
    @Inject
    public ErrorHandler errorHandler;
    @Inject
    public AssistantListPresenter clickHandler;
    @Inject
    public CacheManager cacheManager;
    /**
     * Whether a refresh is in progress, read by the Compose view; every error path and the success
     * path of updateStatsInfo set it back to false.
     */
    public final MutableState<Boolean> loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * True when StateManager holds a draft article submission; set at construction and recomputed
     * after each successful stats refresh.
     */
    public final MutableState<Boolean> loggedInState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(StateManager.getDraftArticleSubmission() != null), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Receives multiple-permission results, which go to onPermissionResult; StatsCardListener
     * passes it to the presenter so that it can start the request.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public SubmissionContainerViewModel viewModel;
    public BaseArticleCardClickHandler articleCardClickHandler;
    /**
     * Gives access to newInstance and the fixed list of submission type buttons.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Shared with BaseArticleCardClickHandler, so clearing it in onDestroyView also ends that
     * handler's subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Uses the looper of the thread that constructs the fragment; it runs the one-second delayed
     * refreshes, and onDestroyView removes any that are still pending.
     */
    public final Handler handler = new Handler();

    /**
     * Throws UninitializedPropertyAccessException if Hilt has not yet injected the presenter; the
     * trailing return null is never reached.
     */
    public final AssistantListPresenter getClickHandler() {
        AssistantListPresenter presenter = this.clickHandler;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickHandler");
        return null;
    }

    public final ErrorHandler getErrorHandler() {
        ErrorHandler handler = this.errorHandler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final CacheManager getCacheManager() {
        CacheManager manager = this.cacheManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCacheManager");
        return null;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * The launcher is registered here because AndroidX only allows registerForActivityResult
     * before the fragment is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> obj) {
                        SubmissionStatsFragment.onPermissionResult(SubmissionStatsFragment.this, obj);
                    }
                }
        );
    }

    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so a recreated view gets the
     * same instance and the same state flows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        this.viewModel = new ViewModelProvider(this).get(SubmissionContainerViewModel.class);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1720832071, true, new Function2<Composer, Integer, Unit>() {

            // Function reference that calls updateStatsInfo on this fragment, so the Compose view
            // can start a refresh itself.
            final class StatsUpdateReference extends FunctionReferenceImpl implements Function0 {
                StatsUpdateReference(Object obj) {
                    super(0, obj, SubmissionStatsFragment.class, "updateStatsInfo", "updateStatsInfo()V", 0);
                }

                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    ((SubmissionStatsFragment) this.receiver).updateStatsInfo();
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            // Each recomposition collects the view model's UI state and uploads state as Compose
            // State and passes them, the two shared flags, a card listener and the view model to
            // SubmissionStatsView.
            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1720832071, $changed, -1, "com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.onCreateView.<anonymous>.<anonymous> (SubmissionStatsFragment.kt:182)");
                    }
                    // Each read of viewModel throws if onCreateView has not assigned it yet.
                    SubmissionContainerViewModel submissionContainerViewModel = SubmissionStatsFragment.this.viewModel;
                    if (submissionContainerViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        submissionContainerViewModel = null;
                    }
                    State statsState = SnapshotStateKt.collectAsState(submissionContainerViewModel.getUiState(), null, $composer, 8, 1);
                    SubmissionContainerViewModel submissionContainerViewModel2 = SubmissionStatsFragment.this.viewModel;
                    if (submissionContainerViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        submissionContainerViewModel2 = null;
                    }
                    State submissionsState = SnapshotStateKt.collectAsState(submissionContainerViewModel2.getUploadsState(), null, $composer, 8, 1);
                    MutableState<Boolean> loggedIn = SubmissionStatsFragment.this.loggedInState;
                    MutableState<Boolean> loading = SubmissionStatsFragment.this.loadingState;
                    // A new listener is built on each recomposition; it holds a strong reference
                    // to this fragment.
                    StatsCardListener cardListener = new StatsCardListener(SubmissionStatsFragment.this);
                    SubmissionContainerViewModel submissionContainerViewModel3 = SubmissionStatsFragment.this.viewModel;
                    if (submissionContainerViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        submissionContainerViewModel3 = null;
                    }
                    SubmissionStatsFragmentKt.SubmissionStatsView(statsState, submissionsState, loggedIn, loading, cardListener, submissionContainerViewModel3, new StatsUpdateReference(SubmissionStatsFragment.this), $composer, 262144);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }));
        return composeView;
    }

    /**
     * Teardown order matters. Subscriptions are dropped first, then the view model
     * is disposed, then pending delayed refreshes and Rx work are cancelled, and super runs last.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        SubmissionContainerViewModel submissionContainerViewModel = this.viewModel;
        if (submissionContainerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            submissionContainerViewModel = null;
        }
        submissionContainerViewModel.getDisposables().clear();
        this.handler.removeCallbacksAndMessages(null);
        this.disposables.clear();
        super.onDestroyView();
    }

    /**
     * Unregisters the permission launcher when the fragment is destroyed, so a result that arrives
     * afterwards is not delivered here.
     */
    @Override
    public void onDestroy() {
        ActivityResultLauncher<String[]> activityResultLauncher = this.permissionLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
        super.onDestroy();
    }

    /**
     * This subscriber sets no thread mode, so it runs on the thread that posted the event, unlike
     * the two MAIN-mode handlers below; only a reconnect starts a refresh.
     */
    @Subscribe
    public final void onEvent(ConnectivityChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.isReconnected()) {
            updateStatsInfo();
        }
    }

    /**
     * Refreshes each time the fragment resumes, which comes after onCreateView has set viewModel.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateStatsInfo();
    }

    /**
     * Registration happens here and unregistration in onDestroyView, so events are only handled
     * while the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // The channel cache is cleared when it holds no channels.
        if (getCacheManager().getChannels().isEmpty()) {
            getCacheManager().clearChannelCache();
        }
        EventTracker.trackMembershipEvent("ADV:SubmitTab:load");

        // The handler receives the current program identifier, the "submission" source tag and a
        // weak reference to the view lifecycle owner; StatsCardListener.onFeedAction needs it set
        // before any feed click.
        this.articleCardClickHandler = new BaseArticleCardClickHandler(getActivity(), getCacheManager().getProgramCache().getIdentifier(), "submission", this.disposables, new WeakReference(getViewLifecycleOwner()));


        SubmissionContainerViewModel submissionContainerViewModel = this.viewModel;
        if (submissionContainerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            submissionContainerViewModel = null;
        }
        submissionContainerViewModel.observeJobs();
    }

    /**
     * Tab selection changes are ignored.
     */
    @Override
    public void onSelectionChanged(int state) {
    }

    /**
     * The view model gets every upload event; a draft upload also schedules a refresh one second
     * later, and any error message is shown as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(UploadingContentEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SubmissionContainerViewModel submissionContainerViewModel = this.viewModel;
        if (submissionContainerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            submissionContainerViewModel = null;
        }
        submissionContainerViewModel.onUploadEvent(event);
        if (event.getDraft()) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SubmissionStatsFragment.refreshAfterUpload(SubmissionStatsFragment.this);
                }
            }, 1000L);
        }
        if (event.hasErrorMessage()) {
            ToastUtils.showToast(getActivity(), event.getErrorMessage(), 1);
        }
    }

    /**
     * SUCCESS updates the interactions count and schedules a refresh after one second,
     * DISCARD_IN_PROGRESS refreshes at once, and other statuses do not refresh. A non-empty
     * message is toasted whatever the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(SubmitContentEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getStatus() == SubmitContentEvent.Status.SUCCESS) {
            StateManager.refreshInteractionsCount();
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SubmissionStatsFragment.refreshAfterSubmit(SubmissionStatsFragment.this);
                }
            }, 1000L);
        } else if (event.getStatus() == SubmitContentEvent.Status.DISCARD_IN_PROGRESS) {
            updateStatsInfo();
        }
        if (StringUtils.isNotEmpty(event.getMessage())) {
            ToastUtils.showToast(getActivity(), event.getMessage(), 1);
        }
    }

    /**
     * Loads the profile through the view model; success does nothing further and failures go to
     * ErrorCallback.
     */
    public final void fetchSubmissions() {
        SubmissionContainerViewModel submissionContainerViewModel = this.viewModel;
        if (submissionContainerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            submissionContainerViewModel = null;
        }
        submissionContainerViewModel.loadProfile(NoOpAction.INSTANCE, new ErrorCallback());
    }

    /**
     * Success callback for loadProfile that ignores the result; the single INSTANCE is reused.
     */
    public static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            doNothing();
            return Unit.INSTANCE;
        }

        public final void doNothing() {
        }
    }

    /**
     * Failure callback for loadProfile. It hands the throwable to the injected ErrorHandler, which
     * calls back with an ApiErrorResponse that onErrorResponse acts on.
     */
    public final class ErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        public ErrorCallback() {
            super(1);
        }

        /**
         * Both reload helpers rerun the full stats refresh, not just the profile load.
         */
        public final void reloadOnRetry() {
            SubmissionStatsFragment.this.updateStatsInfo();
        }

        private final void reloadOnCancel() {
            SubmissionStatsFragment.this.updateStatsInfo();
        }

        public final void handleError(Throwable t) {
            SubmissionStatsFragment.this.getErrorHandler().handleError(t, errorCode -> {
                onErrorResponse((ApiErrorResponse) errorCode);
                return Unit.INSTANCE;
            });
        }

        /**
         * Clears the loading flag, then chooses a snackbar by status code: 1000 shows a plain
         * snackbar with no retry, while 1001 and any other code show a retry snackbar that reruns
         * updateStatsInfo.
         */
        public final void onErrorResponse(ApiErrorResponse errorCode) {
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            SubmissionStatsFragment.this.loadingState.setValue(Boolean.FALSE);
            int ERROR_CODE = errorCode.statusCode;
            switch (ERROR_CODE) {
                case 1000:
                    SnackbarUtils.showSnackbar(SubmissionStatsFragment.this.getActivity(), false);
                    return;
                case 1001:
                    SnackbarUtils.showRetrySnackbar(SubmissionStatsFragment.this.getActivity(), () -> reloadOnRetry());
                    return;
                default:
                    SnackbarUtils.showRetrySnackbar(SubmissionStatsFragment.this.getActivity(), () -> reloadOnCancel());
                    return;
            }
        }
    }

    /**
     * Asks the view model to refresh stats with an error handler built for this call. On success
     * it recomputes the draft flag, clears loading and then fetches submissions, so the profile is
     * only loaded after stats succeed.
     */
    public final void updateStatsInfo() {
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler() {
            public static final void reloadOnError(SubmissionStatsFragment submissionStatsFragment) {
                Intrinsics.checkNotNullParameter(submissionStatsFragment, "this$0");
                submissionStatsFragment.updateStatsInfo();
            }

            public static final void reloadOnTimeout(SubmissionStatsFragment submissionStatsFragment) {
                Intrinsics.checkNotNullParameter(submissionStatsFragment, "this$0");
                submissionStatsFragment.updateStatsInfo();
            }

            // A network error clears loading and shows a snackbar with no retry action; super runs
            // first in each override.
            @Override
            public void onNetworkError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onNetworkError(e);
                SubmissionStatsFragment.this.loadingState.setValue(Boolean.FALSE);
                SnackbarUtils.showSnackbar(SubmissionStatsFragment.this.getActivity(), false);
            }

            // An error response also switches the view model to the error view state before
            // offering a retry.
            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.handleErrorResponse(errorResponse);
                SubmissionStatsFragment.this.loadingState.setValue(Boolean.FALSE);
                SubmissionContainerViewModel submissionContainerViewModel = SubmissionStatsFragment.this.viewModel;
                if (submissionContainerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    submissionContainerViewModel = null;
                }
                submissionContainerViewModel.setViewState(ExploreContract.ExploreViewState.VIEW_STATE_ERROR);
                SnackbarUtils.showRetrySnackbar(SubmissionStatsFragment.this.getActivity(), () -> reloadOnError(SubmissionStatsFragment.this));
            }

            // A timeout clears loading and offers a retry that reruns this method.
            @Override
            public void onTimeoutError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onTimeoutError(e);
                SubmissionStatsFragment.this.loadingState.setValue(Boolean.FALSE);
                SnackbarUtils.showRetrySnackbar(SubmissionStatsFragment.this.getActivity(), () -> reloadOnTimeout(SubmissionStatsFragment.this));
            }
        };
        SubmissionContainerViewModel submissionContainerViewModel = this.viewModel;
        if (submissionContainerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            submissionContainerViewModel = null;
        }
        submissionContainerViewModel.refreshStats(apiErrorHandler, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                SubmissionStatsFragment.this.loggedInState.setValue(Boolean.valueOf(StateManager.getDraftArticleSubmission() != null));
                SubmissionStatsFragment.this.loadingState.setValue(Boolean.FALSE);
                SubmissionStatsFragment.this.fetchSubmissions();
            }
        });
    }

    /**
     * Static target of the delayed runnable posted for draft uploads.
     */
    public static final void refreshAfterUpload(SubmissionStatsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateStatsInfo();
    }

    /**
     * Static target of the delayed runnable posted after a successful submission.
     */
    public static final void refreshAfterSubmit(SubmissionStatsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateStatsInfo();
    }

    /**
     * Handles the multiple-permission result. An empty map, such as a cancelled request, always
     * ends in the settings snackbar event. Below API 34 every entry must be true; for example
     * {A:true, B:false} reaches B, breaks out of the loop and falls through to the post. On API 34
     * and above the map's values are not read, and only the READ_MEDIA_VISUAL_USER_SELECTED grant
     * decides.
     */
    public static final void onPermissionResult(SubmissionStatsFragment this$0, Map grantedPermissions) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Throws if the launcher delivers a null map.
        Intrinsics.checkNotNull(grantedPermissions);
        if (!grantedPermissions.isEmpty()) {
            if (Build.VERSION.SDK_INT < 34) {
                Iterator it = grantedPermissions.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Map.Entry permission = (Map.Entry) it.next();
                        // a single denied permission falls through to the settings snackbar
                        if (!((Boolean) permission.getValue()).booleanValue()) {
                            break;
                        }
                    } else {
                        this$0.getClickHandler().onPermissionsGranted(this$0.requireContext());
                        return;
                    }
                }
            } else {
                // 0 is PackageManager.PERMISSION_GRANTED, so partial photo access alone is enough
                // to proceed here.
                int selectPermissionStatus = ContextCompat.checkSelfPermission(this$0.requireContext(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                if (selectPermissionStatus == 0) {
                    this$0.getClickHandler().onPermissionsGranted(this$0.requireContext());
                    return;
                }
            }
        }
        // Reached on an empty map, on a denied entry below API 34, or when the selected-media
        // permission is missing on API 34 and above.
        EventBus.getDefault().post(new SnackBarProgramSettingsEvent());
    }

    /**
     * Forwards clicks from the Compose cards to the presenter or to the article click handler.
     */
    public static final class StatsCardListener implements SubmissionCardListener {
        public final SubmissionStatsFragment fragment;

        public StatsCardListener(SubmissionStatsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onTypeButtonClick(SubmissionTypeButton button) {
            Intrinsics.checkNotNullParameter(button, "button");
            // Passes the fragment's launcher so that a permission request made by the presenter
            // returns to onPermissionResult.
            this.fragment.getClickHandler().onTypeButtonClick(button.getType(), this.fragment.getActivity(), this.fragment.permissionLauncher);
        }

        @Override
        public void onItemSelected(Context context, AppConstants.ContentListType itemType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(itemType, "itemType");
            this.fragment.getClickHandler().onItemSelected(context, itemType);
        }

        /**
         * Throws if the view was never created, because articleCardClickHandler is only assigned
         * in onViewCreated.
         */
        @Override
        public void onFeedAction(Feed feedItem, int pos) {
            Intrinsics.checkNotNullParameter(feedItem, "feedItem");
            BaseArticleCardClickHandler baseArticleCardClickHandler = this.fragment.articleCardClickHandler;
            if (baseArticleCardClickHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBaseArticleCardClickHandler");
                baseArticleCardClickHandler = null;
            }
            baseArticleCardClickHandler.onFeedClick(feedItem, pos);
        }
    }

    public static final class Companion {
        /**
         * The static Companion field is built with a null marker through this constructor, which
         * delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SubmissionStatsFragment newInstance() {
            return new SubmissionStatsFragment();
        }

        /**
         * Returns five buttons in a fixed order: image, video, link, note, article. Arrays.asList
         * gives a fixed-size list, so set works but add and remove throw.
         */
        public final List<SubmissionTypeButton> getSubmissionTypes() {
            List<SubmissionTypeButton> asList = Arrays.asList(new SubmissionTypeButton(R.string.image, R.drawable.ic_post_photo, SubmissionContentType.IMAGE), new SubmissionTypeButton(R.string.video, R.drawable.ic_post_video, SubmissionContentType.VIDEO), new SubmissionTypeButton(R.string.link, R.drawable.ic_post_link, SubmissionContentType.LINK), new SubmissionTypeButton(R.string.note, R.drawable.ic_post_note, SubmissionContentType.NOTE), new SubmissionTypeButton(R.string.article, R.drawable.ic_post_article, SubmissionContentType.ARTICLE));
            Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
            return asList;
        }
    }
}
