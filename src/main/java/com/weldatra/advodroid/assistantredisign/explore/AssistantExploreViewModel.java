package com.weldatra.advodroid.assistantredisign.explore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;

import java.util.ArrayList;
import java.util.List;

import assistant.data.AssistantRepository;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import queue.TrackQueue;

/**
 * The explore tab's list: the quick actions, when the tab has an endpoint for them, above the
 * services. Each result carries the view state the screen shows with it.
 */
public final class AssistantExploreViewModel extends ViewModel {

    public final AssistantRepository repository;
    public final CacheManager cacheManager;
    public final MutableLiveData<TrackQueue> liveData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String endpoint;
    public String quickActionsEndpoint;

    public AssistantExploreViewModel(AssistantRepository repository, CacheManager cacheManager) {
        this.repository = repository;
        this.cacheManager = cacheManager;
    }

    public LiveData<TrackQueue> getLiveData() {
        return liveData;
    }

    /** The quick actions endpoint may be null; the services endpoint may not. */
    public void setQueries(String endpoint, String quickActionsEndpoint) {
        this.endpoint = endpoint;
        this.quickActionsEndpoint = quickActionsEndpoint;
        reload();
    }

    /**
     * A failed services load shows the error state over the items already shown; failed quick
     * actions are left out.
     */
    public void reload() {
        disposables.clear();
        Single<List> quickActions = quickActionsEndpoint == null || quickActionsEndpoint.trim().isEmpty()
                ? Single.just(new ArrayList())
                : load(quickActionsEndpoint).onErrorReturnItem(new ArrayList());
        disposables.add(Single.zip(quickActions, load(endpoint), (quick, services) -> {
            List items = new ArrayList(quick);
            items.addAll(services);
            return items;
        }).subscribe(this::post, error -> {
            Logger.logError(error);
            TrackQueue result = new TrackQueue();
            TrackQueue shown = liveData.getValue();
            if (shown != null) {
                result.items = shown.items;
            }
            result.position = SCMultiStateView.VIEW_STATE_ERROR;
            liveData.setValue(result);
        }));
    }

    private Single<List> load(String key) {
        return repository.fetchList(key, 1).map(response -> response.models == null ? new ArrayList() : (List) response.models);
    }

    private void post(List items) {
        TrackQueue result = new TrackQueue();
        result.items = items;
        result.position = items.isEmpty() ? SCMultiStateView.VIEW_STATE_EMPTY : SCMultiStateView.VIEW_STATE_CONTENT;
        liveData.setValue(result);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
