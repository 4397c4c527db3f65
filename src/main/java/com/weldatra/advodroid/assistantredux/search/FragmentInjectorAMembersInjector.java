/*
 * Static helper that sets the package-visible repository field of a FragmentInjectorA, so
 * injection code outside the class can assign it.
 */
package com.weldatra.advodroid.assistantredux.search;

import assistant.data.AssistantRepository;

import dagger.MembersInjector;

public abstract class FragmentInjectorAMembersInjector implements MembersInjector<FragmentInjectorA> {
  public static void injectRepository(FragmentInjectorA instance, AssistantRepository repository) {
    instance.repository = repository;
  }
}
