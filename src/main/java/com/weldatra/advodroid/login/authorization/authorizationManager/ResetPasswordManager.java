/*
 * Runs the password-reset and related sign-in requests for the program held by the base
 * authorization manager, and routes each result to navigation, dialogs or notificationUi. The
 * constructor attaches the manager to a lifecycle, and onResume/onPause register and unregister it
 * on the default EventBus, so ResetPasswordEvent and SubmissionEvent are delivered only while the
 * owner is resumed. A ResetPasswordEvent goes to submitNewPassword (registerUser) or
 * requestPasswordReset (changePassword) depending on its email, and a SubmissionEvent goes to
 * signIn. startAuthFlow and loadAuthFlow fetch flow descriptions and pass them to notificationUi,
 * and most request callbacks dismiss the loadingDialog shown before the call.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import http.HttpResponse;

import app.compose.util.DeviceUtils;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import text.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.events.ResetPasswordEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import g.a_2;

import ui.SnackbarUtils;
import ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import auth.flow.AuthTemplateResolver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.userprofile.SessionStateChecks;

import devicesession.guard.DeviceMiriFenController;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

/**
 * The fields program, activity, notificationUi, loadingDialog, authenticationService,
 * cacheManager, programsDataRepository and compositeDisposable are used here but not declared, so
 * they come from BaseAuthorizationManager.
 */
public class ResetPasswordManager extends BaseAuthorizationManager {

    /**
     * Set to true only when changePassword fails with an error code other than "1" and that code
     * is shown as a status message; nothing in this class resets it.
     */
    public boolean statusShown;

    /**
     * deepLinkData.toString() is called unconditionally, so the deep link must be non-null. A link
     * containing "update_password" replaces program with the cached program for the app-state key;
     * any other link reports an authorization error at once if the superclass left program null.
     */
    public ResetPasswordManager(a_2 uiCallbacks, LifecycleOwner lifecycleOwner,
                                Uri deepLinkData, DeviceMiriFenController miriFenController) {
        super(uiCallbacks, deepLinkData, miriFenController);
        // Without this observer registration onResume/onPause never run, and the manager would
        // never be registered on the EventBus.
        lifecycleOwner.getLifecycle().addObserver(this);
        // Matches anywhere in the URI string, so both a path segment and a query value containing
        // "update_password" take this branch.
        if(StringUtils.contains(deepLinkData.toString(), "update_password")){
            program = cacheManager.getProgramById(StateManager.getAppStateProgramKey());
        }else if (program == null) {
            notificationUi.onAuthorizationError(null);
        }
    }


    /**
     * Sends loginToken with the program's id and slug to resetPassword, then either switches to
     * LoginActivity or hands the flow to notificationUi; a null program reports an authorization
     * error without any request.
     */
    public void startAuthFlow (final String loginToken) {

        if (program != null) {
            authenticationService.resetPassword(loginToken, program.getId(), program.getSlug(),

                    new HttpResponse.SuccessCallback<AuthenticationFlowResponse>() {
                        @Override
                        public void onResponse(AuthenticationFlowResponse response) {
                            handleFlowResponse(response);
                        }

                        public void handleFlowResponse(AuthenticationFlowResponse response) {
                            // The null and isEmpty checks short-circuit before get(0). A flow
                            // whose first stage is "mobile_username_registration" opens login; a
                            // null response or an empty flow falls to the else branch and reaches
                            // notificationUi unchanged.
                            if (response != null && !response.getFlow().isEmpty() && response.getFlow().get(0).getStage().equals("mobile_username_registration")) {
                                Intent intent = LoginActivity.createIntentWithFlow(activity, program, response, true);
                                activity.startActivity(intent);
                                // Finishing removes the reset screen, so back navigation from
                                // LoginActivity does not return to it.
                                activity.finish();
                            } else {
                                notificationUi.onAuthenticationFlowReceived(response, program.getIdentifier());
                            }

                        }
                    },
                    new ApiErrorHandler() {
                        @Override
                        public void onNetworkError(ApiErrorResponse error) {
                            // The base handler runs first, then a network-error snackbar is shown
                            // with true.
                            super.onNetworkError(error);
                            SnackbarUtils.showNetworkError(activity, true);
                        }

                        @Override
                        public void handleErrorResponse(ApiErrorResponse errorResponse) {
                            super.handleErrorResponse(errorResponse);
                            notificationUi.onAuthorizationError(errorResponse);
                        }
                    });
        } else {
            notificationUi.onAuthorizationError(null);
        }
    }

