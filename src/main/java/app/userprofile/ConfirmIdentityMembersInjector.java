/*
 * Static helpers that each assign one injected dependency to a field of a ConfirmIdentityActivity
 * and do nothing else.
 */
package app.userprofile;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;

import dagger.MembersInjector;

import api.client.BaseUrlProvider;
import api.network.program.ProgramApi2;
import jobs.ApiJobManagerHandler;

public abstract class ConfirmIdentityMembersInjector implements MembersInjector<ConfirmIdentityActivity> {

    /**
     * Method names don't match the fields they set, so pair each helper with a dependency by its
     * parameter type and the field it assigns, not by its name.
     */
    public static void injectDispatcher(ConfirmIdentityActivity instance, ApiJobManagerHandler apiJobManagerHandler) {
        instance.apiJobManagerHandler = apiJobManagerHandler;
    }

    public static void injectCacheManager(ConfirmIdentityActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    /**
     * The BaseUrlProvider ends up in the serviceInfoManager field.
     */
    public static void injectFeatureFlags(ConfirmIdentityActivity instance, BaseUrlProvider baseUrlProvider) {
        instance.serviceInfoManager = baseUrlProvider;
    }

    public static void injectRepository(ConfirmIdentityActivity instance, ProgramApi2 userActionService) {
        instance.userActionService = userActionService;
    }

}
