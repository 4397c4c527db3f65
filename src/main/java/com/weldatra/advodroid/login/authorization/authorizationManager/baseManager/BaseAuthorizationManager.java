/*
 * Completes an authorization for the program found by the Uri given to the constructor.
 * fetchProgramData requests the app-startup data. When it arrives, onProgramDataReceived marks the
 * program active and starts setupAuthorizedSession: it registers the membership and feature flags
 * on an io thread, then fetchProfile either hands control to the session guard or replaces the
 * task with the main screen. The host passed in as activity must implement
 * AuthorizationNotificationUI and supplies the lifecycle that disposes the pending setup chain. A
 * failed startup request or a failed setup step shows an error toast and finishes the host.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ui.ToastUtils;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.ui.UIUtil;

import com.android.volley.Response;

import g.a_2;

import app.compose.util.DeviceUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import programs.ProgramRepositoryImpl;

import api.network.program.AuthenticationApi;
import api.network.program.ProgramApi;
import api.network.program.ProgramApi2;

import devicesession.guard.DeviceMiriFenController;

/**
 * Base Manager class used to handle authorization flows.
 */

public class BaseAuthorizationManager implements DefaultLifecycleObserver {

    @Inject
    protected ProgramApi adminService;
    @Inject
    protected ProgramApi2 profileService;
    @Inject
    protected AuthenticationApi authenticationService;
    @Inject
    public CacheManager cacheManager;
    @Inject
    protected ProgramRepositoryImpl programsDataRepository;
    public Program program;
    public a_2 activity;
    public Dialog loadingDialog;
    /**
     * Session guard, read through getFlowController once the profile arrives to decide whether to
     * prompt instead of opening the main screen.
     */
    public DeviceMiriFenController flowController;
    public AuthorizationNotificationUI notificationUi;
    /**
     * Holds the setup chain from setupAuthorizedSession; onDestroy disposes it so its callbacks
     * cannot reach a destroyed host.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public profile.model.ProfileState profileState; // as the last profile response held it: the cache fills it only later

    /**
     * Constructor
     *
     * @param activity Hosting activity
     * @param path Uri used to look up the program
     * @param flowController Session guard controller
     */
    public BaseAuthorizationManager(a_2 activity, Uri path, DeviceMiriFenController flowController) {
        this.activity = activity;
        // Observer registration is what makes onDestroy run and dispose compositeDisposable when
        // the host goes away.
        activity.getLifecycle().addObserver(this);

        this.flowController = flowController;

        // The dialog stays up until the profile step launches the next screen or
        // showErrorAndFinish dismisses it.
        loadingDialog = UIUtil.showProgressDialog(activity,
            activity.getResources().getString(R.string.awaiting_awesomeness), false);

        // A host without the notification interface is rejected here instead of being left with a
        // null notificationUi.
        if(activity instanceof AuthorizationNotificationUI) {
            this.notificationUi = (AuthorizationNotificationUI) activity;
        }else{
            throw new ClassCastException("Hosting activity must implement AuthorizationNotificationUIInterface");
        }

        // Must come before the next line: until injection runs, every @Inject field, cacheManager
        // included, is null.
        WeldaTraApplication.getAppComponent().injectAuthorizationManager(this);

        this.program = cacheManager.getProgramByUri(path);
    }

