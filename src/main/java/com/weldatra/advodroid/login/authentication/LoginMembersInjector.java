/*
 * Static setters that write each injected dependency straight into a LoginActivity field, one call
 * per dependency.
 */
package com.weldatra.advodroid.login.authentication;

import com.weldatra.advodroid.cache.CacheManager;

import api.network.program.AuthenticationApi;

import app.restrictions.IdentifierProvider;

import dagger.MembersInjector;

import programs.ProgramRepository;

public abstract class LoginMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each parameter lands in the field assigned here: the AuthenticationApi in loginService, the
   * ProgramRepository in sessionManager, the IdentifierProvider in identifierProvider.
   */
  public static void injectSettings(LoginActivity instance, AuthenticationApi settings) {
    instance.loginService =
        settings;
  }

  public static void injectCacheManager(LoginActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectTrackingService(LoginActivity instance,
      ProgramRepository trackingService) {
    instance.sessionManager = trackingService;
  }

  public static void injectAnalyticsService(LoginActivity instance,
                                            IdentifierProvider analyticsService) {
    instance.identifierProvider = analyticsService;
  }
}
