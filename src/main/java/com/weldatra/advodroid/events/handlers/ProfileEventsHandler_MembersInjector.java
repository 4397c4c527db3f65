package com.weldatra.advodroid.events.handlers;

import jobs.ApiJobManagerHandler;

import dagger.MembersInjector;

public abstract class ProfileEventsHandler_MembersInjector implements MembersInjector<ProfileEventsHandler> {
  public static void injectApiJobManagerHandler(ProfileEventsHandler instance, ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