    /**
     * Fetches the startup data of the current program and sets up the session with it
     */
    public void fetchProgramData() {
        // Session and program ids come from StateManager. A success goes to onProgramDataReceived,
        // and a server error response ends the flow through onAuthorizationFailed.
        adminService.fetchAppStartup(StateManager.getSessionId(), StateManager.getAppStateProgramId(),
                programData -> onProgramDataReceived(programData),
                new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse e) {
                        super.onNetworkError(e);
                        UIUtil.setLoading(activity, true);
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        super.handleErrorResponse(errorResponse);
                        onAuthorizationFailed(BaseAuthorizationManager.this);
                    }

                    @Override
                    public void onTimeoutError(ApiErrorResponse e) {
                        super.onTimeoutError(e);
                    }
                });
    }


    /**
     * Last step of the setup chain. On success the profile is written to the cache and to
     * profileState before any navigation decision is made.
     */
    public final void fetchProfile() {
        profileService.getProfile(StateManager.getSessionId(), StateManager.getProfileId(), StateManager.getAppStateProgramId(), new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        // The listener is raw, so the response is cast; a response of another type
                        // would throw ClassCastException here.
                        handleProfileResponse((ProfileDataResponse)o);
                    }

                    public void handleProfileResponse(ProfileDataResponse profileData) {
                        cacheManager.saveProfileData(profileData.getData());
                        profileState = profileData.getData();
                        // Prompt through the session guard when it applies, otherwise open the main screen
                        if(DeviceMiriFenController.isDeviceSecure()) {
                            DeviceMiriFenController flowController1 = getFlowController(BaseAuthorizationManager.this);
                            // The guard path needs a secure device, a non-null controller and the
                            // remind flag. It returns without starting MainActivity, dismissing
                            // the dialog or finishing the host, which leaves navigation to the
                            // guard.
                            if(flowController1 != null && StateManager.isMiriFenRemind()) {
                                if(activity instanceof AuthorizationActivity) {
                                    ((AuthorizationActivity)activity).publishStateEvent();
                                }
                                flowController1.promptIfAvailable();
                                return;
                            }
                        }
                        // NEW_TASK together with CLEAR_TASK makes the main screen the root of a
                        // fresh task, so the login screens drop out of back navigation.
                        Intent main = MainActivity.Companion.createIntentWithFlags(activity, (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        // A member whose name the server filled in (a new registration) confirms it, with a picture, over the main screen.
                        boolean confirm = profileData.getData() != null && profileData.getData().getProfile() != null && profileData.getData().getProfile().hasFallbackName();
                        // When confirm is true, both intents start together with
                        // ConfirmIdentityActivity on top of main. Null data or a null profile
                        // makes confirm false, so only main starts.
                        activity.startActivities(confirm ? new Intent[]{main, new Intent(activity, com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.class)} : new Intent[]{main});
                        if (loadingDialog != null) loadingDialog.dismiss();
                        activity.finish();
                    }
                },
                new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse e) {
                        super.onNetworkError(e);
                        UIUtil.setLoading(activity, true);
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        super.handleErrorResponse(errorResponse);
                    }

                    @Override
                    public void onTimeoutError(ApiErrorResponse e) {
                        super.onTimeoutError(e);
                    }
                });
    }

    /**
     * Runs in order: registerProgramMembership, then saving the feature flags (replaced by an
     * empty Completable when they are null), then fetchProfile in doOnComplete. An error thrown by
     * any of these skips the rest and reaches onSetupError on the main thread.
     */
    public final void setupAuthorizedSession(ConsolidatedProgramData consolidatedData) {
        compositeDisposable.add(Completable.fromAction(() -> registerProgramMembership(consolidatedData))
                .andThen(consolidatedData.getFeatureFlags() != null ? programsDataRepository.saveFeatureFlags(consolidatedData.getFeatureFlags()) : Completable.complete())
                .doOnComplete(() -> fetchProfile())
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> noOp(), e -> onSetupError(e))
        );
    }

    public static void onAuthorizationFailed(BaseAuthorizationManager authorizationManager) {
        authorizationManager.showErrorAndFinish();
    }

    /**
     * Null data or a missing membership returns silently: the dialog stays up and the host is not
     * finished.
     */
    public final void onProgramDataReceived(ConsolidatedProgramData consolidatedData) {
        if (consolidatedData == null || consolidatedData.getProgramMembership() == null) {
            return;
        }

        String programKey = StateManager.getAppStateProgramKey();
        // The status update is not added to compositeDisposable, and its errors are ignored, so
        // the session setup never waits on it.
        programsDataRepository.updateProgramStatus(programKey, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> noOp(), e -> noOp());

        setupAuthorizedSession(consolidatedData);
    }

    /**
     * Empty callback used where a subscriber needs an action but nothing should happen.
     */
    public static void noOp() {
    }

    /**
     * Register user profile membership
     *
     * @param consolidatedData ConsolidatedResponse object for program data which holds the ProgramMembership object
     */
    public final void registerProgramMembership(ConsolidatedProgramData consolidatedData) {
        if (consolidatedData.getProgramMembership() == null)
            throw new NullPointerException("The Program Membership is null");

        DeviceUtils.storeProgramMembership(consolidatedData.getProgramMembership());
        AssetFiles.deleteProgramAssets(activity, StateManager.getAppStateProgramKey());
        AssetFiles.copyLandingBackgrounds(activity, StateManager.getAppStateProgramKey());
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        compositeDisposable.dispose();
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public final void onSetupError(Throwable error) {
        showErrorAndFinish();
    }

    /**
     * Shared ending for a startup error response and a setup error: it dismisses the dialog, shows
     * a long toast, then finishes the host.
     */
    public final void showErrorAndFinish() {
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.login_error_screen), Toast.LENGTH_LONG);
        activity.finish();
    }

    public static DeviceMiriFenController getFlowController(BaseAuthorizationManager authorizationManager) {
        return authorizationManager.flowController;
    }

    /**
     * Interface callback for authorization flow UI.
     */
    public interface AuthorizationNotificationUI {
        void onStatusMessage(String message);
        void onAuthenticationFlowReceived(AuthenticationFlowResponse authenticationFlowResponse, String lookupCode);
        void onAuthorizationError(ApiErrorResponse errorResponse);
    }
}
