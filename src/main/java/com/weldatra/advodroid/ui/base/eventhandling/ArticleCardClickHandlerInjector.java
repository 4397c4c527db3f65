/*
 * Static setters that write four dependencies into a BaseArticleCardClickHandler's package-private
 * fields, shaped as a Dagger MembersInjector for that class.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import app.compose.util.EventThrottler;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import app.channel.SubmissionRepository;

import jobs.ApiJobManagerHandler;

public abstract class ArticleCardClickHandlerInjector implements MembersInjector<BaseArticleCardClickHandler> {

    public static void injectJobManager(BaseArticleCardClickHandler instance, ApiJobManagerHandler jobManagerHandler) {
        instance.jobManager = jobManagerHandler;
    }

    public static void injectCacheManager(BaseArticleCardClickHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectFollowService(BaseArticleCardClickHandler instance, SubmissionRepository submissionRepository) {
        instance.followService = submissionRepository;
    }

    /**
     * The permissionManager field receives the EventThrottler that onCardClick and onFeedClick use
     * for their medium debounce.
     */
    public static void injectPermissionManager(BaseArticleCardClickHandler instance, EventThrottler eventThrottler) {
        instance.permissionManager = eventThrottler;
    }
}
