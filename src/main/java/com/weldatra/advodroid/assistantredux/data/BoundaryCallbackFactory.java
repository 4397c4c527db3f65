package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;

import io.reactivex.disposables.CompositeDisposable;

import androidx.paging.PagedList;

public class BoundaryCallbackFactory {
    public final CompositeDisposable disposables;
    public Listener listener;
    public final String path;
    public final AssistantDetailsFragment.DetailsListener detailsListener;

    public BoundaryCallbackFactory(CompositeDisposable disposables, String path,
                                   AssistantDetailsFragment.DetailsListener detailsListener) {
        this.disposables = disposables;
        this.path = path;
        this.detailsListener = detailsListener;
    }

    public PagedList.BoundaryCallback createRequest(AppConstants.SearchSection section){
        switch (section) {
            case TODO:
            case ANSWERED_POLLS:
            case POLL:
                AssistantFeedRequest request = new AssistantFeedRequest(disposables, section.name(), path, detailsListener);
                // Each call replaces the earlier listener, so only the latest request is cleared
                // or refreshed.
                listener = request;
                return request;
        }
        return null;
    }

    public void clear(){
        // Before any request was created these calls do nothing.
        if (listener != null) {
            listener.onClear();
        }
    }

    public void refresh(){
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** Loads the section again from page 1. */
    public void retry() {
        clear();
        refresh();
    }

    public interface Listener {
        void onRefresh();

        void onClear();
    }
}
