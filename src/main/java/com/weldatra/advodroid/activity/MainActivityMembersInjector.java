package com.weldatra.advodroid.activity;

import app.compose.util.EventThrottler;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import graphics.DrawableFactory;

import restrictions.RestrictionHandler;

/**
 * Each method writes one dependency into a MainActivity field. The parameter names do not follow the types:
 * service is a DrawableFactory and ssoService a RestrictionHandler.
 */
public abstract class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public static void injectService(MainActivity instance, DrawableFactory service) {
    instance.drawableFactory = service;
  }

  public static void injectCacheManager(MainActivity instance, CacheManager cacheManager) {
    instance.cacheManager3 = cacheManager;
  }

  public static void injectFeatureService(MainActivity instance, EventThrottler featureService) {
    instance.eventTracker = featureService;
  }

  public static void injectSsoService(MainActivity instance, RestrictionHandler ssoService) {
    instance.restrictionHandler = ssoService;
  }
}
