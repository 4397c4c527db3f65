/*
 * Signs a user into the current program by redeeming an email confirmation. The base manager
 * supplies the program, services, disposables and notification UI. When no program is available,
 * the constructor and signInWithEmail both report an authorization error instead of calling the
 * server. A successful redemption first clears the stored program session. Only after that
 * completes on the main thread are the session id and biometric flag stored, a sticky login event
 * posted, the login registered and program data fetched.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import http.HttpResponse;

import android.net.Uri;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import app.compose.util.DeviceUtils;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.util.ui.UIUtil;

import devicesession.guard.DeviceMiriFenController;

import com.android.volley.Response;

import g.a_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class EmailAuthenticationManager extends BaseAuthorizationManager {

    public EmailAuthenticationManager(a_2 activity, Uri uri, DeviceMiriFenController deviceMiriFenController) {
        super(activity, uri, deviceMiriFenController);
        // Checked right after super, so a manager built without a program reports failure at once;
        // signInWithEmail guards on the same field again.
        if (program == null) {
            notificationUi.onAuthorizationError(null);
        }
    }

    public void signInWithEmail(String email) {
        if (program != null) {
            // Sends the program id, slug and email; the success callback and error handler below
            // decide what the UI shows.
            authenticationService.redeemEmailConfirmation(program.getId(), program.getSlug(), email,

                    new HttpResponse.SuccessCallback
                            <AuthenticationResponse>() {
                        @Override
                        public void onResponse(AuthenticationResponse authenticationResponse) {
                            handleResponse(authenticationResponse);
                        }

                        public void handleResponse(AuthenticationResponse authenticationResponse) {
                            // A null code counts as success only when data is present; a response
                            // with a null code and null data ends here with no callback to the UI.
                            if (authenticationResponse.getCode() == null) {
                                if (authenticationResponse.getData() != null) {
                                    // The old program session is cleared before the new session id
                                    // is stored, and the result moves to the main thread so
                                    // handleSuccess runs there; a failed clear reports a generic
                                    // error.
                                    compositeDisposable.add(programsDataRepository.clearProgramSession(program.getId(), program.getIdentifier())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    () -> handleSuccess(authenticationResponse), error -> {
                                                        notificationUi.onAuthorizationError(null);
                                                    }
                                            ));
                                }
                            } else {
                                notificationUi.onAuthorizationError(null);
                            }
                        }

                        private void handleSuccess(
                                AuthenticationResponse authenticationResponse
                        ) {
                            // The session id is stored before the sticky event is posted, so
                            // subscribers reacting to the event can read it; postSticky also
                            // delivers the event to subscribers that register later.
                            StateManager.setSessionId(authenticationResponse.getData()
                                    .getSessionId());
                            StateManager
                                    .setBiometricAuth(program.getBiometricLoginEnabled());

                            EventBus.getDefault().postSticky(new LoginSuccessfulEvent());

                            DeviceUtils.registerProgramLogin(program);
                            fetchProgramData();
                        }
                    }, new ApiErrorHandler() {
                        @Override
                        public void onNetworkError(ApiErrorResponse error) {
                            // The base handling runs first, then the network error screen is shown
                            // for this activity.
                            super.onNetworkError(error);
                            UIUtil.showNetworkError(activity, true);
                        }

                        @Override
                        public void handleErrorResponse(ApiErrorResponse errorResponse) {
                            super.handleErrorResponse(errorResponse);
                            // Here the server's error response is passed on, where the other
                            // failure paths pass null.
                            notificationUi.onAuthorizationError(errorResponse);
                        }
                    }
            );
        } else {
            notificationUi.onAuthorizationError(null);
        }
    }
}
