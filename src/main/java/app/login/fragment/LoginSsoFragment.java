/*
 * Shows single sign-on options for a flow step and turns button taps into EventBus events.
 * onCreateView reads the Flow from the "flow_data" argument and binds an SSO view model, with this
 * fragment as the handler. A policy dialog, opened on CallChinaPolicyDialogEvent, feeds its choice
 * back into the view model's enabled state. Events are received only between onResume and onPause.
 */
package app.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import auth.ui.SsoOptionViewModel;

import ui.fragment.BaseFragment;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Flow;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;

import app.databinding.LoginSsoFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.privacy.PrivacyPolicyDialog;

import app.compose.util.NetworkUtils;

import viewmodel.LoginInputViewModelFactory;

/**
 * SSO fragment
 */
public class LoginSsoFragment extends BaseFragment implements LoginActivity.FlowProvider, PrivacyPolicyDialog.PolicySelectionListener {

    public LoginSsoFragmentBinding binding;
    public Flow flow;
    public SsoOptionViewModel viewModel;

    private void onPrivacyPolicyChanged(boolean isChecked) {
        viewModel.setEnabled(isChecked);
    }

    @Override
    public void onAcceptanceChanged(boolean isChecked) {
        onPrivacyPolicyChanged(isChecked);
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }

    /**
     * Acts by button type. Navigation posts the destination code alone. Submission posts empty
     * strings for both inputs and takes endpoint and method from the flow, not the button.
     * External navigation posts the destination URL. Other types do nothing.
     */
    public void handleButtonClick(ApiButtonModel button) {
        if (button.getType().equals("navigation")) {
            EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode()));
        } else if (button.getType().equals("submission")) {
            EventBus.getDefault().post(new SubmissionEvent("", "", flow.getStage(), flow.getEndpoint(), flow.getMethod()));
        } else if (button.getType().equals("external_navigation")) {
            EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl()));
        }
    }

    @Override
    public Flow getFlow() {
        return flow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_sso_fragment, container, false);
        if (getArguments() != null) {
            // Without arguments, flow and viewModel stay null and the binding gets no view model.
            flow = (Flow) getArguments().get("flow_data");
            viewModel = LoginInputViewModelFactory.createSsoViewModel(flow);
            binding.setViewModel(viewModel);
            binding.setHandler(this);
            if (NetworkUtils.isChinaRegion()) {
                // In the China region, the action text switches to the privacy-policy agreement
                // string.
                viewModel.setActionText(getString(R.string.agree_privacy_policy_ch));
            }
        }
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(final CallChinaPolicyDialogEvent event) {
        // Opens the policy dialog seeded with the current enabled state; the result comes back
        // through onAcceptanceChanged.
        DialogFragment dialog = PrivacyPolicyDialog.newInstance(this, viewModel.getEnabled());
        dialog.show(getChildFragmentManager(), "privacyPolicyPicker");
        dialog.setCancelable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so events stop once the fragment pauses.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

}
