/*
 * Static setters that write AdminLogoutJob's two injected fields directly, each assigning the
 * given value as-is. This only works because both fields are package-visible.
 */
package com.weldatra.advodroid.job.adminactions;

import dagger.MembersInjector;

import api.network.program.ProgramApi;

import app.assistant.ProgramState;

public abstract class AdminLogoutJobMembersInjector implements MembersInjector<AdminLogoutJob> {
    public AdminLogoutJobMembersInjector() {
    }

    public static void injectLogoutService(AdminLogoutJob job, ProgramApi logoutService) {
        job.logoutService = logoutService;
    }

    public static void injectOrganizationList(AdminLogoutJob job, ProgramState organizationList) {
        job.organizationList = organizationList;
    }
}
