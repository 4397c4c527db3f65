/*
 * Runs a server-driven login screen: it takes an authentication flow from the launching intent or
 * fetches it for the current program, builds a resolver and fragment factory from it, and shows
 * each flow step as a fragment in one container. Step fragments report back through EventBus
 * events, which this activity only receives while resumed, to move to another step, switch pill
 * tabs or submit credentials. A submission calls the sign-in endpoint: a returned code leads to
 * another step, and returned session data stores the session and opens AuthorizationActivity.
 * Every navigation path needs flowManager and fragmentFactory to be set, and falls back to the
 * error state when they are not.
 */
package com.weldatra.advodroid.login.authentication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import http.HttpResponse;
import app.databinding.LoginMultiStateViewBinding;
import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import auth.flow.AuthFlowIndex;
import auth.flow.AuthTemplateResolver;
import auth.flow.TemplateFragmentFactory;
import ui.fragment.BaseFragment;
import http.RequestMethodParser;
import app.web.JsonUtil;
import api.network.program.AuthenticationApi;
import app.login.fragment.LoginNotificationFragment;
import auth.ui.PillFlowViewModel;
import programs.ProgramRepository;
import app.restrictions.IdentifierProvider;
import snackbar.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.PillNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class LoginActivity extends LoginHiltActivity implements BaseFragment.FragmentBackHandler {
    /**
     * These keys name both intent extras and saved-state entries, so readIntentExtras can read
     * either source with the same key.
     */
    private static final String FLOW_PAYLOAD_PARAM = "flow_response";
    /**
     * Despite its name, this key carries the program serialized as JSON, not an email.
     */
    private static final String EMAIL_PAYLOAD_PARAM = "program_payload";
    private static final String DEFAULT_CODE_PARAM = "code_default";
    private static final String DEEP_LINK_PARAM = "is_deep_link_flag";

    /**
     * The step fragment now on screen; it is set from onFragmentStarted and again from the
     * back-stack listener, and it gets the first chance to handle Back.
     */
    private BaseFragment currentFragment;

    private ProgressDialog progressDialog;

    @Inject
    AuthenticationApi loginService;

    @Inject
    CacheManager cacheManager;

    @Inject
    ProgramRepository sessionManager;

    @Inject
    IdentifierProvider identifierProvider;

    private LoginMultiStateViewBinding binding;

    private Program program;

    private String userEmail;

    private String defaultCode;

    private String submissionCode;

    private TemplateFragmentFactory fragmentFactory;

    private AuthTemplateResolver flowManager;

    /**
     * The flow from the intent or the last fetch; submitForm reads its first step for the token
     * input.
     */
    private AuthenticationFlowResponse flowResponse;

    private Snackbar snackbar;

    private boolean isDeepLink;

    private KeyboardObserver keyboardObserver;

    /**
     * Index of the selected pill, starting at -1 so that any first pill index of 0 or more counts
     * as a forward move in applyTransition.
     */
    private int stepIndex = -1;

    /**
     * Holds the sign-in persistence chain so that onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Both the program and the flow are stored as JSON strings, so the receiving activity can show
     * the flow at once without fetching it.
     */
    public static Intent createIntentWithFlow(Context context, Program program, AuthenticationFlowResponse flow, final boolean isDeepLink) {
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra(EMAIL_PAYLOAD_PARAM, JsonUtil.toJson2(program));
        i.putExtra(FLOW_PAYLOAD_PARAM, JsonUtil.toJson2(flow));
        i.putExtra(DEEP_LINK_PARAM, isDeepLink);
        return i;
    }

    /**
     * Without a flow extra, onCreate finds flowResponse null and fetches the flow for this
     * program.
     */
    public static Intent createIntentWithProgram(Context context, Program program, boolean isDeepLink) {
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra(EMAIL_PAYLOAD_PARAM, JsonUtil.toJson2(program));
        i.putExtra(DEEP_LINK_PARAM, isDeepLink);
        return i;
    }

    private void initKeyboardObserver() {
        keyboardObserver = new KeyboardObserver(binding.K(), binding.K().getViewTreeObserver(), this);
        keyboardObserver.startListening();
    }

    /**
     * Pops every entry off the fragment back stack.
     */
    private void popAllFragments() {
        // The count is read once because popBackStack only queues a pop; the queued pops run
        // later, so the count would not drop during the loop.
        int linkStackSize = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < linkStackSize; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Reads the extras from the saved state, or from the intent when there is no saved state.
     *
     * @param intent
     */
    private void readIntentExtras(final Bundle savedInstanceState, final Intent intent) {
        // The email always comes from the app state, whatever the intent or saved state holds.
        userEmail = AppStateManager.getProgramEmailLookup();
        defaultCode = savedInstanceState == null ? intent.getStringExtra(DEFAULT_CODE_PARAM) : savedInstanceState.getString(DEFAULT_CODE_PARAM);
        isDeepLink = savedInstanceState == null ? intent.getBooleanExtra(DEEP_LINK_PARAM, false) : savedInstanceState.getBoolean(DEEP_LINK_PARAM);

        // Both JSON values may be absent, and then program and flowResponse keep their current
        // values rather than being cleared.
        final String emailJson = savedInstanceState == null ? intent.getStringExtra(EMAIL_PAYLOAD_PARAM) : savedInstanceState.getString(EMAIL_PAYLOAD_PARAM);
        // onSaveInstanceState never writes this key, so after recreation flowJson is null and
        // onCreate fetches the flow again.
        final String flowJson = savedInstanceState == null ? intent.getStringExtra(FLOW_PAYLOAD_PARAM) : savedInstanceState.getString(FLOW_PAYLOAD_PARAM);
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(flowJson)) {
            flowResponse = JsonUtil.fromJson(flowJson, AuthenticationFlowResponse.class);
        }

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(emailJson)) {
            program = JsonUtil.fromJson(emailJson, Program.class);
        }

        // The program name is only ever made visible here; a program that hides its name leaves
        // the view as it was.
        if (program != null && !program.getHideProgramNameOnLogin()) {
            binding.programName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refresh the flow
     */
    private void requestAuthentication() {
        // The flow is looked up by program id and key, which come from the loaded program or, if
        // none, from the app state.
        loginService.fetchAuthenticationFlow(this, getProgramId(), getProgramKey(),
                new HttpResponse.SuccessCallback<AuthenticationFlowResponse>() {
                    @Override
                    public void onResponse(AuthenticationFlowResponse response) {
                        onFlowReceived(response);
                    }

                    public void onFlowReceived(final AuthenticationFlowResponse response) {
                        // The callback can arrive after the activity started finishing; the check
                        // keeps it from dismissing the dialog and adding fragments then.
                        if (!isFinishing()) {

                            progressDialog.dismiss();
                            flowResponse = response;
                            final AuthFlowIndex flowIndex = new AuthFlowIndex(response.getFlow(), response.getCanvas());

                            flowManager = new AuthTemplateResolver(flowIndex);

                            fragmentFactory = new TemplateFragmentFactory();

                            // With both a stored email and password, the form is submitted at once
                            // instead of showing the first step.
                            if(org.apache.commons.lang3.StringUtils.isNotBlank(identifierProvider.getEmail(LoginActivity.this)) &&
                                    org.apache.commons.lang3.StringUtils.isNotBlank(identifierProvider.getPassword(LoginActivity.this))) {
                                final AuthenticationFlowResponse.Flow flow = flowManager.getFlow(AuthTemplateResolver.defaultTemplateKey);
                                // The request uses the endpoint and method of the default
                                // template's second button, with the stored credentials.
                                final SubmissionEvent event = new SubmissionEvent(identifierProvider.getEmail(LoginActivity.this),
                                        identifierProvider.getPassword(LoginActivity.this), flow.getStage(),
                                        flow.getButtons().get(1).getEndpoint(), flow.getButtons().get(1).getMethod());
                                submissionCode = event.getCode();
                                // isDefault is true, so a 400, 401, 403 or 404 reply falls back to
                                // showFlowFragment instead of an error step.
                                submitForm(event, true);
                            } else {
                                showFlowFragment();
                            }
                        }
                    }
                }, new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse response) {
                        super.onNetworkError(response);
                        progressDialog.dismiss();
                        // With the true argument the connection snackbar differs from the one
                        // submitForm shows; ConnectivityChangeEvent refetches once connectivity
                        // returns and no fragment is shown.
                        snackbar = SnackbarHelper.showConnectionError(LoginActivity.this, true);
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse response) {
                        super.handleErrorResponse(response);
                        progressDialog.dismiss();
                        showErrorState();
                        snackbar = SnackbarHelper.showRetry(LoginActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                // Restores the view state that onCreate sets before the first
                                // fetch, then retries.
                                binding.multiStateView.setViewState(3);
                                requestAuthentication();
                            }
                        });
                    }
                });
    }

    private String getProgramId() {
        // With no program, the id comes from the app state.
        return program != null ? program.getId() : StateManager.getAppStateProgramId();
    }

    private String getProgramKey() {
        // The key joins the program id and slug with no separator, so id "12" and slug "abc" give
        // "12abc".
        return program != null ? program.getId() + program.getSlug() : StateManager.getAppStateProgramKey();
    }

    @Override
    public void onFragmentStarted(BaseFragment fragment) {
        currentFragment = fragment;
    }

    /**
     * Shows the first step of the flow, or the step of the default code when there is one.
     */
    private void showFlowFragment() {
        // Both are null until a flow has been loaded, so this also covers a call made before the
        // fetch returns.
        if (fragmentFactory == null || flowManager == null) {
            showErrorState();
            return;
        }

        binding.multiStateView.setViewState(0);

        // With a default code, the flow opens at that step through showStep instead of the default
        // template.
        if (org.apache.commons.lang3.StringUtils.isEmpty(defaultCode)) {
            Fragment fragment = fragmentFactory.createFragment(flowManager.getDefaultTemplate());
            if (fragment != null) {
                final AuthenticationFlowResponse.Flow flow = flowManager.getFlow(AuthTemplateResolver.defaultTemplateKey);
                PillFlowViewModel viewModel = new PillFlowViewModel();
                // The program key is used as the image URL of the view model before the default
                // flow's canvas is applied.
                viewModel.imageUrl = getProgramKey();
                binding.setViewModel(flowManager.applyCanvas(viewModel, flow, stepIndex));

                // A header in the flow can also reveal the program name, unless the cached program
                // hides it on login.
                if (binding.programName.getVisibility() != View.VISIBLE && org.apache.commons.lang3.StringUtils.isNotEmpty(flowManager.getHeader()) && !cacheManager.getProgramCache().isHideProgramNameOnLogin()) {
                    binding.programName.setVisibility(View.VISIBLE);
                }

                // Every step fragment gets the same three arguments: its flow, the current email
                // and the program key.
                Bundle args = new Bundle();
                args.putSerializable("flow_data", flow);
                args.putString("email_data", userEmail);
                args.putString("org_slugs", getProgramKey());
                fragment.setArguments(args);

                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                // The first step is added rather than replaced and tagged with the default
                // template key, and it goes on the back stack like the later steps.
                transaction.add(R.id.root_container, fragment, AuthTemplateResolver.defaultTemplateKey);
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                showErrorState();
            }
        } else {
            showStep(defaultCode, false);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment handles Back first; only when it declines does the activity pop.
        if (currentFragment == null || !currentFragment.handleBackPress()) {
            super.onBackPressed();
            // Once the last entry is gone, the session value is cleared and the activity finishes
            // instead of showing an empty container.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                cacheManager.clearSessionValue(null);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog cannot be cancelled, so it stays until a fetch or sign-in callback dismisses
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        // Clears any fragments restored by the system, since the flow is rebuilt below.
        popAllFragments();

        // The binding must exist before readIntentExtras and setupListeners, which both use its
        // views.
        binding = (LoginMultiStateViewBinding) DataBindingUtil.setContentView(this, R.layout.login_multi_state_view);
        binding.multiStateView.setViewState(3);

        readIntentExtras(savedInstanceState, getIntent());

        setupListeners();

        // A flow from the intent is shown at once; otherwise it is fetched, and showFlowFragment
        // runs from the fetch callback.
        if (flowResponse != null) {
            final AuthFlowIndex flowIndex = new AuthFlowIndex(flowResponse.getFlow(), flowResponse.getCanvas());

            flowManager = new AuthTemplateResolver(flowIndex);

            fragmentFactory = new TemplateFragmentFactory();

            showFlowFragment();
        } else {
            requestAuthentication();
        }
    }

    private void setupListeners() {
        initKeyboardObserver();
        // Each back-stack change reads the fragment now in the container and, if it supplies a
        // flow, redraws the canvas for it.
        i0().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                currentFragment = (BaseFragment) i0().findFragmentById(R.id.root_container);

                if (currentFragment instanceof FlowProvider) {
                    final AuthenticationFlowResponse.Flow flow = ((FlowProvider) currentFragment).getFlow();
                    updateCanvas(flow);
                }
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The current fragment gets the first chance to consume Back.
                if (currentFragment != null && currentFragment.handleBackPress()) {
                    return;
                }

                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    cacheManager.clearSessionValue(null);
                }

                // With one entry left Back finishes instead of popping, so the first step is never
                // popped to an empty container; for example 3 entries pop to 2, and 1 entry
                // finishes.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportFragmentManager().popBackStackImmediate();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so it is not left attached to a destroyed window.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Disposing stops a pending sign-in chain, so completeLogin does not start a new activity
        // after this one is destroyed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        // The flow itself is not saved, only the default code, the program and the deep-link flag.
        instanceState.putString(DEFAULT_CODE_PARAM, defaultCode);
        if (program != null) {
            instanceState.putString(EMAIL_PAYLOAD_PARAM, JsonUtil.toJson2(program));
        }
        instanceState.putBoolean(DEEP_LINK_PARAM, isDeepLink);
        super.onSaveInstanceState(instanceState);
    }

    /* Event Bus Subscriptions */

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {

        // Only reconnection matters; the snackbar from a failed request is dismissed, and the flow
        // is refetched when no step is on screen.
        if (event.isReconnected()) {

            if (snackbar != null) {
                snackbar.dismiss();
            }

            if (currentFragment == null) {
                requestAuthentication();
            }
        }
    }

    /**
     * Reloads the flow for a new intent, reading its extras when it carries a program.
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Extras are read only when the new intent carries a program; otherwise the earlier
            // program is kept for the refetch.
            if (intent.hasExtra(EMAIL_PAYLOAD_PARAM)) {
                readIntentExtras(null, intent);
            }
            // The old steps are cleared before the flow is fetched again for the new intent.
            popAllFragments();
            requestAuthentication();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Registration lasts only from onResume to onPause, so events posted while paused are not
        // handled here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(final FlowNavigationEvent event) {
        // An empty argument keeps the current email for the next step.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(event.argument)) {
            userEmail = event.argument;
        }
        showStep(event.lookupCode, false);
    }

    @Subscribe
    public void onEvent(final SubmissionEvent event) {
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(event.getEmail())) {
            userEmail = event.getEmail();
        }
        // isDefault is false, so 400, 401, 403 and 404 replies are shown as field errors or error
        // steps rather than restarting the flow.
        submissionCode = event.getCode();
        submitForm(event, false);
    }

    @Subscribe
    public void onEvent(ExternalNavigationEvent event) {
        // The program is passed on so the welcome screen opens the external URL for it.
        startActivity(WelcomeActivity.newIntent(this, event.url, program));
    }

    @Subscribe
    public void onEvent(PillNavigationEvent event) {
        // Only a tap on a pill of type "navigation" changes the step; swipes and other pill types
        // are ignored.
        if (!event.getFromSwipe() && event.getSelectedPill().getType().equals("navigation")) {
            navigateToPillStep(event.getSelectedPill().getDestinationCode(), event.getPosition());
        }
    }

    @Subscribe
    public void onEvent(KeyboardVisibilityEvent event) {
        // While the keyboard is shown only the small logo stays visible, leaving room for the
        // form.
        if (event.getVisible()) {
            binding.smallLogo.setVisibility(View.VISIBLE);
            binding.stageIndicator.setVisibility(View.GONE);
            binding.programName.setVisibility(View.GONE);
            binding.header.setVisibility(View.GONE);
        } else {
            binding.smallLogo.setVisibility(View.GONE);
            binding.smallLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.stageIndicator.setVisibility(View.VISIBLE);

            // The cached program decides whether the name comes back when the keyboard hides.
            if (!cacheManager.getProgramCache().isHideProgramNameOnLogin()) {
                binding.programName.setVisibility(View.VISIBLE);
            }
            binding.header.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param code the flow identifier
     */
    private void showStep(final String code, boolean goBack) {
        if (fragmentFactory != null && flowManager != null) {

            // The template comes from the stage code, and the stage indicator's visibility is
            // whatever getStageCode returns for it.
            final Fragment nextFragment = fragmentFactory.createFragment(flowManager.getTemplateForStage(code));
            binding.stageIndicator.setVisibility(flowManager.getStageCode(code));

            // A code with no matching template gives a null fragment and switches to the error
            // state.
            if (nextFragment == null) {
                showErrorState();
            } else {
                // The keyboard is hidden before the step changes so it does not stay open over the
                // new fragment.
                UIUtil.hideKeyboard(this);
                final AuthenticationFlowResponse.Flow flow = flowManager.getFlow(code);
                final Bundle args = new Bundle();
                args.putSerializable("flow_data", flow);
                args.putString("email_data", userEmail);
                args.putString("org_slugs", getProgramKey());
                nextFragment.setArguments(args);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // A notification step fades in and out; any other step slides in from the right.
                if(nextFragment instanceof LoginNotificationFragment){
                    transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                    transaction.replace(R.id.root_container, nextFragment, code);

                } else {
                    transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    transaction.replace(R.id.root_container, nextFragment, code);
                }

                // Each step goes on the back stack, so Back returns to the previous step.
                transaction.addToBackStack(null);

                transaction.commit();
            }
        } else {
            showErrorState();
        }
    }

    /**
     * @param code the flow identifier
     */
    private void navigateToPillStep(final String code, int index) {
        if (fragmentFactory != null && flowManager != null) {
            final Fragment nextFragment = fragmentFactory.createFragment(flowManager.getTemplateForStage(code));

            if (nextFragment == null) {
                showErrorState();
            } else {
                final AuthenticationFlowResponse.Flow flow = flowManager.getFlow(code);
                final Bundle args = new Bundle();
                args.putSerializable("flow_data", flow);
                args.putString("email_data", userEmail);
                args.putString("org_slugs", getProgramKey());
                nextFragment.setArguments(args);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // applyTransition updates stepIndex first, so updateCanvas draws the canvas for
                // the newly selected pill.
                applyTransition(transaction, index);
                // The canvas is updated here because this replace adds no back-stack entry, so the
                // back-stack listener does not run.
                updateCanvas(flow);
                transaction.replace(R.id.root_container, nextFragment, code);
                // Without addToBackStack, switching pills replaces the step in place, and Back
                // does not step through earlier pills.
                transaction.commit();
            }
        } else {
            showErrorState();
        }
    }

    private void applyTransition(FragmentTransaction transaction, int index) {
        // A higher index slides forward and any other index slides backward, so moving from -1 to
        // 2 slides forward and from 2 to 0 slides back; an equal index also slides back.
        if (index - stepIndex > 0) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
        stepIndex = index;
    }

    private void updateCanvas(AuthenticationFlowResponse.Flow flow) {
        // Flows without canvas elements leave the current canvas as it is.
        if (flow != null && flow.getCanvasElements() != null) {
            // The old canvas is cleared first so applyCanvas builds it from this flow alone.
            binding.getViewModel().setCanvas(null);
            binding.setViewModel(flowManager.applyCanvas(binding.getViewModel(), flow, stepIndex));
        }
    }

    /**
     * Shows the error state.
     */
    private void showErrorState() {
        binding.multiStateView.setViewState(1);
        // Clearing the back stack leaves no step over the error state.
        popAllFragments();
    }

    /**
     * @param model the login details
     */
    private void submitForm(final SubmissionEvent model, final boolean isDefault) {
        // The dialog stays up until a callback dismisses it; showStep, the persistence chain and
        // the error handlers run after that.
        progressDialog.show();

        // The token comes from the first input named "token" in the first step of flowResponse.
        // It holds the flow passed in the intent or the last one fetched; with no such input, an
        // empty token is sent.
        StringBuilder auth_token = new StringBuilder();
        if (flowResponse != null && !flowResponse.getFlow().isEmpty() && flowResponse.getFlow().get(0).getInputs() != null) {
            flowResponse.getFlow().get(0).getInputs().stream().filter(input -> isTokenInput(input)).findFirst().ifPresent(input -> appendInputValue(auth_token, input));
        }

        // The method string is upper-cased before parsing, so "post" from the flow is read as
        // "POST".
        loginService.signIn(
                getProgramId(), getProgramKey(), model.getEmail(), model.getPassword(), true, model.getEndPoint(),
                    RequestMethodParser.parse(model.getMethod().toUpperCase()),
                    auth_token.toString(),
                    new HttpResponse.SuccessCallback<AuthenticationResponse>() {
                        @Override
                        public void onResponse(AuthenticationResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(final AuthenticationResponse response) {
                            // The reply is ignored once the activity is finishing; a reply with
                            // neither a code nor data only closes the dialog.
                            if (!isFinishing()) {
                                progressDialog.dismiss();
                                // A returned code means the server asks for another step, such as
                                // a further check, which showStep opens.
                                if (response.getCode() != null) {
                                    String code = response.getCode().toString();
                                    showStep(code, true);
                                } else if (response.getData() != null) {

                                    // The session flag is set only for a deep-link launch whose
                                    // stored session type is "sso".
                                    if (isDeepLink && "sso".equals(StateManager.getSessionType())) {
                                        cacheManager.setSessionFlag(true);
                                    }

                                    if (program != null) {
                                        // The program is saved, its status set and its old session
                                        // cleared in that order on an IO thread, and login
                                        // completes on the main thread only if every step
                                        // succeeds.
                                        disposables.add(sessionManager.saveProgram(program).andThen(sessionManager.updateProgramStatus(program.getIdentifier(), true)).
                                                andThen(sessionManager.clearProgramSession(program.getId(), program.getIdentifier())).
                                                subscribeOn(Schedulers.io()).
                                                observeOn(AndroidSchedulers.mainThread()).
                                                subscribe(() -> completeLogin(response), error -> onError(error)));
                                    } else {
                                        // Without a program only the session id and type are
                                        // stored before moving to authorization.
                                        StateManager.setSessionId(response.getData().getSessionId());
                                        StateManager.setSessionType("email");
                                        startActivity(AuthorizationActivity.newIntent(LoginActivity.this));
                                        finish();
                                    }
                                }
                            }
                        }

                        // Runs only from the chain above, where program is not null, so its
                        // biometric setting can be read here.
                        public void completeLogin(AuthenticationResponse response) {
                            StateManager.setSessionId(response.getData().getSessionId());
                            StateManager.setBiometricAuth(program.getBiometricLoginEnabled());
                            StateManager.setSessionType("email");
                            // Cookies and caches are cleared after the new session id is stored
                            // and before AuthorizationActivity starts.
                            CacheManager.clearCookiesAndCaches();
                            AppStateManager.setProgramLoggedIn(true);
                            startActivity(AuthorizationActivity.newIntent(LoginActivity.this));
                            finish();
                        }

                        public void onError(Throwable throwable) {
                            // A failed chain is only logged; the dialog is already closed and the
                            // user stays on the current step.
                            timber.log.Timber.e(throwable);
                        }
                    }, new ApiErrorHandler() {
                @Override
                public void onNetworkError(ApiErrorResponse response) {
                    super.onNetworkError(response);
                    progressDialog.dismiss();
                    snackbar = SnackbarHelper.showConnectionError(LoginActivity.this, false);
                }

                @Override
                public void handleErrorResponse(ApiErrorResponse response) {
                    if (!isFinishing()) {

                        progressDialog.dismiss();
                        // Only these client errors change the screen; any other status just closes
                        // the dialog.
                        if (response.statusCode == 400 ||
                                response.statusCode == 401 ||
                                response.statusCode == 403 ||
                                response.statusCode == 404) {
                            // An automatic sign-in with stored credentials that fails shows the
                            // normal first step instead.
                            if (isDefault) {
                                showFlowFragment();
                            } else if (response.hasErrors()) {
                                // Only the first error is used: code "1" posts its localized title
                                // as a form error, and any other code is treated as a step to
                                // open.
                                final ApiErrorResponse.ErrorItem item = response.getErrors().get(0);
                                final String code = item.getCode();
                                if (org.apache.commons.lang3.StringUtils.equals(code, "1")) {
                                    EventBus.getDefault().post(new SubmissionErrorEvent(item.getLocalizedTitle()));
                                } else {
                                    showStep(code, false);
                                }
                            } else {
                                // A client error with no error items posts an empty message to the
                                // form.
                                EventBus.getDefault().post(new SubmissionErrorEvent(""));
                            }
                        }
                    }
                }
            });
    }

    /**
     * Fragments implementing this let the back-stack listener redraw the canvas for their flow
     * after Back.
     */
    public interface FlowProvider {
        AuthenticationFlowResponse.Flow getFlow();
    }

    private static boolean isTokenInput(AuthenticationFlowResponse.Input input) {
        // The field name must equal "token" exactly; case and spacing are not adjusted.
        return input.getFieldName().equals("token");
    }

    private static void appendInputValue(StringBuilder auth_token, AuthenticationFlowResponse.Input input) {
        // Called at most once, because findFirst keeps only the first token input.
        auth_token.append(input.getValue());
    }
}
