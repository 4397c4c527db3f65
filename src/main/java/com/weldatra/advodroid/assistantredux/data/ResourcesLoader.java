/*
 * Pages resource items from FeedRepository, ignoring the extra params. Because markTotalPages sets
 * totalpages to page + 1 whenever a page has models, the base class keeps requesting pages until
 * an empty one arrives; an empty or null model list leaves the server's meta as sent.
 */
package com.weldatra.advodroid.assistantredux.data;

import app.feed.data.FeedRepository;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Page;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;

import app.network.BooleanConsumer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class ResourcesLoader extends AssistantPagedLoader {
    @Inject
    FeedRepository feedRepository;

    public ResourcesLoader(CompositeDisposable disposables, AssistantDetailsFragment.DetailsListener listener, Map params) {
        super(disposables, listener, params);
        WeldaTraApplication.getAppComponent().inject(this);
    }

    @Override
    public void fetchPage(int page, BooleanConsumer onSuccess, BooleanConsumer onFailure, Map pageParams) {
        disposables.add(feedRepository.loadPage(page)
                .subscribe(response -> handleLoaded(page, onSuccess, response), error -> handleError(onFailure, error)));
    }

    private void handleError(BooleanConsumer onFailure, Throwable error) {
        onFailure.accept(error);
        listener.onRefreshingChanged(false);
    }

    public final void handleLoaded(int page, BooleanConsumer onSuccess, AssistantDataPagedResponse response) {
        // Must run before onSuccess so the base class reads the rewritten total when choosing the
        // next key.
        markTotalPages(response, page);
        onSuccess.accept(response);
        listener.onRefreshingChanged(false);
    }

    // a non-empty page means another page may follow
    public final void markTotalPages(AssistantDataPagedResponse response, int page) {
        if (response.models != null && !response.models.isEmpty()){
            // Meta itself must be non-null; only a missing page object is created here.
            if (response.meta.getPage() == null) {
                response.meta.setPage(new Page());
            }
            // Example: page 3 with items sets totalpages 4, so hasMorePages(meta, 3) is true and
            // page 4 is requested next.
            response.meta.getPage().setTotalpages(page + 1);
        }
    }
}
