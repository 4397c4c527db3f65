/*
 * Writes the AssistantRepository into ContentSourceFactory's package-private field, which create,
 * markSectionRead and removeItem use.
 */
package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import dagger.MembersInjector;

public abstract class ContentSourceFactory_MembersInjector implements MembersInjector<ContentSourceFactory> {
  public static void injectRepository(ContentSourceFactory instance, AssistantRepository repository) {
    instance.repository = repository;
  }
}