    /**
     * Requests the reset flow only when program is set; with a null program it does nothing and
     * reports nothing. Only network errors are handled here, and that handler skips the base
     * implementation.
     */
    public void loadAuthFlow() {
        if(program != null) {
            authenticationService.requestPasswordReset(response ->
                            this.handleAuthFlow(response),
                    new ApiErrorHandler() {
                        @Override
                        public void onNetworkError(ApiErrorResponse error) {
                            SnackbarUtils.showNetworkError(activity, true);
                        }
                    });
        }
    }

    /**
     * Dereferences program, which loadAuthFlow has already checked; a direct call with a null
     * program would throw.
     */
    public final void handleAuthFlow(AuthenticationFlowResponse response) {
        notificationUi.onAuthenticationFlowReceived(response, program.getIdentifier());
    }

    /**
     * Used for both the success and the server-error path of signIn. The dialog is dismissed if
     * present, a "locked" code clears the device session through the application instance, and the
     * activity is finished when one is attached.
     */
    public final void handleSubmissionError(SubmissionEvent submissionEvent) {
        if (loadingDialog != null) loadingDialog.dismiss();

        if (StringUtils.equals(submissionEvent.getCode(), "locked")) {
            DeviceUtils.clearSession(WeldaTraApplication.getInstance());
        }
        if(activity != null) {
            activity.finish();
        }
    }

    /**
     * The AuthenticationResponse is not inspected; a successful sign-in ends exactly like an
     * error, decided only by the event's code.
     */
    public final void handleSubmissionResponse(SubmissionEvent event, AuthenticationResponse response) {
        handleSubmissionError(event);
    }

    // top level submission handler
    @Subscribe
    public void onEvent(ResetPasswordEvent event) {
        // An event without an email is sent to registerUser; one with an email is sent to
        // changePassword with its token.
        if (StringUtils.isEmpty(event.email)) {
            submitNewPassword(event);
        } else {
            requestPasswordReset(event);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Unregistering before the base pause means events posted while paused are not delivered
        // to this manager.
        EventBus.getDefault().unregister(this);
        super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner){
        super.onResume(owner);
        // Registration follows the base resume, so events are handled only once the base class has
        // resumed.
        EventBus.getDefault().register(this);
    }

    /**
     * Assumes both loadingDialog and activity are non-null: it dismisses, shows the success toast
     * and closes the screen.
     */
    public final void handlePasswordUpdated(AuthenticationResponse response) {
        loadingDialog.dismiss();
        ToastUtils.show(R.string.password_update_success);
        activity.finish();
    }

    // submits the new password and logs in on success
    public final void submitNewPassword(final ResetPasswordEvent resetEvent) {

        // The dialog is shown before the program check, so it is visible even when program is
        // null.
        loadingDialog.show();

        if( program != null){

            // Passes the event's email, password and endPoint together with the program's id and
            // slug.
            authenticationService.registerUser(program.getId(), program.getSlug(), resetEvent.email, resetEvent.password, resetEvent.endPoint,
                    new HttpResponse.SuccessCallback<AuthenticationResponse>() {
                        @Override
                        public void onResponse(AuthenticationResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(AuthenticationResponse response) {
                            loadingDialog.dismiss();
                            // A non-null code takes precedence over data and opens the program
                            // list. A response with neither a code nor data only dismisses the
                            // dialog.
                            if (response.getCode() != null) {
                                activity.startActivity(new Intent(activity, ProgramListActivity.class));
                                activity.finish();
                            } else if (response.getData() != null) {
                                // The program session is cleared before login completes. If the
                                // clear fails, an authorization error is reported and
                                // handleLoginSuccess never runs.
                                compositeDisposable.add(programsDataRepository.clearProgramSession(program.getId(), program.getIdentifier())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(() -> handleLoginSuccess(response), error -> notificationUi.onAuthorizationError(null)));

                            }
                        }

                        // Order matters: the session id and biometric flag are stored before
                        // LoginSuccessfulEvent is posted, so subscribers already see them, and
                        // program data is fetched last.
                        private void handleLoginSuccess(AuthenticationResponse response){
                            StateManager.setSessionId(response.getData().getSessionId());
                            StateManager.setBiometricAuth(program.getBiometricLoginEnabled());
                            // A sticky post keeps the event on the bus, so subscribers that
                            // register later still receive it.
                            EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
                            DeviceUtils.registerProgramLogin(program);
                            fetchProgramData();
                        }

                        private static void ignoreError(Throwable e) {
                            // swallow
                        }
                    },
                    new ApiErrorHandler() {
                        @Override
                        public void onNetworkError(ApiErrorResponse error) {
                            super.onNetworkError(error);
                            loadingDialog.dismiss();
                            SnackbarUtils.showNetworkError(activity, true);
                        }

                        @Override
                        public void handleErrorResponse(ApiErrorResponse errorResponse) {
                            super.handleErrorResponse(errorResponse);
                            loadingDialog.dismiss();
                            // Only the first error item is read. Code "1" posts a
                            // SubmissionErrorEvent with its localized title and returns without
                            // finishing the activity.
                            if (errorResponse.hasErrors()) {
                                ApiErrorResponse.ErrorItem error = errorResponse.getErrors().get(0);
                                String code = error.getCode();

                                if (StringUtils.equals(code, "1")) {
                                    EventBus.getDefault().post(new SubmissionErrorEvent(error.getLocalizedTitle()));
                                    return;
                                }
                            }
                            // With no stored token, the user is sent to the multitenant login with
                            // the default template key and an empty string, or otherwise to the
                            // program list; the activity is finished in every case that reaches
                            // here.
                            if (!SessionStateChecks.hasToken(activity)) {
                                if(AppStateManager.isMultitenant()){
                                    activity.startActivity(MultiTenantLoginActivity.createIntent(activity,AuthTemplateResolver.defaultTemplateKey,""));
                                }else{
                                    activity.startActivity(new Intent(activity, ProgramListActivity.class));
                                }
                            }
                            activity.finish();
                        }
                    });
        } else {
            notificationUi.onAuthorizationError(null);
        }
    }

    @Subscribe
    public void onEvent(SubmissionEvent submission) {
        // Every SubmissionEvent received while resumed starts a new signIn request.
        submitSubmission(submission);
    }

    // submits submission for password reset
    public final void submitSubmission(final SubmissionEvent submission) {

        loadingDialog.show();

        authenticationService.signIn(StateManager.getAppStateProgramId(),
                StateManager.getAppStateProgramKey(),
                submission.getEmail(),
                submission.getPassword(),
                true,
                submission.getEndPoint(),
                1,
                null,
                response -> handleSubmissionResponse(submission, response),
                new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse error) {
                        super.onNetworkError(error);
                        loadingDialog.dismiss();
                        // Unlike the other network handlers, this snackbar is shown with false.
                        SnackbarUtils.showNetworkError(activity, false);
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        // The base handler is not called, and the event's own code, not the server
                        // error, decides whether the session is cleared.
                        handleSubmissionError(submission);
                    }

                    @Override
                    public void onTimeoutError(ApiErrorResponse error) {
                        super.onTimeoutError(error);
                        loadingDialog.dismiss();
                        // The retry re-enters submitSubmission, which shows the loading dialog
                        // again and sends the same event.
                        SnackbarUtils.showTimeoutRetry(activity, () -> retrySubmission(submission));
                    }

                    public final void retrySubmission(SubmissionEvent submission) {
                        submitSubmission(submission);
                    }
                });
    }

