/*
 * Runs the multi-tenant login screen. On create it fetches an authentication flow description,
 * builds an AuthTemplateResolver and a TemplateFragmentFactory from it, and shows the fragment for
 * the starting code or stage. While the activity is resumed, fragments drive it through EventBus
 * events. A FlowNavigationEvent swaps to another stage. A SubmissionEvent looks up programs by
 * code, endpoint and email, stores them and opens the program list. The starting code and stage
 * come from the "code_default" and "stage_default" extras, survive recreation through saved state
 * and are read again by onNewIntent. Failed requests show snackbars, some with a retry, and a
 * reconnect can fetch the flow again.
 */
package com.weldatra.advodroid.login.multitenant;

import kotlin.Unit;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ui.SnackbarUtils;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import auth.flow.AuthFlowIndex;
import auth.flow.AuthTemplateResolver;
import auth.flow.TemplateFragmentFactory;

import app.login.di.Hilt_MultiTenantLoginActivity;

import app.databinding.LoginMultitenantViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import dagger.hilt.android.AndroidEntryPoint;

import app.web.UrlCodec;

import ui.fragment.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import programs.ProgramRepositoryImpl;

import api.network.program.AuthenticationApi;
import api.network.program.ProgramApi;

import xm.m_2;

@AndroidEntryPoint
public final class MultiTenantLoginActivity extends Hilt_MultiTenantLoginActivity implements BaseFragment.FragmentBackHandler {
    /**
     * Holds createIntent, so callers and createIntent share the same extras and flags.
     */
    public static final Companion Companion = new Companion();

    public static final String TAG = MultiTenantLoginActivity.class.getSimpleName();
    @Inject
    public AuthenticationApi mAuthenticationService;
    @Inject
    public ProgramApi mAdminService;
    @Inject
    public ProgramRepositoryImpl mProgramsDataRepository;
    /**
     * This field and flowManager stay null until the flow loads; both methods that show a fragment
     * check them first.
     */
    public TemplateFragmentFactory fragmentFactory;
    /**
     * The latest fragment to report its start. It gets the first chance at back presses, and once
     * it is set a reconnect no longer fetches the flow again.
     */
    public BaseFragment backHandledFragment;
    /**
     * Picks which Flow is passed as the start fragment's argument. A non-empty start stage
     * overrides it through getCodeForStage.
     */
    public String mDefaultCode;
    public String mDefaultStage;
    public LoginMultitenantViewBinding binding;
    public ProgressDialog progressDialog;
    /**
     * Kept so that a reconnect can dismiss whichever snackbar was last shown.
     */
    public Snackbar snackbar;
    public AuthTemplateResolver flowManager;

    /**
     * Defaults only; onCreate overwrites both, and mDefaultCode can become null when the extra is
     * absent.
     */
    public MultiTenantLoginActivity() {
        this.mDefaultStage = "";
        this.mDefaultCode = AuthTemplateResolver.defaultTemplateKey;
    }

