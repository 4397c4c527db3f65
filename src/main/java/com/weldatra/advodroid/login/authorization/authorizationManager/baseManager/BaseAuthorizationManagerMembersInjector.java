/*
 * Static setters that write each injected dependency of BaseAuthorizationManager straight into its
 * field, one per @Inject member. They must run before the manager's constructor reads
 * cacheManager.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import programs.ProgramRepositoryImpl;

import api.network.program.AuthenticationApi;
import api.network.program.ProgramApi;
import api.network.program.ProgramApi2;

/**
 * Abstract, so it only holds the static calls; sharing the manager's package is what lets it write
 * the protected fields directly.
 */
public abstract class BaseAuthorizationManagerMembersInjector implements MembersInjector<BaseAuthorizationManager> {
	public static void setAdminService(BaseAuthorizationManager instance, ProgramApi adminService) {
		instance.adminService = adminService;
	}
	
	public static void setProfileService(BaseAuthorizationManager instance, ProgramApi2 profileService) {
		instance.profileService = profileService;
	}
	
	public static void setAuthenticationService(BaseAuthorizationManager instance,
			AuthenticationApi authenticationService) {
		instance.authenticationService = authenticationService;
	}

	public static void setCacheManager(BaseAuthorizationManager instance, CacheManager cacheManager) {
		instance.cacheManager = cacheManager;
	}
	
	public static void setProgramsDataRepository(BaseAuthorizationManager instance,
			ProgramRepositoryImpl programsDataRepository) {
		instance.programsDataRepository = programsDataRepository;
	}
}
