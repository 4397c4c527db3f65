package com.weldatra.advodroid.assistantredux;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.assistantredux.data.BoundaryCallbackFactory;
import com.weldatra.advodroid.assistantredux.data.ContentSourceFactory;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One assistant section in full: its paged list, built from the section's source factory, with a
 * boundary request that fetches further pages for the to-do and poll sections.
 */
public final class AssistantDetailsViewModel extends ViewModel {

    public static final int PAGE_SIZE = 20;

    public final CacheManager cacheManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AppConstants.SearchSection listType;
    public String listTitle;
    public ContentSourceFactory sourceFactory;
    public BoundaryCallbackFactory dataSource;
    public LiveData<PagedList<Object>> pagedList;

    public AssistantDetailsViewModel(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    /** The ids are the section's endpoint; the listener hears of loading, errors and the end. */
    public void loadList(AppConstants.SearchSection type, String title, String ids, AssistantDetailsFragment.DetailsListener listener) {
        listType = type;
        listTitle = title;
        sourceFactory = new ContentSourceFactory(type, disposables, ids, listener, new HashMap());
        dataSource = new BoundaryCallbackFactory(disposables, ids, listener);
        pagedList = new LivePagedListBuilder(sourceFactory, PAGE_SIZE)
                .setBoundaryCallback(dataSource.createRequest(type))
                .build();
    }

    /** Stops the running requests and marks the section read; the next load starts at page 1. */
    public void refresh() {
        disposables.clear();
        if (dataSource != null) {
            dataSource.clear();
        }
        if (sourceFactory != null) {
            sourceFactory.markSectionRead();
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
