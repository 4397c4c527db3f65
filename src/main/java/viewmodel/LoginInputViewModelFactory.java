package viewmodel;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.List;

import auth.ui.AuthFormViewModel;
import auth.ui.SsoOptionViewModel;

/**
 * Builds the view models of the sign-in form and SSO fragments from a flow step: its inputs and
 * buttons in the order the server sends them. The privacy agreement starts unaccepted.
 */
public final class LoginInputViewModelFactory {

    private LoginInputViewModelFactory() {
    }

    /** The "login" step: the same form as any input step. */
    public static AuthFormViewModel createLoginViewModel(AuthenticationFlowResponse.Flow flow, String email) {
        return createInputViewModel(flow, email);
    }

    /**
     * Inputs 0 to 2 become the primary, secondary and tertiary inputs, buttons 0 to 2 the primary,
     * secondary and link buttons; the email typed on an earlier step is filled in.
     */
    public static AuthFormViewModel createInputViewModel(AuthenticationFlowResponse.Flow flow, String email) {
        AuthFormViewModel viewModel = new AuthFormViewModel();
        List<AuthenticationFlowResponse.Input> inputs = flow.getInputs();
        viewModel.setPrimaryInput(item(inputs, 0));
        viewModel.setSecondaryInput(item(inputs, 1));
        viewModel.setTertiaryInput(item(inputs, 2));
        List<ApiButtonModel> buttons = flow.getButtons();
        viewModel.setPrimaryButton(item(buttons, 0));
        viewModel.setSecondaryButton(item(buttons, 1));
        viewModel.setLinkButton(item(buttons, 2));
        viewModel.setLabel(email);
        return viewModel;
    }

    /** The SSO step: its first button starts the web sign-in; its first input, if any. */
    public static SsoOptionViewModel createSsoViewModel(AuthenticationFlowResponse.Flow flow) {
        SsoOptionViewModel viewModel = new SsoOptionViewModel();
        if (flow != null) {
            viewModel.setButton(item(flow.getButtons(), 0));
            viewModel.setInput(item(flow.getInputs(), 0));
        }
        return viewModel;
    }

    /** The element at index, or null when the list is null or shorter. */
    public static <T> T item(List<T> list, int index) {
        return list != null && list.size() > index ? list.get(index) : null;
    }
}
