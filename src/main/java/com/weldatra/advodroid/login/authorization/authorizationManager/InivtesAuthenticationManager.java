/*
 * Resolves an invitation deep link into an opened program. A valid token is matched to a program,
 * which is taken from the cache by the link URI or, failing that, fetched by its org and program
 * slugs and saved locally. The invite is then validated against that program's identifier. On
 * success the program is either launched directly when it is already logged in, or handed to
 * AssetsLoadingActivity as a program switch, and the activity is finished in both cases. The
 * static helpers take the manager explicitly and reach its shared services and disposables through
 * it.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.content.Context;
import android.net.Uri;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import app.compose.util.DeviceUtils;
import app.login.ui.DeepLinkUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.model.ValidateInivteResponse;
import com.weldatra.advodroid.util.ui.UIUtil;

import devicesession.guard.DeviceMiriFenController;

import g.a_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import text.StringUtils;

import ui.ToastUtils;

public final class InivtesAuthenticationManager extends BaseAuthorizationManager {
    /**
     * The same URI passed to the base class, kept here for the cache lookup and slug parsing.
     */
    public final Uri deepLinkUri;

    public InivtesAuthenticationManager(a_2 activity, Uri deepLinkUri, DeviceMiriFenController deviceMiriFenController) {
        super(activity, deepLinkUri, deviceMiriFenController);
        this.deepLinkUri = deepLinkUri;
    }

    public final void handleInvitationToken(String invitationToken) {
        // An invalid token shows the invalid-link toast and reports an error without any network
        // call.
        if (StringUtils.isValid(invitationToken)) {
            processInvitationToken(invitationToken);
        } else {
            ToastUtils.show(R.string.invalid_link);
            notificationUi.onAuthorizationError(null);
        }

    }

    public final void processInvitationToken(String invitationToken) {
        // With a null URI, or a link whose program or org slug is null or fails the xm.m_2.x
        // check, the method returns with no toast and no error callback.
        if (deepLinkUri != null) {
            Program program = cacheManager.getProgramByUri(deepLinkUri);
            if (program != null) {
                validateInvite(invitationToken, program);
            } else {
                String programSlug = DeepLinkUtils.getProgramSlug(deepLinkUri);
                String orgSlug = DeepLinkUtils.getOrgSlug(deepLinkUri);

                if (programSlug != null && !xm.m_2.x(programSlug)) {
                    if (orgSlug != null && !xm.m_2.x(orgSlug)) {
                        fetchProgramByLink(programSlug, orgSlug, invitationToken);
                    }
                }
            }
        }
    }

    public final void fetchProgramByLink(
            String programSlug, String orgSlug, String invitationToken
    ) {

        // The org slug is passed before the program slug here. The network handler only shows the
        // network error screen and does not call the base handler.
        adminService.fetchProgramByOrgSlug(orgSlug, programSlug, response -> onProgramsLoaded(InivtesAuthenticationManager.this, invitationToken, response), new ApiErrorHandler() {
            @Override
            public void onNetworkError(ApiErrorResponse e) {
                UIUtil.showNetworkError(activity, true);
            }

            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
                super.handleErrorResponse(errorResponse);
                ToastUtils.show(R.string.invalid_link);
                notificationUi.onAuthorizationError(errorResponse);
            }
        });

    }

    public static final void onProgramsLoaded(
            InivtesAuthenticationManager manager, String invitationToken, ProgramResponse response
    ) {
        // Only the first program is used, and a null or empty list ends the flow silently. The
        // program is saved locally before the invite is validated, and the chain continues on the
        // main thread.
        if (response != null && response.getPrograms() != null && response.getPrograms().size() > 0) {
            manager.compositeDisposable.add(
                    manager.programsDataRepository.saveProgram(response.getPrograms().get(0))
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                    () -> {
                                        onProgramResolved(manager, invitationToken, response);
                                    },
                                    error -> {
                                        ToastUtils.show(R.string.invalid_link);
                                        manager.notificationUi.onAuthorizationError(null);
                                    }
                            )
            );
        }
    }

    public static final void onProgramResolved(
            InivtesAuthenticationManager manager, String invitationToken, ProgramResponse response
    ) {
        // Reads the same first program that onProgramsLoaded saved.
        manager.validateInvite(invitationToken, response.getPrograms()
                .get(0));
    }

    public final void validateInvite(String invitationToken, Program program) {
        // The invite is checked against the program identifier, not its id or slug.
        authenticationService.validateInvite(invitationToken,
                program.getIdentifier(
                ), response -> onInviteValidated(InivtesAuthenticationManager.this, program, response),
                new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse e) {
                        super.onNetworkError(e);
                        UIUtil.showNetworkError(activity, true);
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        super.handleErrorResponse(errorResponse);
                        ToastUtils.show(R.string.invalid_link);
                        notificationUi.onAuthorizationError(errorResponse);
                    }
                }
        );
    }

    public static final void onInviteValidated(
            InivtesAuthenticationManager manager, Program program, ValidateInivteResponse response
    ) {
        // Any successful validation opens the program; the response body is not read.
        manager.openProgram(program);

    }

    public final void openProgram(Program program) {
        // The login check uses the identifier, while the direct launch uses the id and slug.
        if (cacheManager.getProgramCache().isLoggedInProgramIdSlug(program.getIdentifier())) {
            String id = program.getId();
            String slug = program.getSlug();
            launchProgram(id, slug);
        } else {
            Context context = activity;
            // When the user is not logged into this program, AssetsLoadingActivity receives a
            // switch intent with the flag set to true, and this activity is closed.
            context.startActivity(AssetsLoadingActivity.factory.createProgramSwitchIntent(context, program, true));
            activity.finish();
        }
    }

    public final void launchProgram(String programId, String programName) {
        // mask 64 leaves the seventh parameter at its default value
        DeviceUtils.startProgram$default(
                activity, programId, false,
                "", programName, cacheManager, null, 64, null
        );
        // Finishing removes this activity from the back stack once the program has been started.
        activity.finish();
    }
}
