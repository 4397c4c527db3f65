/*
 * Requests assistant feed pages from the server as a Paging boundary callback whenever the local
 * list is empty or its end is reached. The Meta of the last response is the shared state: its page
 * and total-page numbers decide whether handleResult asks for another page, and its absence makes
 * onZeroItemsLoaded start a fresh load. A path containing "single_item_request" switches every
 * load to a one-item fetch. Load outcomes and errors go to the DetailsListener, and each error
 * comes with a retry action that reloads the same page.
 */
package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

import androidx.paging.PagedList;

public class
AssistantFeedRequest extends PagedList.BoundaryCallback implements BoundaryCallbackFactory.Listener {
    public final String path;
    /**
     * Null until the first response arrives and again after onClear; each loaded page or item
     * overwrites it.
     */
    public Meta meta;
    public final CompositeDisposable disposables;
    public final AssistantDetailsFragment.DetailsListener listener;
    @Inject
    AssistantRepository repository;
    public final String sectionName;
    /**
     * Derived from the path in the constructor; it picks the item fetch or the list fetch in
     * loadPage.
     */
    public boolean singleItemRequest;

    public AssistantFeedRequest(CompositeDisposable disposables, String sectionName, String path, AssistantDetailsFragment.DetailsListener listener) {
        this.disposables = disposables;
        this.path = path;
        this.singleItemRequest = path.contains("single_item_request");
        this.listener = listener;
        this.sectionName = sectionName;
        // Injection sets repository, which loadPage needs, so this must run before any load.
        WeldaTraApplication.getAppComponent().inject(this);
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    /**
     * Dropping meta makes the next onZeroItemsLoaded start again from page 1.
     */
    @Override
    public void onClear() {
        meta = null;
    }

    @Override
    public void onItemAtEndLoaded(Object model) {
        // The model must be an AssistantBaseModel or this cast throws ClassCastException.
        handleResult((AssistantBaseModel) model);
    }

    @Override
    public void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();
        // Null meta means nothing was fetched since construction or the last clear, so page 1 is
        // loaded. A non-null meta means the server already answered and the section is still
        // empty, so the listener navigates back.
        if (meta == null){
            onRefresh();
        } else {
            listener.navigateBack();
        }
    }

    public final void onItemLoaded(AssistantItemResponse response) {
        meta = response.meta;
        // A response with null data is reported as nothing to show.
        listener.onLoadingFinished(response.data != null);
    }

    public final void onPageLoaded(int page, AssistantListResponse response) {
        meta = response.meta;
        // Only the first page ends the loading state, with true when the total item count is above
        // zero; meta and its page must be non-null here or this throws.
        if (page == 1){
            listener.onLoadingFinished(meta.getPage().getTotalItemCount() > 0);
        }
    }

    public void handleResult(AssistantBaseModel model) {
        super.onItemAtEndLoaded(model);
        // keep loading while the server reports further pages
        if (meta != null && meta.getPage().getTotalpages() > meta.getPage().getNumber()){
            loadPage(meta.getPage().getNumber() + 1);
        }
    }

    public final void loadPage(int page) {
        if (singleItemRequest){
            // Item requests always ask for page 1 with no params; the page argument is only kept
            // for the retry action.
            disposables.add(repository.fetchPaged(sectionName, path, AssistantItemResponse.class, null, 1)
                    .subscribe(this::onItemLoaded, e -> onSingleItemError(page, e)));
        } else {
            // Page size comes from an integer resource and is sent as a string with the page
            // number.
            int pageSize = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
            Map params = new HashMap();
            params.put("page", String.valueOf(page));
            params.put("page_size", String.valueOf(pageSize));
            disposables.add(repository.fetchPaged(sectionName, path, AssistantListResponse.class, params, page)
                    .subscribe(response -> this.onPageLoaded(page, response), e -> this.onListError(page, e)));
        }
    }

    public final void retryPage(int page) {
        loadPage(page);
    }

    public final void onSingleItemError(int page, Throwable throwable) {
        Logger.e(throwable);
        listener.onError(() -> retryPage(page));
    }

    public final void retryListPage(int page) {
        loadPage(page);
    }
    public final void onListError(int page, Throwable throwable) {
        Logger.e(throwable);
        listener.onError(() -> retryListPage(page));
    }
}
