/*
 * Drives the sign-in authorization screen. handleIntent reads the deep-link extras and picks a
 * manager for email confirmation, password reset or update, or invites; otherwise it uses a base
 * manager that fetches program data. Managers report back through the AuthorizationNotificationUI
 * callbacks, which build the template resolver and fragment factory, swap stage fragments into
 * root_container, or route errors to another entry screen. Biometric setup outcomes arrive from
 * prompt callbacks, the activity-result launcher and EventBus events, and most end in
 * navigateToMain. EventBus delivery is limited to the span between onResume and onPause.
 */
package com.weldatra.advodroid.login.authorization;

import app.compose.util.DeviceUtils;

import app.compose.util.NetworkUtils;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.DeviceMiriFenEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.login.authorization.authorizationManager.EmailAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.InivtesAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.ResetPasswordManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.ui.UIUtil;

import com.page.society.android.R;

import app.databinding.LoginMultiStateViewBinding;

import app.auth.links.DeepLinkParser;

import app.userprofile.SessionStateChecks;

import app.navigation.ActivityNavigator;

import app.auth.biometric.BiometricPrompts;

import devicesession.guard.DeviceMiriFenController;

import api.client.ApiErrorResponse;

import auth.ui.PillFlowViewModel;

import auth.flow.AuthFlowIndex;

import auth.flow.AuthTemplateResolver;

import auth.flow.TemplateFragmentFactory;

import analytics.tracking.AnalyticsTracker;

import ui.ToastUtils;

import ui.fragment.BaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Authorization screen
 */
@DeepLink
@AndroidEntryPoint
public class AuthorizationActivity extends AuthorizationHiltActivity implements BaseFragment.FragmentBackHandler, BaseAuthorizationManager.AuthorizationNotificationUI {
    /**
     * Both stay null until onAuthenticationFlowReceived runs, and onStatusMessage restarts the app
     * while either is still missing.
     */
    public TemplateFragmentFactory flowFragments;
    public AuthTemplateResolver authFlow;
    public LoginMultiStateViewBinding binding;
    /**
     * Set by handleIntent or startDeepLinkFlow, with a concrete type that depends on the deep-link
     * type; shouldFinishOnBack casts it to ResetPasswordManager for password-update links.
     */
    public BaseAuthorizationManager authorizationManager;
    public String deepLinkUri;
    /**
     * Filled by Hilt through AuthorizationMembersInjector and read when an ExternalNavigationEvent
     * arrives.
     */
    @Inject
    CacheManager cacheManager;
    public DeviceMiriFenController biometricAuthenticator;
    public boolean isDeepLink = false;

    @Override
    public void onFragmentStarted(BaseFragment baseFragment) {

    }

