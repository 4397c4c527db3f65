/*
 * Collects two text inputs for a login or input step of an authentication flow, checks them, and
 * turns button taps into EventBus events for the hosting activity. onCreateView reads the Flow
 * from the arguments, picks a view model by the flow's stage, binds it with this fragment as the
 * handler, and then wires key, focus and touch listeners. When the lower input gains focus, a
 * caption overlay fades in, and it fades out when focus leaves; hideKeyboard moves focus to the
 * upper input. Event subscriptions are live only between onResume and onPause.
 */
package app.login.fragment;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.analytics.EventTracker;

import auth.ui.AuthFormViewModel;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Flow;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.LoginInputCollectorFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.privacy.PrivacyPolicyDialog;

import text.StringUtils;

import app.compose.util.NetworkUtils;

import validation.EmailValidator;

import viewmodel.LoginInputViewModelFactory;

/**
 * Input Collector fragment
 */
@AndroidEntryPoint
public class LoginInputFragment extends BaseHiltFragment implements LoginActivity.FlowProvider, PrivacyPolicyDialog.PolicySelectionListener {

    /**
     * Set in onCreateView, and every listener and helper reads views through it, so none of them
     * may run before that.
     */
    public LoginInputCollectorFragmentBinding binding;
    /**
     * Created in onCreateView from the flow's stage; stays null when the fragment has no
     * arguments.
     */
    public AuthFormViewModel viewModel;
    /**
     * Built in onCreateView as a dialog the user cannot cancel, with a waiting message.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from the "flow_data" argument, with a null stage forced to "login"; its stage goes into
     * every SubmissionEvent this fragment posts.
     */
    public Flow flow;

    /**
     * Called from onCreateView after the binding is inflated: the lower input gets focus and key
     * handling, the upper input gets key handling, and touches on the content layout hide the
     * keyboard.
     */
    private void setUpListeners() {
        binding.lowerInput.setOnFocusChangeListener(this::onEmailFocusChanged);
        binding.lowerInput.setOnKeyListener(this::onEmailKey);
        binding.upperInput.setOnKeyListener(this::onPasswordKey);
        binding.contentLayout.setOnTouchListener(this::onFieldTouch);
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }

    /**
     * Shows the keyboard for the lower input when becoming visible, then fades the caption overlay
     * over 400 ms: from alpha 0 to 1 after making it VISIBLE, or from 1 to 0. The fade-out leaves
     * the overlay VISIBLE at alpha 0.
     */
    public void animateOverlay(boolean visible) {
        if (visible) {
            UIUtil.showKeyboard(binding.lowerInput);
        }
        // With an empty caption only the keyboard step runs, so once a SubmissionEvent clears the
        // caption the overlay is no longer animated.
        if (StringUtils.isEmpty(viewModel.getCaption())) {
            return;
        }
        float start = 1.0f, end = 0.0f;
        if (visible) {
            binding.captionOverlay.setVisibility(View.VISIBLE);
            binding.captionOverlay.setAlpha(0.0f);
            start = 0.0f;
            end = 1.0f;
        }
        ObjectAnimator.ofFloat(binding.captionOverlay, "alpha", start, end).setDuration(400).start();
    }

    public void clearPassword() {
        binding.upperInput.setText(null);
    }

    /**
     * Tints the info icon with the secondary accent color, places it at the start of the info
     * text, and sets both inputs' IME action to Next.
     */
    public final void setUpInfoIcon() {
        Drawable iconDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_info);
        UIUtil.tintDrawable(iconDrawable, AssetFiles.getSecondaryAccentColor(getActivity()));
        binding.infoText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        binding.lowerInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.upperInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    public final void onEmailFocusChanged(View view, boolean hasFocus) {
        animateOverlay(hasFocus);
    }

