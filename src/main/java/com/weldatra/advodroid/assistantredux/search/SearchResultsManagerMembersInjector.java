/*
 * Static helper that puts a ProgramState into the injected avatarProvider field of a
 * SearchResultsManager.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.MembersInjector;

import app.assistant.ProgramState;

public abstract class SearchResultsManagerMembersInjector implements MembersInjector<SearchResultsManager> {
    public static void injectAvatarProvider(SearchResultsManager searchResultsManager, ProgramState avatarProvider) {
        searchResultsManager.avatarProvider = avatarProvider;
    }

}
