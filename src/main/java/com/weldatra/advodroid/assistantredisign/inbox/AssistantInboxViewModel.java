package com.weldatra.advodroid.assistantredisign.inbox;

import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.cache.CacheManager;

import assistant.data.AssistantRepository;

/**
 * The assistant inbox page's view model in the graph's map; it holds the repository and cache the
 * page reads.
 */
public final class AssistantInboxViewModel extends ViewModel {

    public final AssistantRepository repository;
    public final CacheManager cacheManager;

    public AssistantInboxViewModel(AssistantRepository repository, CacheManager cacheManager) {
        this.repository = repository;
        this.cacheManager = cacheManager;
    }
}
