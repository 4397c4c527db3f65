/*
 * A persistent background job that signs the user out of a program and needs the network to run.
 * Its ids are stored on the job, while its services are injected only when the job runs. In
 * multi-org mode it first moves the app to the first program in ProgramState and gathers the
 * remaining ids. It then calls logout and records analytics events for success or failure.
 */
package com.weldatra.advodroid.job.adminactions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import analytics.tracking.Analytics;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import api.network.program.ProgramApi;

import app.assistant.ProgramState;

import org.apache.commons.lang3.StringUtils;

import jobs.BaseJob;
import jobs.JobPriority;

import com.birbit.android.jobqueue.Params;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

/**
 * Executes a Logout on the Android advocacy app
 *
 */
public class AdminLogoutJob extends BaseJob {

    public String orgId;
    public String programId;
    /**
     * Set only in multi-org mode; in every other case logout receives null here.
     */
    public String joinedOrgIds;
    public boolean multiOrg = false;
    /**
     * Transient, so it is not kept with the persisted job; q injects it again on each run.
     */
    @Inject transient ProgramApi logoutService;
    @Inject ProgramState organizationList;

    public AdminLogoutJob(String orgId, String programId, boolean multiOrg) {
        super(new Params(JobPriority.DEFAULT).requireNetwork().persist().addTags("admin_logout_action"));
        this.multiOrg = multiOrg;
        this.orgId = orgId;
        this.programId = programId;
    }

    /**
     * Leaves multiOrg false, so q uses orgId and programId exactly as given.
     */
    public AdminLogoutJob(String orgId, String programId) {
        super(new Params(JobPriority.DEFAULT).requireNetwork().persist().addTags("admin_logout_action"));
        this.orgId = orgId;
        this.programId = programId;
    }

    /**
     * The argument is ignored; both the settings and menu sign-out success events are recorded on
     * every call.
     */
    public static void trackSignOutSuccess(String str) {
        Analytics.trackEvent("ADV:Settings:SignOut:success");
        Analytics.trackEvent("ADV:Menu:SignOut:success");
    }

    @Override
    public void q() {
        // Injection has to come first: logoutService and organizationList stay null until this
        // call.
        WeldaTraApplication.getAppComponent().injectAdminActionJob(this);
        if (multiOrg) {
            // Throws if the list is empty. For the list [p1, p2, p3], the app program becomes p1,
            // the list shrinks to [p2, p3], and joinedOrgIds becomes "p2,p3".
            List<String> orgIds = organizationList.getProgramIds();
            AppStateManager.setProgramId(orgIds.get(0));
            // A null or empty orgId falls back to the session id.
            if (StringUtils.isEmpty(orgId))
                orgId = StateManager.getSessionId();
            // Read back from StateManager after the first id has been set, rather than taken from
            // the list.
            programId = StateManager.getAppStateProgramId();
            orgIds.remove(0); // Remove the current one
            joinedOrgIds = StringUtils.join(orgIds, ",");
        }
        Timber.i("Performing logout from program %s", programId);
        logoutService.logout(
                c().getPackageName(),
                programId,
                orgId,
                joinedOrgIds,
                result -> trackSignOutSuccess((String) result),
                new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse errorResponse) {
                        // Records the status code together with the fixed label "No Network
                        // Error".
                        Analytics.trackEventWithDetails("ADV:Settings:SignOut:error", "organization_menu",
                                String.valueOf(errorResponse.statusCode), "No Network Error");
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        // Runs the base handling first, then records the error response under the
                        // same event name.
                        super.handleErrorResponse(errorResponse);
                        Analytics.trackErrorResponse("ADV:Settings:SignOut:error", "organization_menu", errorResponse);
                    }
                });

    }
}
