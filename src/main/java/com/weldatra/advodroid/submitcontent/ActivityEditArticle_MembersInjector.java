package com.weldatra.advodroid.submitcontent;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

/**
 * Assigns the injected ApiJobManagerHandler straight to the activity's mApiJobManagerHandler field.
 */
public abstract class ActivityEditArticle_MembersInjector implements MembersInjector<ActivityEditArticle> {
  public static void injectDispatcher(ActivityEditArticle instance, ApiJobManagerHandler apiJobManagerHandler) {
		instance.mApiJobManagerHandler = apiJobManagerHandler;
	}
}
