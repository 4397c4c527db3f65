/*
 * Shows one step of a login flow as a notification screen. onCreateView reads the flow, email and
 * org slug arguments, builds an AuthScreenViewModel, binds it to the layout and sets the input
 * icon. Button clicks and back presses either pop the activity's back stack or post EventBus
 * events that depend on the flow stage. The fragment is registered on EventBus only between
 * onResume and onPause, so its subscriber methods run only while it is resumed. A privacy dialog
 * reports changes back through onAcceptanceChanged.
 */
package app.login.fragment;

import app.compose.util.NetworkUtils;
import app.compose.util.ProfileHelper;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.LoginNotificationFragmentBinding;
import app.privacy.PrivacyPolicyDialog;

import auth.ui.AuthScreenViewModel;

import org.apache.commons.lang3.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.ResetPasswordEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import viewmodel.LoginViewModelFactory;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.fragment.BaseFragment;

public class LoginNotificationFragment extends BaseFragment implements LoginActivity.FlowProvider, PrivacyPolicyDialog.PolicySelectionListener {
    public LoginNotificationFragmentBinding binding;
    public AuthScreenViewModel viewModel;
    /**
     * Assigned only when arguments are present; handleBackPress and onButtonClicked read its stage
     * directly.
     */
    public AuthenticationFlowResponse.Flow flow;

