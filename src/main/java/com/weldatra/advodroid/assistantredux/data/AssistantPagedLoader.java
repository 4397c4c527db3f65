/*
 * Base for page-keyed data sources whose keys are page numbers: loadInitial fetches startPage and
 * loadAfter fetches the key handed out by the previous result, both through the subclass's
 * fetchPage. Each result goes to the Paging callback with the next key, which is the current page
 * plus one while the Meta reports more total pages, otherwise null, which ends paging. Failures
 * are logged and give the listener a retry action that reruns the same load with the same
 * callback. A leading intro model on the first page is bound to the listener rather than listed.
 */
package com.weldatra.advodroid.assistantredux.data;

import app.network.BooleanConsumer;

import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import logging.Logger;

import androidx.paging.PageKeyedDataSource;

public abstract class AssistantPagedLoader extends PageKeyedDataSource {
    /**
     * First page requested by loadInitial; pages are numbered from 1.
     */
    public int startPage = 1;
    public final CompositeDisposable disposables;
    public final AssistantDetailsFragment.DetailsListener listener;
    public final Map params;

    public AssistantPagedLoader(CompositeDisposable disposables, AssistantDetailsFragment.DetailsListener listener, Map params) {
        this.disposables = disposables;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Implementations must pass an AssistantDataPagedResponse to onSuccess and a Throwable to
     * onFailure, because the lambdas below cast to those types.
     */
    public abstract void fetchPage(int page, BooleanConsumer onSuccess, BooleanConsumer onFailure, Map pageParams);

    @Override public void loadInitial(LoadInitialParams initialParams, LoadInitialCallback pageCallback) {
        fetchPage(startPage, response -> this.onInitialLoaded(pageCallback, (AssistantDataPagedResponse) response),
                error -> this.onInitialError(initialParams, pageCallback, (Throwable) error), params);
    }

    /**
     * Left empty because the initial result passes null as the previous key, so Paging asks for no
     * earlier pages.
     */
    @Override public void loadBefore(LoadParams loadParams, LoadCallback loadCallback) {

    }

    @Override public void loadAfter(LoadParams loadParams, LoadCallback loadCallback) {
        // Each shown subclass switches refreshing off again in its own success and error handlers.
        listener.onRefreshingChanged(true);
        // The key is the next page number handed out by the initial or the previous result.
        int page = (int) loadParams.key;
        fetchPage(page, response -> notifyLoaded(loadCallback, page, (AssistantDataPagedResponse) response),
                error -> onLoadAfterError(loadParams, loadCallback, (Throwable) error), params);
    }

    public final void onInitialLoaded(LoadInitialCallback pageCallback, AssistantDataPagedResponse response) {
        // a leading intro model is handed to the listener instead of the list
        if (!response.models.isEmpty() && response.models.get(0) instanceof ServicesIntroModel){
            listener.bindItem((AssistantBaseModel) response.models.get(0));
            response.models.remove(0);
        }
        // Example: startPage 1 and totalpages 3 give next key 2; totalpages 1 or a null meta give
        // null and no further loads.
        pageCallback.onResult(response.models, null, hasMorePages(response.meta, startPage) ? startPage + 1 :
                null);
        // Checked after the intro model was removed, so a page holding only the intro reports
        // false.
        listener.onLoadingFinished(!response.models.isEmpty());
    }

    public final void onInitialError(LoadInitialParams initialParams, LoadInitialCallback pageCallback, Throwable error) {
        listener.onError(() -> retryInitial(initialParams, pageCallback));
        Logger.e(error);
    }

    public final void onLoadAfterError(LoadParams loadParams, LoadCallback loadCallback, Throwable error) {
        listener.onError(() -> retryLoadAfter(loadParams, loadCallback));
        Logger.e(error);
    }

    public final void retryInitial(LoadInitialParams initialParams, LoadInitialCallback pageCallback) {
        loadInitial(initialParams, pageCallback);
    }

    public final void retryLoadAfter(LoadParams loadParams, LoadCallback loadCallback) {
        loadAfter(loadParams, loadCallback);
    }

    public final void notifyLoaded(LoadCallback loadCallback, int page,
                              AssistantDataPagedResponse response) {
        // Example: page 2 of 3 yields key 3; page 3 of 3 yields null.
        loadCallback.onResult(response.models, hasMorePages(response.meta, page) ? page + 1 : null);
    }

    public final boolean hasMorePages(Meta meta, int page) {
        // A null meta counts as no more pages; a non-null meta with a null page throws.
        return meta != null && meta.getPage().getTotalpages() > page;
    }
}
