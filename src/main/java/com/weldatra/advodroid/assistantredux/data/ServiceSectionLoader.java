/*
 * Pages the items of one service section from AssistantRepository.fetchList by section id and
 * page, ignoring the extra params. Success and failure both hand the result to the base class's
 * consumer and then switch the refreshing indicator off.
 */
package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;

import app.network.BooleanConsumer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class ServiceSectionLoader extends AssistantPagedLoader {
    public final String sectionId;
    @Inject
    AssistantRepository repository;

    public ServiceSectionLoader(String sectionId, CompositeDisposable disposables, AssistantDetailsFragment.DetailsListener listener, Map params) {
        super(disposables, listener, params);
        WeldaTraApplication.getAppComponent().inject(this);
        this.sectionId = sectionId;
    }

    @Override
    public void fetchPage(int page, final BooleanConsumer onSuccess, final BooleanConsumer onFailure, Map pageParams) {
        // The page is the key the base class chose, startPage for the first load and the returned
        // next key afterwards.
        disposables.add(repository.fetchList(sectionId, page).subscribe(response -> this.handleLoaded(onSuccess, response),
                error -> this.handleError(onFailure, error)));
    }

    private void handleLoaded(BooleanConsumer onSuccess, AssistantDataPagedResponse response) {
        onSuccess.accept(response);
        // Runs after the consumer, so the page is delivered before refreshing ends.
        listener.onRefreshingChanged(false);
    }

    private void handleError(BooleanConsumer onFailure, Throwable error) {
        onFailure.accept(error);
        listener.onRefreshingChanged(false);
    }
}
