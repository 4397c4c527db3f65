package viewmodel;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import auth.ui.AuthScreenViewModel;

import static viewmodel.LoginInputViewModelFactory.item;

/**
 * Builds the view model of a notification step (confirmation, locked, password reset, …): its
 * first two buttons and inputs, the first input being the one the user types into.
 */
public final class LoginViewModelFactory {

    private LoginViewModelFactory() {
    }

    public static AuthScreenViewModel create(AuthenticationFlowResponse.Flow flow, String email) {
        AuthScreenViewModel viewModel = new AuthScreenViewModel();
        viewModel.primaryButton = item(flow.getButtons(), 0);
        viewModel.secondaryButton = item(flow.getButtons(), 1);
        viewModel.primaryInput = item(flow.getInputs(), 0);
        viewModel.secondaryInput = item(flow.getInputs(), 1);
        viewModel.setLoginInput(viewModel.primaryInput);
        viewModel.hint = email;
        return viewModel;
    }
}