    private void navigateToMain() {
        // NEW_TASK with CLEAR_TASK empties the current task, so back from the main screen cannot
        // return to sign-in.
        Intent mainIntent = MainActivity.Companion.createIntentWithFlags(AuthorizationActivity.this,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A member whose name the server filled in (a new registration) confirms it, with a picture, over the main screen.
        profile.model.ProfileState state = authorizationManager.profileState;
        boolean confirm = state != null && state.getProfile() != null && state.getProfile().hasFallbackName();
        // startActivities stacks the intents in array order with the last on top, so
        // ConfirmIdentityActivity appears above main; without a fallback name only main is
        // started.
        startActivities(confirm ? new Intent[]{mainIntent, new Intent(this, com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.class)} : new Intent[]{mainIntent});
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LoginMultiStateViewBinding) DataBindingUtil.setContentView(this, R.layout.login_multi_state_view);
        // loading state
        binding.multiStateView.setViewState(3);
        AuthorizationActivity activity = this;
        // The prompt's error callback goes to onBiometricError and its cancel callback to
        // onBiometricCancel. The controller is built before handleIntent because each manager
        // created there receives it.
        biometricAuthenticator = new DeviceMiriFenController(this,
                BiometricPrompts.shared.createPromptForActivity(this,
                        (authError) -> onBiometricError((Integer) authError),
                        () -> activity.onBiometricCancel(),
                    getResources().getString(R.string.cancel_to_sign_in)
                )
        );
        handleIntent(getIntent());
        // Registered in onCreate, before the activity is started, as registerForActivityResult
        // requires; onDestroy unregisters it.
        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            (result) -> onBiometricResult(result));
    }

    @Override
    public void onDestroy() {
        resultLauncher.unregister();
        super.onDestroy();
    }


    /**
     * Carries no extras, so handleIntent takes the non-deep-link path and builds the base manager.
     */
    public static Intent newIntent(Activity activity) {
        return new Intent(activity, AuthorizationActivity.class);
    }

    /**
     * The two extra keys are exactly the ones handleIntent reads back.
     */
    public static Intent createIntent(Activity activity, boolean isDeepLink, String deepLinkUri) {
        Intent intent = new Intent(activity, AuthorizationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_deep_link_flag", isDeepLink);
        bundle.putString("deep_link_uri", deepLinkUri);
        intent.putExtras(bundle);
        return intent;
    }

    public ActivityResultLauncher resultLauncher = null;

    /**
     * RESULT_OK continues into the biometric handshake and stays on this screen. RESULT_CANCELED
     * shows a failure toast and logs a cancel before leaving. Any other code goes straight to the
     * main screen with no message. For example, RESULT_CANCELED ends with the toast, the sign_in
     * cancel event and navigateToMain.
     */
    public final void onBiometricResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            biometricAuthenticator.performHandshake(true);
            return;
        }
        if (activityResult.getResultCode() == RESULT_CANCELED) {
            ToastUtils.showMessage(R.string.authentication_fail);
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:cancel", "sign_in");
        }
        navigateToMain();
    }

    /**
     * Always shows the failure toast, logs one analytics entry chosen by the error code, then
     * leaves for the main screen. For example, ERROR_LOCKOUT is logged as an error with reason
     * too_many_tries and step -1. Declared as kotlin.Unit to fit the Kotlin callback handed to the
     * prompt in onCreate.
     */
    public final kotlin.Unit onBiometricError(int authError) {
        ToastUtils.showMessage(R.string.authentication_fail);
        if (authError == BiometricPrompt.ERROR_USER_CANCELED) {
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:cancel", "sign_in");
        } else if (authError == BiometricPrompt.ERROR_LOCKOUT) {
            AnalyticsTracker.trackError("ADV:BiometricEnable:error", "sign_in", "too_many_tries", -1);
        } else if (authError == BiometricPrompt.ERROR_TIMEOUT) {
            AnalyticsTracker.trackError("ADV:Settings:BiometricOn:error", "sign_in", "timeout", -1);
        } else {
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:error", "sign_in");
        }
        navigateToMain();
        return null;
    }

    /**
     * Cancelling the prompt makes the same handshake call as a successful activity result instead
     * of leaving for the main screen.
     */
    public final kotlin.Unit onBiometricCancel() {
        biometricAuthenticator.performHandshake(true);
        return null;
    }

    /**
     * The view model's imageUrl is the current program key read from StateManager.
     */
    public void publishStateEvent() {
        PillFlowViewModel viewModel = new PillFlowViewModel();
        viewModel.imageUrl = StateManager.getAppStateProgramKey();
        binding.setViewModel(viewModel);
        // content state
        binding.multiStateView.setViewState(0);
    }

    /**
     * Shows only the first error's localized title, then routes by session. A guest, a registering
     * user or one holding a token goes to the launcher. Otherwise, multi-tenant apps open
     * MultiTenantLoginActivity at the default template and other apps open the program list. The
     * activity finishes in every case.
     */
    @Override
    public void onAuthorizationError(ApiErrorResponse errorResponse) {
        if (errorResponse != null) {
            if (errorResponse.hasErrors()) {
                ToastUtils.showToast(AuthorizationActivity.this, errorResponse.getErrors().get(0).getLocalizedTitle(), Toast.LENGTH_LONG);
            }
        }

        if (SessionStateChecks.isGuest(this) || SessionStateChecks.isRegistering(this) || SessionStateChecks.hasToken(this)) {
            startActivity(LauncherActivity.createIntent(this));
        } else {
            if (AppStateManager.isMultitenant()) {
                startActivity(MultiTenantLoginActivity.createIntent(this, AuthTemplateResolver.defaultTemplateKey, ""));
            } else {
                Intent intent = new Intent(this, ProgramListActivity.class);
                startActivity(intent);
            }
        }


        finish();
    }

    /**
     * Builds the flow index from the response's flow and canvas, then shows the default template's
     * fragment with its flow data and the org slugs. If the factory has no fragment for that
     * template, the activity finishes.
     */
    @Override
    public void onAuthenticationFlowReceived(AuthenticationFlowResponse r, String enableOrgSlugs) {
        AuthFlowIndex index = new AuthFlowIndex(r.getFlow(), r.getCanvas());
        authFlow = new AuthTemplateResolver(index);
        flowFragments = new TemplateFragmentFactory();
        // content state
        binding.multiStateView.setViewState(0);
        Fragment fragment = flowFragments.createFragment(authFlow.getDefaultTemplate());
        if (fragment != null) {
            AuthenticationFlowResponse.Flow flow = authFlow.getFlow(AuthTemplateResolver.defaultTemplateKey);
            Bundle args = new Bundle();
            args.putSerializable("flow_data", flow);
            args.putString("org_slugs", enableOrgSlugs);
            fragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
            fragmentTransaction.add(R.id.root_container, fragment, AuthTemplateResolver.defaultTemplateKey);
            // The default fragment gets a back-stack entry, unlike stage fragments, which gives
            // clearBackStack an entry to pop.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            finish();
        }
    }

    /**
     * message serves as the stage key: it selects the template, the flow data and the fragment
     * tag. A missing flow, factory or fragment restarts the app.
     */
    @Override
    public void onStatusMessage(String message) {
        if (authFlow != null && flowFragments != null) {
            Fragment fragment = flowFragments.createFragment(authFlow.getTemplateForStage(message));
            if (fragment != null) {
                UIUtil.hideKeyboard(AuthorizationActivity.this);
                AuthenticationFlowResponse.Flow flow = authFlow.getFlow(message);
                Bundle args = new Bundle();
                args.putSerializable("flow_data", flow);
                fragment.setArguments(args);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                fragmentTransaction.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);

                // Replaced without addToBackStack, so the previous stage is not kept for back
                // navigation.
                fragmentTransaction.replace(R.id.root_container, fragment, message);
                fragmentTransaction.commit();
            } else {
                DeviceUtils.restartApp(this);
            }
        } else {

            DeviceUtils.restartApp(this);

        }
    }

    /**
     * Always returns true after routing. An open password-update link whose status was shown
     * restarts the app. A user with a session goes to main with fewer than two programs, or to the
     * program_memberships tab otherwise. A user without one goes to multi-tenant login or the
     * program list only with fewer than two programs; otherwise nothing new starts. For example, a
     * guest with one program lands on main with the task cleared.
     */
    @Override
    public boolean shouldFinishOnBack() {
        // && short-circuits, so the cast to ResetPasswordManager runs only for PASSWORD_UPDATE
        // links.
        if (DeepLinkParser.parseLinkType(deepLinkUri) == DeepLinkParser.DeepLinkType.PASSWORD_UPDATE &&
                ((ResetPasswordManager) authorizationManager).statusShown) {
            DeviceUtils.restartApp(this);
        } else if (SessionStateChecks.hasToken(this) || SessionStateChecks.isGuest(this) || SessionStateChecks.isRegistering(this)) {
            if (NetworkUtils.getProgramCount() < 2) {
                Intent mainIntent = MainActivity.Companion.createIntentWithFlags(AuthorizationActivity.this,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
            } else {
                ActivityNavigator.launchWithTab(this, "program_memberships");
            }

        } else {
            if (NetworkUtils.getProgramCount() < 2) {
                if (AppStateManager.isMultitenant()) {
                    startActivity(MultiTenantLoginActivity.createIntent(this, AuthTemplateResolver.defaultTemplateKey, ""));
                } else {
                    Intent intent = new Intent(this, ProgramListActivity.class);
                    startActivity(intent);
                }
            }
        }

        return true;
    }

    /**
     * The count is read once because popBackStack is asynchronous and the entry count does not
     * drop during the loop. One pop is queued per entry present at the call; for example, two
     * entries queue two pops.
     */
    public final void clearBackStack() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStack();
        }

    }

    /**
     * Re-parses the link type in each branch. Each type gets its own manager and starting call,
     * with a token pulled from the URI for every type but PASSWORD_UPDATE. A type matching none of
     * the four leaves authorizationManager as it was and starts no request.
     */
    public final void startDeepLinkFlow() {
        if (DeepLinkParser.parseLinkType(deepLinkUri) == DeepLinkParser.DeepLinkType.EMAIL_CONFIRMATION) {
            authorizationManager = new EmailAuthenticationManager(this, Uri.parse(deepLinkUri), biometricAuthenticator);
            ((EmailAuthenticationManager) authorizationManager)
                    .signInWithEmail(DeepLinkParser.extractEmailConfirmationToken(deepLinkUri));
        } else if (DeepLinkParser.parseLinkType(deepLinkUri) == DeepLinkParser.DeepLinkType.PASSWORD_RESET) {
            authorizationManager = new ResetPasswordManager(this, this, Uri.parse(deepLinkUri), biometricAuthenticator);
            ((ResetPasswordManager) authorizationManager).startAuthFlow(
                    DeepLinkParser.extractPasswordResetToken(deepLinkUri));
        } else if (DeepLinkParser.parseLinkType(deepLinkUri) == DeepLinkParser.DeepLinkType.PASSWORD_UPDATE) {
            authorizationManager = new ResetPasswordManager(this, this, Uri.parse(deepLinkUri), biometricAuthenticator);
            ((ResetPasswordManager) authorizationManager).loadAuthFlow();
        } else if (DeepLinkParser.parseLinkType(deepLinkUri)
                == DeepLinkParser.DeepLinkType.INVITES) {
            authorizationManager = new InivtesAuthenticationManager(
                    this, Uri.parse(deepLinkUri), biometricAuthenticator);
            ((InivtesAuthenticationManager) authorizationManager)
                    .handleInvitationToken(
                            DeepLinkParser.extractInviteToken(deepLinkUri));
        }
    }

    /**
     * Extras, when present, overwrite isDeepLink and deepLinkUri, with defaults of false and an
     * empty string. Without extras both keep their previous values, which matters when onNewIntent
     * reuses this activity.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            ToastUtils.showError(R.string.login_error_screen);
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isDeepLink = bundle.getBoolean("is_deep_link_flag", false);
            deepLinkUri = bundle.getString("deep_link_uri", "");
        }
        if (isDeepLink) {
            startDeepLinkFlow();
        } else {
            authorizationManager = new BaseAuthorizationManager(this, null, biometricAuthenticator);
            authorizationManager.fetchProgramData();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Pops the previous flow's fragments before the new intent starts another flow.
            clearBackStack();
            handleIntent(intent);
        }
    }


    @Override
    public void onPause() {
        // Unregistering stops events from arriving while paused; a sticky FlowNavigationEvent
        // posted meanwhile is delivered on the next register in onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Declining or postponing setup leaves for the main screen, and a setup display is logged.
     * Every event is also passed to trackMiriFenEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceMiriFenEvent event) {
        if (event.getCurrentStage().equals(AppConstants.MiriFenEvent.SESSION_GUARD_NO_THANKS) ||
                event.getCurrentStage().equals(AppConstants.MiriFenEvent.SESSION_GUARD_REMIND_LATER)) {
            navigateToMain();
        } else if (event.getCurrentStage().equals(AppConstants.MiriFenEvent.BIOMETRICS_LOGIN_SETUP)) {
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:display", "sign_in");
        }
        AnalyticsTracker.trackMiriFenEvent(event, "sign_in");
    }

    /**
     * Removing the sticky event first stops it being delivered again on the next register. Success
     * enables the flag, shows a toast and goes to main. Cancel and error are logged, error with
     * the event's step, before going to main. flow_device_settings only finishes, and any other
     * code does nothing.
     */
    @Subscribe(sticky = true)
    public void onEvent(FlowNavigationEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (org.apache.commons.lang3.StringUtils.equals(event.lookupCode, "flow_handshake_success")) {
            StateManager.setMiriFenEnabled(true);
            ToastUtils.showMessage(R.string.device_auth_success);
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:success", "sign_in");
            navigateToMain();
        } else if (org.apache.commons.lang3.StringUtils.equals(event.lookupCode, "flow_handshake_cancel")) {
            AnalyticsTracker.trackError("ADV:BiometricEnable:error", "sign_in", "handshake_cancel", -1);
            navigateToMain();
        } else if (org.apache.commons.lang3.StringUtils.equals(event.lookupCode, "flow_handshake_error")) {
            AnalyticsTracker.trackError("ADV:BiometricEnable:error", "sign_in", "handshake_error", event.step);
            navigateToMain();
        } else if (org.apache.commons.lang3.StringUtils.equals(event.lookupCode, "flow_device_settings")) {

            finish();
        }
    }

    @Subscribe
    public void onEvent(ExternalNavigationEvent event) {
        // Opens WelcomeActivity with the event URL and the cached current program, and finishes
        // only when secondaryUrl equals locked.
        Program program = cacheManager.getProgramById(StateManager.getAppStateProgramKey());
        startActivity(WelcomeActivity.newIntent(this, event.url, program));
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(event.secondaryUrl) && org.apache.commons.lang3.StringUtils.equals(event.secondaryUrl, "locked")) {
            finish();
        }
    }
}