    /**
     * On key release, Enter or Tab clicks the action button, and Up on the directional pad moves
     * focus to the upper input; returning true consumes the key, while other keys fall through.
     */
    public final boolean onEmailKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
            || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
            binding.actionButton.callOnClick();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
            || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
            binding.upperInput.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * On key release, Down or Tab moves focus to the lower input and puts the cursor after its
     * text, for example at 5 for "hello", or at 0 when it is empty.
     */
    public final boolean onPasswordKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
            || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
            binding.lowerInput.requestFocus();
            binding.lowerInput.setSelection(StringUtils.isNotEmpty(binding.lowerInput.getText()) ? binding.lowerInput.getText().length() : 0);
            return true;
        }
        return false;
    }
    
    /**
     * Returns false so the touch still reaches the layout's normal handling after the keyboard is
     * hidden.
     */
    public final boolean onFieldTouch(View view, MotionEvent motionEvent) {
        hideKeyboard(false, true);
        return false;
    }

    /**
     * Mirrors privacy acceptance into the view model's enabled state; the policy dialog reaches it
     * through onAcceptanceChanged.
     */
    public final void onPrivacyPolicyChanged(boolean isChecked) {
        viewModel.setEnabled(isChecked);
    }

    @Override
    public void onAcceptanceChanged(boolean isChecked) {
        onPrivacyPolicyChanged(isChecked);
    }

    public void handleButtonClick(ApiButtonModel button) {
        if (button == null) {
            return;
        }
        viewModel.setLinkText(null);
        if (button.getType().equals("navigation")) {
            hideKeyboard(false, true);
            EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode(), viewModel.getLabel()));
        } else if (button.getType().equals("submission")) {
            hideKeyboard(false, true);
            if (StringUtils.isEmpty(viewModel.getLabel())) {
                viewModel.setLinkText(getResources().getString(R.string.invalid_input));
            } else if (StringUtils.isEmpty(viewModel.getHintText())) {
                viewModel.setLinkText(getResources().getString(R.string.invalid_password));
            } else if (!EmailValidator.isValid(viewModel.getLabel())) {
                viewModel.setLinkText(getResources().getString(R.string.invalid_email_format));
            } else {
                EventBus.getDefault().post(new SubmissionEvent(viewModel.getLabel(), viewModel.getHintText(),
                    flow.getStage(), button.getEndpoint(), button.getMethod()));
            }
        } else if (button.getType().equals("external_navigation")) {
            // External navigation leaves the keyboard as it is, unlike the other two types.
            EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl()));
        }
    }

    /**
     * On Done, hides the keyboard and, when both hint text and label are non-empty, submits
     * through the first submission-type button among primary, secondary and link. Returns false in
     * every case, so the editor's default handling still runs.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(false, true);
            if (StringUtils.isNotEmpty(binding.getViewModel().getHintText()) && StringUtils.isNotEmpty(binding.getViewModel().getLabel())) {
                if (binding.getViewModel().getPrimaryButton() != null && binding.getViewModel().getPrimaryButton().getType().equals("submission")) {
                    handleButtonClick(binding.getViewModel().getPrimaryButton());
                } else if (binding.getViewModel().getSecondaryButton() != null && binding.getViewModel().getSecondaryButton().getType().equals("submission")) {
                    handleButtonClick(binding.getViewModel().getSecondaryButton());
                } else if (binding.getViewModel().getLinkButton() != null && binding.getViewModel().getLinkButton().getType().equals("submission")) {
                    handleButtonClick(binding.getViewModel().getLinkButton());
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Hides the soft keyboard when asked, then acts only if the lower input has focus and the
     * overlay is VISIBLE. In that case it runs animateOverlay with the animate flag, where false
     * fades the overlay out, and moves focus to the upper input. Clearing focus also notifies
     * onEmailFocusChanged with false.
     */
    public final void hideKeyboard(boolean animate, boolean hideKeyBoard) {
        if (hideKeyBoard) {
            UIUtil.hideKeyboard(getActivity());
        }
        if (!binding.lowerInput.hasFocus() || binding.captionOverlay.getVisibility() != View.VISIBLE) {
            return;
        }
        animateOverlay(animate);
        binding.lowerInput.clearFocus();
        binding.upperInput.requestFocus();
    }

    @Override
    public Flow getFlow() {
        return flow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        binding = DataBindingUtil.inflate(inflater, R.layout.login_input_collector_fragment, container, false);
        if (getArguments() != null) {
            // The stage picks between the login view model and the generic input view model, and
            // both are seeded with the "email_data" argument.
            flow = (Flow) getArguments().get("flow_data");
            if (flow.getStage() == null) {
                flow.setStage("login");
            }
            if (flow.getStage().equals("login")) {
                viewModel = LoginInputViewModelFactory.createLoginViewModel(flow, getArguments().getString("email_data"));
            } else {
                viewModel = LoginInputViewModelFactory.createInputViewModel(flow, getArguments().getString("email_data"));
            }
            binding.setViewModel(viewModel);
            binding.setHandler(this);
            // In the China region, the action text switches to the privacy-policy agreement
            // string.
            if (NetworkUtils.isChinaRegion()) {
                viewModel.setActionText(getString(R.string.agree_privacy_policy_ch));
            }
        }
        setUpListeners();
        setUpInfoIcon();
        return binding.getRoot();
    }

    /**
     * Sticky and delivered on the main thread, so an error posted while the fragment is paused
     * arrives when onResume registers. Removing it afterwards keeps it from showing again on the
     * next resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final SubmissionErrorEvent event) {
        viewModel.setLinkText(event.getErrorString());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onPause() {
        // Pairs with the register in onResume, so no event reaches the fragment while it is
        // paused.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // An empty label puts focus on the upper input; otherwise focus goes to the lower input.
        if (binding != null && viewModel != null) {
            if (StringUtils.isEmpty(viewModel.getLabel())) {
                binding.lowerInput.clearFocus();
                binding.upperInput.requestFocus();
            } else {
                binding.upperInput.clearFocus();
                binding.lowerInput.requestFocus();
            }
        }
        // Logged on every resume, not only the first.
        EventTracker.trackMembershipEvent("ADV:landing_display");
    }
    
    @Subscribe
    public void onEvent(final KeyboardVisibilityEvent event) {
        // A visible keyboard sets the view model's loading flag and a hidden one clears it; the
        // event is ignored while viewModel is null.
        if (event.getVisible()) {
            if (viewModel != null) {
                viewModel.setLoading(true);
            }
        } else {
            if (viewModel != null) {
                viewModel.setLoading(false);
            }
        }
    }

    @Subscribe
    public void onEvent(final SubmissionEvent event) {
        // Any submission whose code is not "login" clears the caption, which stops later overlay
        // fades.
        if (!StringUtils.equals("login", event.getCode())) {
            if (viewModel != null) {
                viewModel.setCaption("");
            }
        }
    }

    @Subscribe
    public void onEvent(final CallChinaPolicyDialogEvent event) {
        // Opens the privacy policy dialog with the current enabled state; the user's choice
        // returns through onAcceptanceChanged.
        DialogFragment dialog = PrivacyPolicyDialog.newInstance(this, viewModel.getEnabled());
        dialog.show(getChildFragmentManager(), "privacyPolicyPicker");
        dialog.setCancelable(true);
    }
}
