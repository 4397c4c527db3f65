package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

import androidx.paging.DataSource;

public class ContentSourceFactory extends DataSource.Factory {
    public final CompositeDisposable disposables;
    public final AppConstants.SearchSection section;
    /**
     * Null until create runs for a listed section; each create replaces it.
     */
    public DataSource loader = null;
    public final Map params;
    public final AssistantDetailsFragment.DetailsListener listener;
    @Inject
    AssistantRepository repository;
    public final String sectionId;

    public ContentSourceFactory(AppConstants.SearchSection section, CompositeDisposable disposables, String sectionId, AssistantDetailsFragment.DetailsListener listener, Map params) {
        // Injection runs first so repository is set before create or markSectionRead use it.
        WeldaTraApplication.getAppComponent().inject(this);
        this.disposables = disposables;
        this.section = section;
        this.sectionId = sectionId;
        this.listener = listener;
        this.params = params;
    }

    @Override public DataSource create() {
        switch (section){
            case TODO:
            case POLL:
            case ANSWERED_POLLS:
                loader = repository.mapResults(section).create();
                break;
            case NOTIFICATIONS:
                loader = new NotificationsLoader(sectionId, disposables, listener, params);
                break;
            case SERVICE:
                loader = new ServiceSectionLoader(sectionId, disposables, listener, params);
                break;
            case RESOURCES:
                loader = new ResourcesLoader(disposables, listener, params);
                break;
        }
        // A section not listed above leaves loader unchanged, so the previous source, or null, is
        // returned.
        return loader;
    }

    public void markSectionRead() {
        repository.markRead(section.name());
    }

    public void removeItem(String itemId) {
        // The subscription joins disposables so it ends with them; success logs the id, failure
        // logs the error.
        disposables.add(repository.clearItem(itemId).subscribe(() -> logItemRemoved(itemId), Logger::e));
    }

    /** The card whose action was taken leaves the section. */
    public void markTaken(String cardId) {
        removeItem(cardId);
    }

    /** True once a loader has been built and is still valid. */
    public boolean hasData() {
        return loader != null && !loader.isInvalid();
    }

    public static void logItemRemoved(String id) {
        Logger.d("removed item %s", id);
    }

    public boolean cancelLoader() {
        // Returns true only when a live source was actually invalidated; a null or already invalid
        // loader gives false.
        if (loader != null && !loader.isInvalid()){
            loader.invalidate();
            return true;
        }
        return false;
    }
}
