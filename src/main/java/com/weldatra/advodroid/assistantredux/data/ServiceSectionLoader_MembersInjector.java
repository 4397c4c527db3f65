/*
 * Writes the AssistantRepository into ServiceSectionLoader's package-private field, which
 * fetchPage uses.
 */
package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import dagger.MembersInjector;

public abstract class ServiceSectionLoader_MembersInjector implements MembersInjector<ServiceSectionLoader> {
  public static void injectRepository(ServiceSectionLoader instance, AssistantRepository repository) {
    instance.repository = repository;
  }
}
