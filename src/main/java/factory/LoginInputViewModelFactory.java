package factory;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import app.auth.login.LoginFormViewModel;

import static viewmodel.LoginInputViewModelFactory.item;

/**
 * Builds the view model of the multitenant lookup form. The flow's stage is the lookup type:
 * "multitenant_landing" looks up by email, any other stage by organization.
 */
public final class LoginInputViewModelFactory {

    private LoginInputViewModelFactory() {
    }

    public static LoginFormViewModel create(AuthenticationFlowResponse.Flow flow) {
        LoginFormViewModel viewModel = new LoginFormViewModel();
        if (flow != null) {
            viewModel.setFlowInput(item(flow.getInputs(), 0));
            viewModel.setPrimaryButton(item(flow.getButtons(), 0));
            viewModel.setSecondaryButton(item(flow.getButtons(), 1));
            viewModel.setLookupType(flow.getStage());
        }
        return viewModel;
    }
}
