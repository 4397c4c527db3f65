/*
 * Loads notification pages for one section through AssistantRepository.loadPage and, whenever page
 * 1 is requested, also fetches a count that is handed to the listener's onPageSelected. The count
 * endpoint is read from the cached assistant actions, and the count is skipped when none is
 * stored. Page success and failure both pass the result to the given consumer and then switch the
 * refreshing indicator off.
 */
package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import text.StringUtils;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.cache.CacheManager;

import app.network.BooleanConsumer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

public class NotificationsLoader extends AssistantPagedLoader {
    @Inject
    AssistantRepository repository;
    @Inject
    CacheManager cacheManager;
    public final String sectionId;

    public NotificationsLoader(String sectionId, CompositeDisposable disposables, AssistantDetailsFragment.DetailsListener listener, Map params) {
        super(disposables, listener, params);
        WeldaTraApplication.getAppComponent().inject(this);
        this.sectionId = sectionId;
    }

    public void loadNotificationsCount() {
        // The count endpoint is looked up on every call, so a newly cached action is used on the
        // next page 1 load.
        String path = cacheManager.getAssistantCache().getActionEndpoint("notifications_count");
        if (StringUtils.isNotEmpty(path)){
            disposables.add(repository.fetchHistory(path)
                    .subscribe(this::onCountLoaded, NotificationsLoader::logError));
        }
    }

    public static void logError(Throwable throwable) {
        Logger.e(throwable);
    }

    public final void onCountLoaded(CounterResponse counterResponse) {
        listener.onPageSelected(counterResponse.count);
    }

    @Override
    public void fetchPage(int page, BooleanConsumer onSuccess, BooleanConsumer onFailure, Map pageParams) {
        disposables.add(
                repository.loadPage(sectionId, page, params)
                .subscribe(response -> handleLoaded(onSuccess, response), error -> handleError(onFailure, error)));
        // The count is refreshed only with page 1, which covers the initial load and its retry.
        if (page == 1){
            loadNotificationsCount();
        }
    }

    public final void handleError(BooleanConsumer onFailure, Throwable error) {
        onFailure.accept(error);
        // The consumer runs first, so the base class handles the result before refreshing is
        // switched off.
        listener.onRefreshingChanged(false);
    }

    public final void handleLoaded(BooleanConsumer onSuccess, AssistantDataPagedResponse response) {
        onSuccess.accept(response);
        listener.onRefreshingChanged(false);
    }
}
