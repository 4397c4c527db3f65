package login.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.qrcodescaner.QrCodeScannerActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.EditProfileBinding;

import factory.LoginInputViewModelFactory;

import app.auth.login.LoginFormViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.SnackbarUtils;

import text.StringUtils;

import app.compose.util.EventThrottler;
import app.compose.util.NetworkUtils;

import validation.EmailValidator;

/**
 * Collects the e-mail address or organisation lookup input during the multitenant login flow.
 */
@AndroidEntryPoint
public final class MultitenantLoginFragment extends HiltBaseFragment implements LoginActivity.FlowProvider {

    public EditProfileBinding binding;
    public LoginFormViewModel viewModel;
    public AuthenticationFlowResponse.Flow flow;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean keyboardVisible;
    public ActivityResultLauncher<String> permissionLauncher;

    @Inject
    public EventThrottler eventQueue;  //Hilt injected

    public final EventThrottler getEventQueue() {
        return eventQueue;
    }

    /**
     * Returns a listener that will be notified when the layout changes.
     *
     * @return OnGlobalLayoutListener
     */
    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        // Captures this fragment; onPause removes it from the view tree so it does not outlive the
        // view.
        return () -> handleLayoutChange(this);

    }

    /**
     * Called on layout changes to track the keyboard.
     * When the keyboard appears, the header and footer are hidden and the view model is enabled;
     * when it disappears, they are shown again and the view model is disabled.
     *
     * @param fragment the fragment whose layout changed
     */
    public static final void handleLayoutChange(MultitenantLoginFragment fragment){
        var binding3 = fragment.binding;
        if( binding3 == null){
            return;
        }
        final View v = binding3.getRoot();
        // The keyboard shrinks the content view but not the window root. With a 2000 px root and
        // 1200 px content, the difference is 800 px. At density 3.0, 100 dp is 300 px, so the
        // keyboard counts as shown.
        var heightDiff = v.getRootView().getHeight() - v.getHeight();
        var dpToPx = UIUtil.dpToPx(100.0F,fragment.requireContext());
        if (heightDiff > dpToPx) { // if more than 100 dp it's probably a keyboard...
            // keyboard has been shown only do the interesting stuff once
            if (fragment.keyboardVisible) {
                return;
            }
            // Layout callbacks fire repeatedly; this flag makes each show and hide transition act
            // only once.
            fragment.keyboardVisible = true;
            var loginFormViewModel = fragment.viewModel;
            if( loginFormViewModel != null) {
                loginFormViewModel.setEnabled(true);
            }
            binding3.footerLayout.setVisibility(View.GONE);
            binding3.headerContainer.setVisibility(View.GONE);
            return;
        }
        // totally ignore keyboard has not been shown
        if (!fragment.keyboardVisible) {
            return;
        }
        // keyboard has been hidden only do the interesting stuff once
        fragment.keyboardVisible = false;

        var loginFormViewModel = fragment.viewModel;
        if( loginFormViewModel != null ) {
            loginFormViewModel.setEnabled(false);
        }
        binding3.footerLayout.setVisibility(View.VISIBLE);
        binding3.headerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Configures the email field and associated info text.
     */
    private void configureEmailField() {
        // Tinted black before being attached as the start drawable of the info text.
        Drawable infoDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info);
        UIUtil.tintDrawable(infoDrawable, ContextCompat.getColor(requireContext(), R.color.black));
        if(binding != null && binding.infoText != null) {
            binding.infoText.setCompoundDrawablesWithIntrinsicBounds(infoDrawable, null, null, null);
        }
        if(binding != null && binding.emailField != null) {
            binding.emailField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

    /**
     * Handles the Flow button action.
     * @param button the button that was pressed.
     */
    public final void handleFlowButton(ApiButtonModel button) {
        if (viewModel != null) {
            // Helper text is cleared on every press, even one the throttle then drops.
            viewModel.setHelperText(null);
        }
        // ignore repeated presses within the debounce interval
        if(getEventQueue().shouldFire(EventThrottler.shortDebounce)) {

            // Button types other than "navigation" and "submission" are ignored.
            if ("navigation".equals(button.getType())) {
                EventBus.getDefault()
                        .post(new FlowNavigationEvent(button.getDestinationCode(),
                                (viewModel != null ? viewModel.getUserNameOrEmpty() : null)
                        ));
            } else if ("submission".equals(button.getType())) {
                // Offline presses skip validation and only show the error snackbar.
                if (NetworkUtils.isNetworkAvailable(getActivity(), false, false)) {

                    if (viewModel != null) {
                        String username = viewModel.getUserNameOrEmpty();
                        if (StringUtils.isEmpty(username.trim())) {
                            // Empty input gets a message matching the lookup type: an e-mail
                            // message for "multitenant_landing", an organisation lookup message
                            // otherwise.
                            viewModel.setHelperText(StringUtils.matches("multitenant_landing",
                                    viewModel.getLookupType()) ? getResources().getString(R.string.invalid_email) :
                                    getResources().getString(R.string.invalid_org_look_up));
                            return;
                        }
                        //check if it is a valid email
                        if(!(EmailValidator.isValid(viewModel!=null ?viewModel.getUserNameOrEmpty() : null)) && StringUtils.matches("multitenant_landing",
                                viewModel.getLookupType())) {
                            // The format check applies only to the "multitenant_landing" lookup;
                            // organisation lookups are sent as typed.
                            viewModel.setHelperText(getResources().getString(R.string.invalid_email_format));
                            return;
                        }
                        // The input is trimmed and sent with an empty second field. Without a
                        // flow, the stage is null.
                        EventBus.getDefault()
                                .post(new SubmissionEvent(viewModel.getUserNameOrEmpty().trim(), "",
                                        flow != null ? flow.getStage() : null, button.getEndpoint(), button.getMethod()));
                        if (binding != null && binding.emailField != null ) {
                            UIUtil.hideKeyboard(binding.emailField);
                        }
                    }
                } else {
                    SnackbarUtils.showErrorMessage(getActivity(), false, true);
                }
            }
        }
    }

    @Override
    public boolean handleBackPress() {
        // Never consumes the back press.
        return false;
    }

    /**
     * Submits the form when the "done" editor action is triggered and the primary button
     * is a submission button.
     *
     * @param textView The TextView that initiated the action.
     * @param actionId The editor action id.
     * @param keyEvent The key event.
     * @return Always returns false.
     */
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if(binding == null ){
            return false;
        }
        var viewModel = binding.viewModel;
        if (viewModel == null) {
            return false;
        }

        var button = viewModel.getPrimaryButton();
        if (button == null) {
            return false;
        }

        // Only DONE submits; the NEXT action set on the e-mail field does not. Returning false
        // leaves the action unconsumed, so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE && "submission".equals(button.getType())) {
            handleFlowButton(button);
        }
        return false;
    }

    /**
     * Handles the result of a camera permission request.
     * If the permission was granted, it starts the QrCodeScannerActivity.
     * If the permission was not granted, it shows a snackbar with an error message.
     *
     * @param fragment The fragment that requested the permission.
     * @param granted A boolean indicating whether the permission was granted.
     */
    public static final void onCameraPermissionResult(MultitenantLoginFragment fragment, boolean granted) {
        if (granted) {
            final Activity activity = fragment.getActivity();
            // The permission result can arrive when no activity is attached, so the start is
            // skipped then.
            if (activity != null) {
                activity.startActivity(new Intent(fragment.getContext(), QrCodeScannerActivity.class));
            }
        } else {
            SnackbarUtils.showMessage(fragment.getActivity(), R.string.permission_not_granted, true);
        }
    }

    public final void requestCameraScan() {
        // ignore repeated presses within the debounce interval
        if (!getEventQueue().shouldFire(EventThrottler.shortDebounce)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            final android.app.Activity activity = getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(getContext(), QrCodeScannerActivity.class));
            }
        } else {
            // Null until onCreateView has registered it.
            if (permissionLauncher != null) {
                permissionLauncher.launch(android.Manifest.permission.CAMERA);
            }
        }
    }



    /**
     * Returns the flow associated with this fragment.
     * @return The flow object.
     */
    @Override
    public AuthenticationFlowResponse.Flow getFlow() {
        return this.flow;
    }

    /**
     * Creates the view for the fragment using data binding.
     * If arguments are present, it retrieves the flow from them and creates the view model.
     * It also configures the email field and registers the camera permission request.
     *
     * @param inflater The LayoutInflater object.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return The root view of the fragment's layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (EditProfileBinding) DataBindingUtil.inflate(inflater, R.layout.login_multitenant_input_collector_view,
                container, false);
        if (getArguments() != null) {
            // The missing stage is defaulted to "login" on the flow object held in the arguments,
            // so later reads see it too.
            this.flow = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            if (flow != null) {
                if( flow.getStage() == null ) {
                    flow.setStage("login");
                }
            }

            // The view model exists only when arguments are present; otherwise it stays null and
            // every handler skips it.
            viewModel = LoginInputViewModelFactory.create(flow);
            if (binding != null) {
                binding.setViewModel(viewModel);
                binding.setFormModel(this);
            }
        }

        configureEmailField();
        // Registered on each view creation and unregistered in onDestroyView, keeping one live
        // launcher per view.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> onCameraPermissionResult(this, result));

        return binding!=null?binding.getRoot():null;
    }

    @Override
    public void onDestroyView() {
        if (permissionLauncher != null) {
            permissionLauncher.unregister();
        }
        super.onDestroyView();
    }

    /**
     * Handles the SubmissionErrorEvent.
     * It sets the helper text of the view model to the error string of the event,
     * and removes the sticky event from the EventBus.
     *
     * @param submissionErrorEventEvent The SubmissionErrorEvent object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEvent(SubmissionErrorEvent submissionErrorEventEvent) {
        if (viewModel != null) {
            viewModel.setHelperText(submissionErrorEventEvent.getErrorString());
        }
        // Removed once handled so the sticky error is not delivered again on the next register in
        // onResume.
        EventBus.getDefault().removeStickyEvent(submissionErrorEventEvent);

    }

    /**
     * Registers the fragment to receive event bus events,
     * shows the keyboard for the email field and
     * adds a global layout listener to the root view to handle changes in the layout.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Paired with unregister in onPause; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
        if (binding != null) {
            //fire up the new keyboard and focus on email field
            UIUtil.showKeyboard(getActivity(), binding.emailField);

            // Create a global layout listener to handle changes in the layout
            if (layoutListener == null) {
                // Reuses an existing listener; onPause clears it, so normally a new one is made
                // here.
                layoutListener = createLayoutListener();
            }


            // Add the global layout listener to the root view
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        }
    }

    /**
     * Unregisters the fragment from receiving event bus events,
     * hides the keyboard and removes the global layout listener from the root view.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        if (binding != null) {
            UIUtil.hideKeyboard(binding.emailField);

            // layoutListener is only checked/instantiated in onResume so safe
            // to set to null after removing it
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // keyboardVisible is not reset here, so after resuming the first layout pass may not
            // act on it.
            layoutListener = null;
        }

        super.onPause();
    }
}