    @Override
    public AuthenticationFlowResponse.Flow getFlow() {
        return this.flow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Drawable ic_dismiss = ContextCompat.getDrawable(getActivity(), R.drawable.ic_dismiss);
        UIUtil.tintDrawable(ic_dismiss, ContextCompat.getColor(getActivity(), R.color.black));
        Drawable ic_info = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info);
        UIUtil.tintDrawable(ic_info, ContextCompat.getColor(requireContext(), R.color.black));
        Drawable iconBgDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.transparent_login_button);
        // mutate() gives this drawable its own state, so tinting it with the accent color leaves
        // other users of the same resource unchanged.
        UIUtil.tintDrawable(iconBgDrawable.mutate(), AssetFiles.getSecondaryAccentColor(getActivity()));
        this.binding = (LoginNotificationFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.login_notification_fragment, container, false);
        this.binding.loginButton.setBackground(iconBgDrawable);
        if (getArguments() != null) {
            this.flow = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            // Defaulting to "landing" keeps the stage non-null for the string switches in
            // onButtonClicked and handleBackPress.
            if (this.flow.getStage() == null) {
                this.flow.setStage("landing");
            }
            this.viewModel = LoginViewModelFactory.create(this.flow, getArguments().getString("email_data"));
            String passwordInput = "";
            // Password rules come only from the second input. With zero or one input,
            // passwordInput stays empty and the footer text is not set.
            if (!(this.flow.getInputs() == null || this.flow.getInputs().size() <= 1)) {
                passwordInput = ProfileHelper.formatPasswordRules(this.flow.getInputs().get(1).getRequirements());
            }
            if (!StringUtils.isEmpty(passwordInput)) {
                this.viewModel.setFooterText(passwordInput);
            }
            // The default is null, so a missing key and an empty value both leave the background
            // id unchanged.
            String orgSlugs = getArguments().getString("org_slugs", null);
            if (!StringUtils.isEmpty(orgSlugs)) {
                this.viewModel.setBackgroundId(orgSlugs);
            }
            this.binding.setViewModel(this.viewModel);
            this.binding.setFlowProvider(this);
            // In the China region this caption replaces whatever caption the view model built from
            // the flow.
            if (NetworkUtils.isChinaRegion()) {
                this.viewModel.setCaption(getString(R.string.agree_privacy_policy_ch));
            }
        }
        // updateEmailIcon reads viewModel, which is assigned only in the arguments branch above.
        updateEmailIcon();
        setupTouchToDismiss();
        return this.binding.getRoot();
    }

    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means a sticky SubmissionErrorEvent posted
        // while paused is delivered on the next resume.
        EventBus.getDefault().register(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UIUtil.hideKeyboard(requireActivity());
    }

    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Priority 1 puts this handler ahead of default-priority subscribers for the same event.
     * Sticky delivery lets an error posted before registration still reach the screen.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SubmissionErrorEvent event) {
        this.viewModel.setButtonText(event.getErrorString());
        this.viewModel.setVisible(true);
        // Removing the sticky event stops it from being shown again on the next onResume
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void setupTouchToDismiss() {
        this.binding.contentContainer.setOnTouchListener(new View.OnTouchListener() {
            // Returning false leaves the touch unconsumed, so the container's normal touch
            // handling still runs after the keyboard is hidden.
            public boolean onTouch(View v, MotionEvent event) {
                UIUtil.hideKeyboard(LoginNotificationFragment.this.getActivity());
                return false;
            }
        });
    }

    private void updateEmailIcon() {
        if (this.viewModel.primaryInput != null) {
            // StringUtils.compare is null-safe. Only a field name exactly equal to "email" gives
            // the email icon; any other name, including null, gives the phone icon.
            Drawable drawableEmail = ContextCompat.getDrawable(getContext(),
                    StringUtils.compare("email", this.viewModel.primaryInput.getFieldName()) == 0 ? R.drawable.ic_email_grey : R.drawable.ic_phone_grey);
            UIUtil.tintDrawable(drawableEmail.mutate(), ContextCompat.getColor(getActivity(), R.color.black));
            this.binding.inputField.setCompoundDrawablesWithIntrinsicBounds(drawableEmail, null, null, null);
        }
        // onEditorAction hides the keyboard for this same action id 6.
        this.binding.inputField.setImeOptions(6);
    }

    /**
     * The error text is cleared before dispatch, so an earlier error disappears on any press.
     * Button types other than the three handled here do only the keyboard hide and the clear.
     */
    public void onButtonClicked(ApiButtonModel button) {
        UIUtil.hideKeyboard(requireActivity());
        this.viewModel.setButtonText(null);
        if (button.getType().equals("navigation")) {
            // Every navigation press calls getSupportFragmentManager().popBackStack() once. confirmation and reset_password_sent
            // add a second call, and only confirmation posts FlowNavigationEvent.
            getActivity().getSupportFragmentManager().popBackStack();
            if (StringUtils.equals(this.flow.getStage(), "confirmation")) {
                getActivity().getSupportFragmentManager().popBackStack();
                EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode(), this.viewModel.linkText));
            } else if (StringUtils.equals(this.flow.getStage(), "reset_password_sent")) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else if (button.getType().equals("submission")) {
            // When StringUtils.isEmpty holds for the policy URL, no submission event is posted and the
            // invalid-input text is shown.
            if (StringUtils.isEmpty(this.viewModel.getPolicyUrl())) {
                this.viewModel.setButtonText(getResources().getString(R.string.invalid_input));
                return;
            }
            // At this point the policy URL is known to be non-empty. set_new_password and
            // update_password hide the view before posting, while the default branch leaves
            // visibility as it is.
            String stage = this.flow.getStage();
            switch (stage) {
                case "set_new_password":
                    this.viewModel.setVisible(false);
                    // Takes the value of the first flow input, so the flow must carry at least one
                    // input here.
                    EventBus.getDefault().post(new ResetPasswordEvent(this.flow.getInputs().get(0).getValue(), this.viewModel.getPolicyUrl(), button.getEndpoint()));
                    break;
                case "update_password":
                    // update_password also needs a non-empty note. Without one the invalid-input
                    // text is shown and no event is posted.
                    if (StringUtils.isEmpty(this.viewModel.getPolicyUrl()) || StringUtils.isEmpty(this.viewModel.getNote())) {
                        this.viewModel.setButtonText(getResources().getString(R.string.invalid_input));
                        return;
                    } else {
                        this.viewModel.setVisible(false);
                        EventBus.getDefault().post(new ResetPasswordEvent(this.flow.getInputs().get(0).getValue(), this.viewModel.getPolicyUrl(), this.viewModel.getNote(), button.getEndpoint()));
                        break;
                    }
                default:
                    // The policy URL fills the first two arguments, and the event also carries the
                    // stage, endpoint and HTTP method of the button.
                    EventBus.getDefault().post(new SubmissionEvent(this.viewModel.getPolicyUrl(), this.viewModel.getPolicyUrl(), this.flow.getStage(), button.getEndpoint(), button.getMethod()));
                    break;
            }
        } else if (button.getType().equals("external_navigation")) {
            // External navigation posts the destination URL with the current stage and leaves the
            // back stack unchanged.
            EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl(), this.flow.getStage()));
        }
    }

    @Override
    public boolean handleBackPress() {
        // A true result means the back press was handled here. Only confirmation returns true.
        String stage = this.flow.getStage();
        switch (stage) {
            case "reset_password_sent":
                // In reset_password_sent, getSupportFragmentManager().popBackStack() runs only when either button is of type
                // navigation. The method still returns false.
                if ((this.viewModel.getPrimaryButton() != null && StringUtils.equals(this.viewModel.getPrimaryButton().getType(), "navigation")) || (this.viewModel.getSecondaryButton() != null && StringUtils.equals(this.viewModel.getSecondaryButton().getType(), "navigation"))) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
                return false;
            case "confirmation":
                // Same as a navigation click in confirmation: two pops, then a
                // FlowNavigationEvent, here using the primary button's destination code.
                requireActivity().getSupportFragmentManager().popBackStack();
                requireActivity().getSupportFragmentManager().popBackStack();
                EventBus.getDefault().post(new FlowNavigationEvent(this.viewModel.primaryButton.getDestinationCode(), this.viewModel.linkText));
                return true;
            default:
                return false;
        }
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 6) {
            UIUtil.hideKeyboard(getActivity());
        }
        // Always returns false, so the editor's own handling of the action still runs.
        return false;
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, and it touches views
     * directly.
     */
    @Subscribe
    public void onEvent(KeyboardVisibilityEvent event) {
        int visibility = 0;
        LoginNotificationFragmentBinding fragmentBinding = this.binding;
        if (event.getVisible()) {
            // The footer gets visibility 4 while the keyboard is shown and 0 otherwise.
            visibility = 4;
        }
        fragmentBinding.footer.setVisibility(visibility);
        if (event.getVisible()) {
            // Scrolls only when the keyboard appears; hiding it leaves the scroll position alone.
            this.binding.scrollView.fullScroll(130);
        }
    }

    @Subscribe
    public void onEvent(CallChinaPolicyDialogEvent event) {
        // The dialog gets the view model's current enabled state, and its choice comes back
        // through onAcceptanceChanged into setProgressVisible.
        DialogFragment dialog = PrivacyPolicyDialog.newInstance(this, this.viewModel.isEnabled());
        dialog.show(getChildFragmentManager(), "privacyPolicyPicker");
        dialog.setCancelable(true);
    }

    private void setProgressVisible(boolean show) {
        // Sets the view model's enabled flag directly from the given boolean.
        this.viewModel.setEnabled(show);
    }

    @Override
    public void onAcceptanceChanged(boolean visible) {
        setProgressVisible(visible);
    }
}
