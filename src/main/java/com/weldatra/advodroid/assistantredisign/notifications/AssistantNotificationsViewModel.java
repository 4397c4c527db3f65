package com.weldatra.advodroid.assistantredisign.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.data.ContentSourceFactory;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import model.SnackbarMessage;

/**
 * The notification history: a paged list loaded from the tab's endpoint, the view state to show
 * over it, the number of notifications (the page state) and paging errors with their retry. The
 * loaders report through this view model, which is their DetailsListener.
 */
public final class AssistantNotificationsViewModel extends ViewModel implements AssistantDetailsFragment.DetailsListener {

    public static final int PAGE_SIZE = 20;

    public final CacheManager cacheManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageState = new MutableLiveData<>();
    public final MutableLiveData<SnackbarMessage> errorEvent = new MutableLiveData<>();
    public ContentSourceFactory sourceFactory;
    public LiveData<PagedList> pagedList;

    public AssistantNotificationsViewModel(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<Integer> getLoadState() {
        return loadState;
    }

    public MutableLiveData<Integer> getPageState() {
        return pageState;
    }

    public LiveData<SnackbarMessage> getErrorEvent() {
        return errorEvent;
    }

    public LiveData<PagedList> getPagedList() {
        return pagedList;
    }

    /** A new source and paged list for the endpoint; the old source stops loading. */
    public void setDataEndpoint(String endpoint) {
        invalidateSource();
        loadState.setValue(SCMultiStateView.VIEW_STATE_LOADING);
        sourceFactory = new ContentSourceFactory(AppConstants.SearchSection.NOTIFICATIONS, disposables, endpoint, this, new HashMap());
        pagedList = new LivePagedListBuilder(sourceFactory, PAGE_SIZE).build();
    }

    /** True once a page with items has been shown. */
    public boolean hasMoreItems() {
        PagedList shown = pagedList == null ? null : pagedList.getValue();
        return shown != null && !shown.isEmpty();
    }

    /** Loads the list again from its first page. */
    public void resetBoundary() {
        if (sourceFactory != null) {
            sourceFactory.cancelLoader();
        }
    }

    /** The card whose action was taken leaves the list, which then loads again. */
    public void loadContent(String cardId) {
        if (sourceFactory != null) {
            sourceFactory.removeItem(cardId);
            sourceFactory.cancelLoader();
        }
    }

    public void invalidateSource() {
        if (sourceFactory != null) {
            sourceFactory.cancelLoader();
        }
        disposables.clear();
    }

    @Override
    public void onRefreshingChanged(boolean isRefreshing) {
        refreshing.postValue(isRefreshing);
    }

    @Override
    public void onLoadingFinished(boolean success) {
        loadState.postValue(success ? SCMultiStateView.VIEW_STATE_CONTENT : SCMultiStateView.VIEW_STATE_EMPTY);
    }

    /** With nothing shown yet the error state replaces the list; the message offers the retry. */
    @Override
    public void onError(Action retry) {
        if (!hasMoreItems()) {
            loadState.postValue(SCMultiStateView.VIEW_STATE_ERROR);
        }
        errorEvent.postValue(new SnackbarMessage(R.string.assistant_paging_error, retry));
    }

    @Override
    public void navigateBack() {
        pageState.postValue(0);
    }

    /** The loaders hand on the number of notifications here. */
    @Override
    public void onPageSelected(int count) {
        pageState.postValue(count);
    }

    @Override
    protected void onCleared() {
        invalidateSource();
    }
}