    /**
     * Success callback of fetchDiscovery. It replaces the resolver and the factory with new ones
     * built from the response's flow and canvas, so a second fetch discards the first, then shows
     * the start fragment.
     */
    public static final void onAuthenticationFlowLoaded(MultiTenantLoginActivity this$0, AuthenticationFlowResponse data) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = this$0.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        AuthFlowIndex flowIndex = new AuthFlowIndex(data.getFlow(), data.getCanvas());
        this$0.flowManager = new AuthTemplateResolver(flowIndex);
        this$0.fragmentFactory = new TemplateFragmentFactory();
        this$0.showCurrentFlowFragment();
    }

    /**
     * popBackStack is asynchronous, so this queues one pop for each entry counted at the start;
     * looping until the count reached zero would never end, because the count does not drop until
     * the pops run.
     */
    private final void clearBackStack() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; ++i) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * The fragment is always built from the resolver's default template; mDefaultCode only selects
     * which Flow goes into its "flow_data" argument. When m_2.x(mDefaultStage) is false, the stage
     * replaces mDefaultCode through getCodeForStage.
     */
    private final void showCurrentFlowFragment() {
        if (fragmentFactory == null || flowManager == null) {
            return;
        }
        if (!m_2.x(mDefaultStage)) {
            AuthTemplateResolver authTemplateResolver = flowManager;
            mDefaultCode = authTemplateResolver != null ? authTemplateResolver.getCodeForStage(mDefaultStage) : null;
        }
        TemplateFragmentFactory templateFragmentFactory = fragmentFactory;
        Fragment fragment = null;
        if (templateFragmentFactory != null) {
            AuthTemplateResolver authTemplateResolver = flowManager;
            fragment = templateFragmentFactory.createFragment(authTemplateResolver != null ? authTemplateResolver.getDefaultTemplate() : null);
        }
        // View state 0 plus the fragment when m_2.x(mDefaultCode) is false and a fragment exists;
        // otherwise view state 1 without clearing the back stack, unlike showEmptyState.
        if (!m_2.x(mDefaultCode) && fragment != null) {
            SCMultiStateView sCMultiStateView = binding != null ? binding.multiStateView : null;
            if (sCMultiStateView != null) {
                sCMultiStateView.setViewState(0);
            }
            AuthTemplateResolver authTemplateResolver = flowManager;
            AuthenticationFlowResponse.Flow flow = authTemplateResolver != null ? authTemplateResolver.getFlow(mDefaultCode) : null;

            Bundle args = new Bundle();
            args.putSerializable("flow_data", flow);

            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            // The fragment is added rather than replaced, and it goes on the back stack so that
            // back removes it; onBackPressed finishes the activity once the stack is empty.
            transaction.add(R.id.root_container, fragment, AuthTemplateResolver.defaultTemplateKey);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            SCMultiStateView sCMultiStateView = binding != null ? binding.multiStateView : null;
            if (sCMultiStateView != null) {
                sCMultiStateView.setViewState(1);
            }
        }
    }

    public static final Intent createIntent(Context context, String str, String str2) {
        return Companion.createIntent(context, str, str2);
    }

    /**
     * Clearing the back stack means the next back press finds no entries and finishes the
     * activity.
     */
    private final void showEmptyState() {
        SCMultiStateView sCMultiStateView = binding != null ? binding.multiStateView : null;
        if (sCMultiStateView != null) {
            sCMultiStateView.setViewState(1);
        }
        clearBackStack();
    }

    private final void handleSubmission(SubmissionEvent submissionEvent) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            if (dialog != null) {
                dialog.show();
            }
        }

        // The order is code, endpoint, email. Only the email is URL-encoded, with TAG passed
        // alongside it.
        String[] lookup = {submissionEvent.getCode(), submissionEvent.getEndPoint(), submissionEvent.getEmail()};
        String encodedEmail = UrlCodec.encodeUrl(lookup[2], TAG);

        // The result of m_2.q on "multitenant_landing" and the code picks "email" or "org_slugs"
        // as the lookup kind; launchProgramList repeats the same test to decide whether the email
        // is stored.
        boolean containsLookupValue = m_2.q("multitenant_landing", lookup[0]);
        String str = containsLookupValue ? "email" : "org_slugs";


        ProgramApi programsApi = getMAdminService();
        String endPoint = lookup[1];
        // A null endpoint is sent as an empty string.
        if (endPoint == null) {
            endPoint = "";
        }


        // A success goes to handleProgramResponse. A failure goes to ProgramErrorCallback, which
        // keeps the event so it can be resubmitted unchanged.
        programsApi.fetchProgramByKey(endPoint, this, str, encodedEmail,
                data -> handleProgramResponse(this, submissionEvent, data),
                new ProgramErrorCallback(submissionEvent));
    }

    /**
     * An inner class, so it reaches the activity's dialog and snackbar, and it keeps the
     * submission for the retry path.
     */
    private final class ProgramErrorCallback extends ApiErrorHandler {
        private final SubmissionEvent submissionEvent;

        public ProgramErrorCallback(SubmissionEvent submissionEvent) {
            super();
            this.submissionEvent = submissionEvent;
        }

        @Override
        public void onNetworkError(ApiErrorResponse e) {
            Intrinsics.checkNotNullParameter(e, "e");
            super.onNetworkError(e);
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            MultiTenantLoginActivity multiTenantLoginActivity = MultiTenantLoginActivity.this;
            multiTenantLoginActivity.snackbar = SnackbarUtils.createSnackbar(multiTenantLoginActivity, true);
        }

        @Override
        public void handleErrorResponse(ApiErrorResponse errorResponse) {
            Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
            super.handleErrorResponse(errorResponse);
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Status 1001 offers a retry snackbar that reruns handleSubmission with the same
            // event. Any other status posts the first error's localized title, or an empty string
            // when the response has no errors.
            if (errorResponse.statusCode == 1001) {
                MultiTenantLoginActivity multiTenantLoginActivity = MultiTenantLoginActivity.this;
                multiTenantLoginActivity.snackbar = SnackbarUtils.createRetrySnackbar(multiTenantLoginActivity,
                        () -> retrySubmission(multiTenantLoginActivity, submissionEvent));
            } else {
                ApiErrorResponse.ErrorItem errorItem;
                EventBus eventBus = EventBus.getDefault();

                String str;
                if (errorResponse.hasErrors()) {
                    errorItem = errorResponse.getErrors().get(0);
                    str = errorItem.getLocalizedTitle();
                } else {
                    str = "";
                }
                Intrinsics.checkNotNull(str);
                // Posted as sticky, so a subscriber that registers after the post still receives
                // the latest one.
                eventBus.postSticky(new SubmissionErrorEvent(str));
            }
        }
    }


    /**
     * Dismisses the dialog, then stores the programs asynchronously and opens the list only once
     * that completes; a storage error is passed to logError and the list is not opened.
     */
    public static final void handleProgramResponse(MultiTenantLoginActivity this$0, SubmissionEvent submissionEvent, ProgramResponse response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(submissionEvent, "$submissionEvent");
        Intrinsics.checkNotNullParameter(response, "response");
        Dialog dialog = this$0.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        ProgramRepositoryImpl programRepository = this$0.getMProgramsDataRepository();
        List programs = response.getPrograms();
        Intrinsics.checkNotNullExpressionValue(programs, "getPrograms(...)");
        programRepository.storeProgramsAsync(programs).subscribe(() -> launchProgramList(submissionEvent, this$0), err -> logError(err));

    }

    /**
     * Saves the lookup as code, endpoint and email joined by commas. For example, code "c1",
     * endpoint "ep1" and email "m1" give "c1,ep1,m1", and a null part appears as "null". The email
     * stored here is the raw one, not the encoded one.
     */
    public static final void launchProgramList(SubmissionEvent
                                                        $submissionEvent, MultiTenantLoginActivity this$0) {
        Intrinsics.checkNotNullParameter($submissionEvent, "$submissionEvent");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringBuilder sb = new StringBuilder();
        sb.append($submissionEvent.getCode());
        sb.append(",");
        sb.append($submissionEvent.getEndPoint());
        sb.append(",");
        sb.append($submissionEvent.getEmail());
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");

        boolean containsLookupValue = m_2.q("multitenant_landing", $submissionEvent.getCode());
        String email = containsLookupValue ? $submissionEvent.getEmail() : "";


        AppStateManager.setProgramEmailLookup(email);
        AppStateManager.setProgramLookup(sb.toString());
        MultitenantProgamListActivity.Companion companion = MultitenantProgamListActivity.Companion;
        Application application = this$0.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        this$0.startActivity(companion.createIntent(application, false, true));
    }

    public static final void logError(Throwable err) {
        timber.log.Timber.w(err);
    }

    /**
     * Called from onCreate, from the retry snackbar, from onNewIntent when no resolver exists yet,
     * and on reconnect. A network error gets a plain snackbar, since a later reconnect can fetch
     * again; an error response gets the empty state plus a retry snackbar.
     */
    public final kotlin.Unit fetchAuthenticationFlow() {
        getMAuthenticationService().fetchDiscovery(this, data -> onAuthenticationFlowLoaded(this, data), new ApiErrorHandler() {
            @Override
            public void onNetworkError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onNetworkError(e);
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                MultiTenantLoginActivity multiTenantLoginActivity = MultiTenantLoginActivity.this;
                multiTenantLoginActivity.snackbar = SnackbarUtils.createSnackbar(multiTenantLoginActivity, true);
            }

            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.handleErrorResponse(errorResponse);
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                showEmptyState();
                MultiTenantLoginActivity multiTenantLoginActivity = MultiTenantLoginActivity.this;
                multiTenantLoginActivity.snackbar = SnackbarUtils.createRetrySnackbar(multiTenantLoginActivity, () -> retryFetchFlow(multiTenantLoginActivity));
            }
        });
        return Unit.INSTANCE;
    }

    private static void retryFetchFlow(MultiTenantLoginActivity this$0) {
        this$0.fetchAuthenticationFlow();
    }

    private static final void retrySubmission(MultiTenantLoginActivity this$0, SubmissionEvent submissionEvent) {
        this$0.handleSubmission(submissionEvent);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing return null is
     * never reached; the three getters all follow this pattern for their injected fields.
     */
    public final ProgramApi getMAdminService() {
        ProgramApi programApi = this.mAdminService;
        if (programApi != null) {
            return programApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdminService");
        return null;
    }

    public final AuthenticationApi getMAuthenticationService() {
        AuthenticationApi authenticationApi = this.mAuthenticationService;
        if (authenticationApi != null) {
            return authenticationApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAuthenticationService");
        return null;
    }

    public final ProgramRepositoryImpl getMProgramsDataRepository() {
        ProgramRepositoryImpl programRepositoryImpl = this.mProgramsDataRepository;
        if (programRepositoryImpl != null) {
            return programRepositoryImpl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProgramsDataRepository");
        return null;
    }

    /**
     * Unlike showCurrentFlowFragment, this picks the template from the stage itself and replaces
     * the container content, tagging the fragment with the stage. A missing resolver, or a stage
     * with no fragment, falls back to the empty state, which also clears the back stack.
     */
    public final void showFlowStage(String stage) {

        if (fragmentFactory == null || flowManager == null) {
            showEmptyState();
            return;
        }

        Fragment fragment = null;
        if (fragmentFactory != null) {
            AuthTemplateResolver authTemplateResolver = flowManager;
            fragment = fragmentFactory.createFragment(authTemplateResolver != null ? authTemplateResolver.getTemplateForStage(stage) : null);
        }

        if (fragment != null) {
            AuthTemplateResolver authTemplateResolver = flowManager;
            AuthenticationFlowResponse.Flow flow = authTemplateResolver != null ? authTemplateResolver.getFlow(stage) : null;

            Bundle args = new Bundle();
            args.putSerializable("flow_data", flow);

            fragment.setArguments(args);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            transaction.replace(R.id.root_container, fragment, stage);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            showEmptyState();
        }
    }

    /**
     * Keeps the fragment that gets the first chance to handle back presses.
     */
    @Override
    public void onFragmentStarted(BaseFragment backHandledFragment) {
        Intrinsics.checkNotNullParameter(backHandledFragment, "backHandledFragment");
        this.backHandledFragment = backHandledFragment;
    }

    @Override
    public void onBackPressed() {
        // When no fragment consumes the press, default handling runs; if it leaves the back stack
        // empty, the activity finishes instead of staying on an empty container.
        BaseFragment handler = backHandledFragment;
        if (handler == null || (handler != null && !handler.handleBackPress())) {
            super.onBackPressed();
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 0) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not cancelable, so the user cannot dismiss it while a request is running.
        progressDialog = new ProgressDialog(this);
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        }

        // Pops any back stack restored by super.onCreate, since the flow is fetched again and its
        // fragments are added anew.
        clearBackStack();


        binding = DataBindingUtil.setContentView(this, R.layout.login_multitenant_view);

        LoginMultitenantViewBinding loginMultitenantViewBinding = binding;
        SCMultiStateView sCMultiStateView = loginMultitenantViewBinding != null ? loginMultitenantViewBinding.multiStateView : null;
        if (sCMultiStateView != null) {
            // View state 3 stays in place until the flow response sets state 0 or 1.
            sCMultiStateView.setViewState(3);
        }

        // On recreation saved state takes precedence over the intent. The code may remain null,
        // but the stage is normalized to an empty string.
        if (savedInstanceState == null) {
            mDefaultCode = getIntent().getStringExtra("code_default");
        } else {
            mDefaultCode = savedInstanceState.getString("code_default");
        }

        if (savedInstanceState == null) {
            mDefaultStage = getIntent().getStringExtra("stage_default");
            if (mDefaultStage == null) {
                mDefaultStage = "";
            }
        } else {
            mDefaultStage = savedInstanceState.getString("stage_default");
            if (mDefaultStage == null) {
                mDefaultStage = "";
            }
        }


        fetchAuthenticationFlow();
        // The callback disables itself before calling onBackPressed, because the activity's
        // default back handling dispatches through this dispatcher and would otherwise call
        // straight back into it; it is enabled again afterwards.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                onBackPressed();
                setEnabled(true);
            }

        });
    }

    @Subscribe
    public final void onEvent(FlowNavigationEvent navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        showFlowStage(navigationEvent.lookupCode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);

        // New extras replace the current start code and stage.
        mDefaultCode = intent.getStringExtra("code_default");

        mDefaultStage = intent.getStringExtra("stage_default");
        if (mDefaultStage == null) {
            mDefaultStage = "";
        }
        // With a flow already loaded, the stage overrides the code as in showCurrentFlowFragment,
        // and the resulting code is passed to showFlowStage as its stage argument; a null code
        // shows the empty state. Without a flow, the fetch shows the start fragment when it loads.
        if (flowManager != null) {
            if (!m_2.x(mDefaultStage)) {
                AuthTemplateResolver authTemplateResolver = flowManager;
                mDefaultCode = authTemplateResolver != null ? authTemplateResolver.getCodeForStage(mDefaultStage) : null;
            }
            String str = mDefaultCode;
            if (str == null) {
                showEmptyState();
                return;
            }
            Intrinsics.checkNotNullExpressionValue(str, "mDefaultCode");
            showFlowStage(str);
        } else {
            fetchAuthenticationFlow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // EventBus registration follows resume and pause, so non-sticky events posted while the
        // activity is paused never reach it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Both values are read back in onCreate, where they take precedence over the intent
        // extras.
        outState.putString("code_default", mDefaultCode);
        outState.putString("stage_default", mDefaultStage);
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public final void onEvent(SubmissionEvent submissionEvent) {
        Intrinsics.checkNotNullParameter(submissionEvent, "submissionEvent");
        handleSubmission(submissionEvent);
    }

    @Subscribe
    public final void onEvent(ConnectivityChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a reconnect acts. Any snackbar is dismissed, and the flow is fetched again only if
        // no fragment has started; backHandledFragment is never cleared here.
        if (event.isReconnected()) {
            if (snackbar != null) {
                Snackbar snackbar = this.snackbar;
                if (snackbar != null) {
                    snackbar.dismiss();
                }
            }
            if (backHandledFragment == null) {
                fetchAuthenticationFlow();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String code, String stage) {
            Intent intent = new Intent(context, MultiTenantLoginActivity.class);
            intent.putExtra("code_default", code);
            intent.putExtra("stage_default", stage);
            // CLEAR_TOP removes activities above an existing instance; the new extras then arrive
            // through onNewIntent or a fresh onCreate, depending on the launch mode.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }
    }
}
