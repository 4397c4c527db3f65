/*
 * Provides one static setter per injected WeldaTraApplication field. Each setter assigns its
 * argument straight to that field, with no null check and no copy, so the application holds the
 * very object the caller passed. The class is abstract and implements the raw MembersInjector type
 * without an injectMembers body here.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import api.client.BaseUrlProvider;
import programs.ProgramRepository;
import app.assistant.ProfileViewModel;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ApplicationMembersInjector implements MembersInjector {

    /**
     * Each setter needs its target field to be visible from this package. Their relative order
     * does not matter, since none of them reads another field.
     */
    public static void injectProfileViewModel(WeldaTraApplication instance, ProfileViewModel profileViewModel) {
        instance.profileViewModel = profileViewModel;
    }

    public static void injectProgramRepository(WeldaTraApplication instance, ProgramRepository programRepository) {
        instance.programRepository = programRepository;
    }

    public static void injectBaseUrlProvider(WeldaTraApplication instance, BaseUrlProvider baseUrlProvider) {
        instance.baseUrlProvider = baseUrlProvider;
    }

    public static void injectProgramDataHelper(WeldaTraApplication instance, ProgramDataHelper programDataHelper) {
        instance.programDataHelper = programDataHelper;
    }

    public static void injectCacheManager(WeldaTraApplication instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectCompositeDisposable(WeldaTraApplication instance, CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void injectApplicationDataBase(WeldaTraApplication instance, ApplicationDataBase database) {
        instance.database = database;
    }
}
