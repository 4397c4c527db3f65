package com.weldatra.advodroid.login.programlist;

import app.network.ErrorHandler;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import api.network.program.ProgramApi;

import jobs.ApiJobManagerHandler;

import app.compose.util.EventThrottler;

import programs.ProgramRepositoryImpl;

/**
 * Static setters that assign each dependency directly to the activity's field. They do no null
 * checks, so a field holds whatever is passed in.
 */
public abstract class MultitenantProgramListActivityMembersInjector implements MembersInjector {

    /**
     * Called with graph-provided values during inject(). The target fields must stay non-private
     * for these assignments to compile.
     */
    public static void injectErrorHandler(MultitenantProgamListActivity instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectProgramApi(MultitenantProgamListActivity instance, ProgramApi programApi) {
        instance.programApi = programApi;
    }

    public static void injectJobManagerHandler(MultitenantProgamListActivity instance, ApiJobManagerHandler jobManagerHandler) {
        instance.mApiJobManagerHandler = jobManagerHandler;
    }

    public static void injectCacheManager(MultitenantProgamListActivity instance, CacheManager cacheManager) {
        instance.mCacheManager = cacheManager;
    }

    public static void injectEventThrottler(MultitenantProgamListActivity instance, EventThrottler eventThrottler) {
        instance.mEventQueue = eventThrottler;
    }

    public static void injectProgramRepository(MultitenantProgamListActivity instance, ProgramRepositoryImpl programRepository) {
        instance.mProgramsDataRepository = programRepository;
    }


}
