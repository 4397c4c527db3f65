/*
 * Holds a user profile screen's state: the profile, two item lists, a loading flag and the last
 * API error, each exposed as LiveData and filled by RxJava Single fetches from the submission data
 * source. bindProfile must run first. It stores the profile id that every fetch reads and picks
 * the profile's source, either the cache manager's feed or a private remoteProfileSource that
 * loadProfile fills, feeding profileMediator through an id-filtering observer. Failed fetches are
 * logged, publish empty data and pass the error to the error handler, whose callback can queue a
 * retry for runRetryActions.
 */
package com.weldatra.advodroid.userprofile.fragments;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleObserver;

import kotlin.collections.CollectionsKt;
import app.network.ErrorHandler;
import app.userprofile.SessionStateChecks;

import api.client.ApiErrorResponse;
import api.network.program.ProgramApi2;
import api.network.program.ProgramContentRequests;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import profile.model.ProfileState;

import submission.SubmissionDataSource;

@HiltViewModel
public final class UserProfileViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Supplies the feed LiveData that serves as the profile source when useCache is set, and the
     * clearFeed call that refreshProfile makes in that mode.
     */
    public final CacheManager cacheManager;
    public final ProgramContentRequests contentService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ErrorHandler errorHandler;
    public final MutableLiveData items;
    public final MutableLiveData loadingState;
    /**
     * Written only through setUserProfileId and read through getUserProfileId, which throws until
     * bindProfile has set it.
     */
    public String mUserProfileId;
    /**
     * Exposed as getProfileLiveData. Its value comes from the source that bindProfile adds, or is
     * set to null directly when the session is inactive.
     */
    public final MediatorLiveData profileMediator;
    public final SubmissionDataSource profileRepository;
    /**
     * Replaced by a new instance on each non-cache bindProfile, so loadProfile writes to whichever
     * instance the latest bind attached.
     */
    public MutableLiveData remoteProfileSource;
    /**
     * Filled by the error handlers for status codes 403, 1000 and 1001 and run by runRetryActions.
     * runRetryActions empties it before running the entries.
     */
    public final List retryActions;
    public final MutableLiveData secondaryItems;
    /**
     * Chosen by bindProfile; it decides what refreshProfile does and which source switchSource
     * removes.
     */
    public boolean useCache;
    public final ProgramApi2 userActionService;

    /**
     * Hilt supplies the dependencies and each is checked for null. Every LiveData starts with no
     * value set.
     */
    @Inject
    public UserProfileViewModel(CacheManager cacheManager, ProgramContentRequests contentService, ProgramApi2 userActionService, SubmissionDataSource profileRepository, ErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        Intrinsics.checkNotNullParameter(contentService, "contentService");
        Intrinsics.checkNotNullParameter(userActionService, "userActionService");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.cacheManager = cacheManager;
        this.contentService = contentService;
        this.userActionService = userActionService;
        this.profileRepository = profileRepository;
        this.errorHandler = errorHandler;
        this.remoteProfileSource = new MutableLiveData();
        this.profileMediator = new MediatorLiveData();
        this.loadingState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.secondaryItems = new MutableLiveData();
        this.items = new MutableLiveData();
        this.retryActions = new ArrayList();
    }

    /**
     * Static accessors through which the nested callback classes and the two profile observers
     * reach this view model's fields.
     */
    public static final ErrorHandler getErrorHandler(UserProfileViewModel model) {
        return model.errorHandler;
    }

    public static final List getRetryActions(UserProfileViewModel model) {
        return model.retryActions;
    }

    public static final MutableLiveData getItems(UserProfileViewModel model) {
        return model.items;
    }

    public static final MutableLiveData getLoadingState(UserProfileViewModel model) {
        return model.loadingState;
    }

    public static final MutableLiveData getErrorState(UserProfileViewModel model) {
        return model.errorState;
    }

    public static final MutableLiveData getRemoteProfileSource(UserProfileViewModel model) {
        return model.remoteProfileSource;
    }

    public static final MediatorLiveData getProfileMediator(UserProfileViewModel model) {
        return model.profileMediator;
    }

    public static final MutableLiveData getSecondaryItems(UserProfileViewModel model) {
        return model.secondaryItems;
    }

    /**
     * Used by retryProfile to start another profile load.
     */
    public static final void loadProfileWith(UserProfileViewModel model, Function1 onError) {
        model.loadProfile(onError);
    }

    public final MutableLiveData errorState;

    /**
     * With the cache as source, refresh only clears the cache manager's feed and starts no fetch
     * here. Otherwise it fetches the profile, and onError receives the failure message.
     */
    public final void refreshProfile(Function1 onError) {
        Intrinsics.checkNotNullParameter(onError, "onError");
        if (this.useCache) {
            this.cacheManager.clearFeed();
        } else {
            loadProfile(onError);
        }
    }

    public final LiveData getItemsLiveData() {
        return this.items;
    }

    /**
     * Throws UninitializedPropertyAccessException until setUserProfileId has run, so every load
     * needs an earlier bindProfile; the return null is never reached.
     */
    public final String getUserProfileId() {
        String str = this.mUserProfileId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mUserProfileId");
        return null;
    }

    public final LiveData getErrorStateLiveData() {
        return this.errorState;
    }

    public final LiveData getProfileLiveData() {
        return this.profileMediator;
    }

    public final LiveData getSecondaryItemsLiveData() {
        return this.secondaryItems;
    }

    /**
     * Fetches the editable feed for the bound id. Success goes to remoteProfileSource, failure
     * goes to onError and the error handler, and the subscription is kept in disposables.
     */
    public final void loadProfile(final Function1 onError) {
        Single singleFetchEditableFeed = this.profileRepository.fetchEditableFeed(getUserProfileId());
        final class ProfileLoaded extends Lambda implements Function1 {
            ProfileLoaded() {
                super(1);
            }

            /**
             * The RemoteProfileObserver on this source passes the state on to profileMediator only
             * if its query matches the bound id.
             */
            public final void applyProfile(ProfileState profileState) {
                UserProfileViewModel.getRemoteProfileSource(UserProfileViewModel.this).setValue(profileState);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                applyProfile((ProfileState) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 profileCallback = new ProfileLoaded();
        // Adapts the Kotlin callback to the RxJava Consumer that subscribe expects.
        Consumer consumer = p0 -> UserProfileViewModel.acceptProfile(profileCallback, p0);
        // Handles a failed profile fetch. handleError is the entry point; the other two methods
        // run inside the error handler's callback and inside the queued retry.
        final class ProfileFailed extends Lambda implements Function1 {
            ProfileFailed() {
                super(1);
            }

            /**
             * Runs for the ApiErrorResponse that the error handler passes back.
             */
            public final void handleProfileError(UserProfileViewModel viewModel, Function1 callback, ApiErrorResponse errorCode) {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onError");
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                int statusCode = errorCode.statusCode;
                // A retry is queued only for these codes. For any other code, such as 404, only
                // errorState changes.
                if (statusCode == 403 || statusCode == 1000 || statusCode == 1001) {
                    UserProfileViewModel.getRetryActions(viewModel).add(new Action() {
                        @Override // io.reactivex.functions.Action
                        public final void run() {
                            retryProfile(viewModel, callback);
                        }
                    });
                }
                // Unlike the item loads, the profile load publishes every error code here, not
                // just the ones that queue a retry.
                UserProfileViewModel.getErrorState(viewModel).setValue(errorCode);
            }

            public final void retryProfile(UserProfileViewModel viewModel, Function1 callback) {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onError");
                // Each retry wraps the callback in one more MessageCallback, which rejects a null
                // message before forwarding it.
                UserProfileViewModel.loadProfileWith(viewModel, new MessageCallback(callback));
            }

            public final void handleError(Throwable th) {
                // Dropped by RemoteProfileObserver, because a null state's query cannot match the
                // non-null id.
                UserProfileViewModel.getRemoteProfileSource(UserProfileViewModel.this).setValue(null);
                Logger.Companion.error(th);
                Function1 messageCallback = onError;
                // A null Throwable, or one without a message, yields the fixed text, so onError
                // always gets a non-null string.
                String message = th != null ? th.getMessage() : null;
                if (message == null) {
                    message = "Error Loading Profile";
                }
                messageCallback.invoke(message);
                ErrorHandler errorHandler = UserProfileViewModel.getErrorHandler(UserProfileViewModel.this);
                final UserProfileViewModel userProfileViewModel = UserProfileViewModel.this;
                // The lambda captures the caller's onError so that a queued retry reports through
                // the same callback.
                errorHandler.handle(th, errorCode -> {
                    handleProfileError(userProfileViewModel, onError, (ApiErrorResponse) errorCode);
                    return Unit.INSTANCE;
                });
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorCallback = new ProfileFailed();
        // Errors reach ProfileFailed through acceptProfileError. If this runs after onCleared,
        // RxJava disposes the new subscription as soon as it is added.
        this.disposables.add(singleFetchEditableFeed.subscribe(consumer, p0 -> UserProfileViewModel.acceptProfileError(errorCallback, p0)));
    }

    /**
     * Forwards a Single's value or error to the captured Kotlin callback; the other accept methods
     * below do the same for the two item loads.
     */
    public static final void acceptProfile(Function1 block, Object p0) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(p0);
    }

    public static final void acceptProfileError(Function1 block, Object p0) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(p0);
    }

    /**
     * Binds the view model to one profile id and chooses the profile source. Every load reads the
     * id stored here.
     */
    public final void bindProfile(String userProfileId, boolean useCache, Function1 onError) {
        Intrinsics.checkNotNullParameter(userProfileId, "userProfileId");
        Intrinsics.checkNotNullParameter(onError, "onError");
        setUserProfileId(userProfileId);
        this.useCache = useCache;
        if (useCache) {
            MediatorLiveData mediatorLiveData = this.profileMediator;
            LiveData feedLiveData = this.cacheManager.getFeedLiveData();
            // The observer keeps only feed states whose query equals userProfileId, so cache
            // states for another id do not reach this mediator.
            CachedProfileObserver cachedProfileObserver = new CachedProfileObserver(userProfileId, this);
            mediatorLiveData.addSource(feedLiveData, new ObserverAdapter(cachedProfileObserver));
        } else {
            // A fresh source for each bind, which loadProfile writes to and switchSource later
            // removes.
            this.remoteProfileSource = new MutableLiveData();
            MediatorLiveData mediatorLiveData2 = this.profileMediator;
            MutableLiveData mutableLiveData = this.remoteProfileSource;
            RemoteProfileObserver remoteProfileObserver = new RemoteProfileObserver(userProfileId, this);
            mediatorLiveData2.addSource(mutableLiveData, new ObserverAdapter(remoteProfileObserver));
        }
        // With an active session the profile is refreshed; otherwise the mediator is set to null
        // so observers see no profile.
        if (SessionStateChecks.isActive(null)) {
            refreshProfile(onError);
        } else {
            this.profileMediator.setValue(null);
        }
    }

    /**
     * Each action re-issues its failed load. The list is emptied before the actions run, and a
     * load that fails again with a listed code adds another action.
     */
    public final void runRetryActions() {
        // Iterating over a copy lets a retry that fails again add its new action to retryActions
        // without disturbing this loop.
        List<Action> pending = new ArrayList<Action>((List<Action>) this.retryActions);
        this.retryActions.clear();
        for (Action action : pending) {
            try {
                action.run();
            } catch (Exception e) {
                // Exceptions.propagate rethrows unchecked exceptions as they are and wraps checked
                // ones. The throw ends the loop, and actions not yet run have already been cleared
                // from the list.
                throw io.reactivex.exceptions.Exceptions.propagate(e);
            }
        }
    }

    public final void setUserProfileId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mUserProfileId = str;
    }

    /**
     * Fetches the first feed for the bound id into items. On failure the list becomes empty and
     * loadingState becomes false.
     */
    public final void loadItems() {
        Single singleFetchFirstFeed = this.profileRepository.fetchFirstFeed(getUserProfileId());
        final class ItemsLoaded extends Lambda implements Function1 {
            ItemsLoaded() {
                super(1);
            }

            public final void applyItems(List items) {
                // Null and empty results both become an empty list, so a successful fetch never
                // publishes null to items.
                if (items == null || items.isEmpty()) {
                    UserProfileViewModel.getItems(UserProfileViewModel.this).setValue(CollectionsKt.emptyList());
                } else {
                    UserProfileViewModel.getItems(UserProfileViewModel.this).setValue(items);
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                applyItems((List) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 itemsCallback = new ItemsLoaded();
        Consumer consumer = p0 -> UserProfileViewModel.acceptItems(itemsCallback, p0);
        // Handles a failed items fetch. Unlike the profile path, it has no caller callback to
        // report to.
        final class ItemsFailed extends Lambda implements Function1 {
            ItemsFailed() {
                super(1);
            }

            public final void handleItemsError(UserProfileViewModel viewModel, ApiErrorResponse errorCode) {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                int statusCode = errorCode.statusCode;
                // Only these codes queue a retry and set errorState. Other codes leave errorState
                // unchanged; for example, a 404 shows only as the empty list and the log entry.
                if (statusCode == 403 || statusCode == 1000 || statusCode == 1001) {
                    UserProfileViewModel.getRetryActions(viewModel).add(new Action() {
                        @Override // io.reactivex.functions.Action
                        public final void run() {
                            retryItems(viewModel);
                        }
                    });
                    UserProfileViewModel.getErrorState(viewModel).setValue(errorCode);
                }
            }

            public final void retryItems(UserProfileViewModel viewModel) {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // loadItems reads the id again when the retry runs, so a rebind in between makes
                // the retry fetch the new id.
                viewModel.loadItems();
            }

            public final void handleError(Throwable th) {
                // loadingState and items change before the error handler runs, so they are updated
                // even if the handler fails or never calls back.
                UserProfileViewModel.getLoadingState(UserProfileViewModel.this).setValue(Boolean.FALSE);
                UserProfileViewModel.getItems(UserProfileViewModel.this).setValue(CollectionsKt.emptyList());
                Logger.Companion.error(th);
                ErrorHandler errorHandler = UserProfileViewModel.getErrorHandler(UserProfileViewModel.this);
                final UserProfileViewModel userProfileViewModel = UserProfileViewModel.this;
                errorHandler.handle(th, errorCode -> {
                    handleItemsError(userProfileViewModel, (ApiErrorResponse) errorCode);
                    return Unit.INSTANCE;
                });
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorCallback = new ItemsFailed();
        this.disposables.add(singleFetchFirstFeed.subscribe(consumer, p0 -> UserProfileViewModel.acceptItemsError(errorCallback, p0)));
    }

    public static final void acceptItems(Function1 block, Object p0) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(p0);
    }

    public static final void acceptItemsError(Function1 block, Object p0) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(p0);
    }

    /**
     * Same flow as loadItems, but it fetches recent activity and publishes it through
     * secondaryItems. Empty results, error codes and retries follow the same rules.
     */
    public final void loadSecondaryItems() {
        Single singleFetchRecentActivity = this.profileRepository.fetchRecentActivity(getUserProfileId());
        final class SecondaryItemsLoaded extends Lambda implements Function1 {
            SecondaryItemsLoaded() {
                super(1);
            }

            public final void applySecondaryItems(List items) {
                if (items == null || items.isEmpty()) {
                    UserProfileViewModel.getSecondaryItems(UserProfileViewModel.this).setValue(CollectionsKt.emptyList());
                } else {
                    UserProfileViewModel.getSecondaryItems(UserProfileViewModel.this).setValue(items);
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                applySecondaryItems((List) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 secondaryItemsCallback = new SecondaryItemsLoaded();
        Consumer consumer = p0 -> UserProfileViewModel.acceptSecondaryItems(secondaryItemsCallback, p0);
        final class SecondaryItemsFailed extends Lambda implements Function1 {
            SecondaryItemsFailed() {
                super(1);
            }

            private void handleSecondaryItemsError(UserProfileViewModel viewModel, ApiErrorResponse errorCode) {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                int statusCode = errorCode.statusCode;
                if (statusCode == 403 || statusCode == 1000 || statusCode == 1001) {
                    UserProfileViewModel.getRetryActions(viewModel).add(new Action() {
                        @Override // io.reactivex.functions.Action
                        public final void run() {
                            retrySecondaryItems(viewModel);
                        }
                    });
                    UserProfileViewModel.getErrorState(viewModel).setValue(errorCode);
                }
            }

            private void retrySecondaryItems(UserProfileViewModel viewModel) {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadSecondaryItems();
            }

            public final void handleError(Throwable th) {
                UserProfileViewModel.getLoadingState(UserProfileViewModel.this).setValue(Boolean.FALSE);
                // Observers get an empty list rather than stale entries after a failure.
                UserProfileViewModel.getSecondaryItems(UserProfileViewModel.this).setValue(CollectionsKt.emptyList());
                Logger.Companion.error(th);
                ErrorHandler errorHandler = UserProfileViewModel.getErrorHandler(UserProfileViewModel.this);
                final UserProfileViewModel userProfileViewModel = UserProfileViewModel.this;
                errorHandler.handle(th, errorCode -> {
                    handleSecondaryItemsError(userProfileViewModel, (ApiErrorResponse) errorCode);
                    return Unit.INSTANCE;
                });
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorCallback = new SecondaryItemsFailed();
        this.disposables.add(singleFetchRecentActivity.subscribe(consumer, p0 -> UserProfileViewModel.acceptSecondaryItemsError(errorCallback, p0)));
    }

    public static final void acceptSecondaryItems(Function1 block, Object p0) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(p0);
    }

    public static final void acceptSecondaryItemsError(Function1 block, Object p0) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(p0);
    }

    /**
     * Detaches the current profile source and cancels pending fetches. It finds the source through
     * useCache and remoteProfileSource, which the next bindProfile overwrites, so it must run
     * before rebinding.
     */
    public final void switchSource() {
        // clear cancels the subscriptions but leaves the container usable for later loads. Once
        // onCleared has disposed it, nothing is cleared here.
        if (!this.disposables.isDisposed()) {
            this.disposables.clear();
        }
        if (this.useCache) {
            this.profileMediator.removeSource(this.cacheManager.getFeedLiveData());
        } else {
            this.profileMediator.removeSource(this.remoteProfileSource);
        }
    }

    /**
     * dispose ends all fetch subscriptions when the ViewModel is discarded. A load started
     * afterwards has its subscription disposed as soon as it is added.
     */
    @Override
    protected void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }
}
