/*
 * Writes the AssistantRepository into AssistantFeedRequest's package-private field; Dagger field
 * injection needs that field to be non-private.
 */
package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import dagger.MembersInjector;

public abstract class AssistantFeedRequest_MembersInjector implements MembersInjector<AssistantFeedRequest> {
  public static void injectRepository(AssistantFeedRequest instance, AssistantRepository repository) {
    instance.repository = repository;
  }
}
