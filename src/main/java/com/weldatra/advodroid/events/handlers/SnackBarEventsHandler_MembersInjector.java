package com.weldatra.advodroid.events.handlers;

import jobs.ApiJobManagerHandler;

import dagger.MembersInjector;

public abstract class SnackBarEventsHandler_MembersInjector implements MembersInjector<SnackBarEventsHandler> {
  public static void injectJobQueueProvider(SnackBarEventsHandler instance, ApiJobManagerHandler jobQueueProvider) {
    instance.jobQueueProvider = jobQueueProvider;
  }
}