    // password reset request with a reset token
    public final void requestPasswordReset(final ResetPasswordEvent resetEvent) {

        loadingDialog.show();

        if( program != null){

            authenticationService.changePassword(
                    program.getId(),
                    resetEvent.token,
                    resetEvent.password,
                    resetEvent.endPoint,
                    response -> handlePasswordUpdated(response),
                    new ApiErrorHandler() {
                        @Override
                        public void onNetworkError(ApiErrorResponse error) {
                            super.onNetworkError(error);
                            loadingDialog.dismiss();
                            SnackbarUtils.showNetworkError(activity, true);
                        }

                        @Override
                        public void handleErrorResponse(ApiErrorResponse error) {

                            // The base handler is not called, and an error with no items only
                            // dismisses the dialog and shows nothing.
                            loadingDialog.dismiss();

                            if (error.hasErrors()) {
                                ApiErrorResponse.ErrorItem item = error.getErrors().get(0);
                                String code = item.getCode();

                                // Code "1" posts a SubmissionErrorEvent; any other code, such as
                                // "2", marks statusShown and passes the raw code to
                                // onStatusMessage.
                                if (StringUtils.equals(code, "1")) {
                                    EventBus.getDefault().post(new SubmissionErrorEvent(item.getLocalizedTitle()));
                                } else {
                                    statusShown = true;
                                    notificationUi.onStatusMessage(code);
                                }
                            }
                        }

                        @Override
                        public void onTimeoutError(ApiErrorResponse error) {
                            super.onTimeoutError(error);
                            loadingDialog.dismiss();
                            SnackbarUtils.showTimeoutRetry(activity,
                                    () -> retryReset(resetEvent));
                        }

                        // A retry shows the dialog again and repeats the whole request with the
                        // same token and password.
                        public final void retryReset(ResetPasswordEvent event) {
                            requestPasswordReset(event);
                        }
                    }
            );
        } else {
            // The dialog was shown before the program check, so it is dismissed here before the
            // error is reported.
            loadingDialog.dismiss();
            notificationUi.onAuthorizationError(null);
        }
    }

}
