/*
 * Wraps an AuthFlowIndex, turns flows into AuthTemplate values, and copies canvas content into a
 * PillFlowViewModel. Most getters only delegate to the index. Template lookups take a flow code,
 * fetch that flow, and map its stage string to a template. A missing flow or an unlisted stage
 * gives TEMPLATE_ERROR. applyCanvas walks the flow's canvas element names in order, fills the
 * matching view model fields, then stores the flow and the selected pill index.
 */
package auth.flow;

import auth.ui.PillFlowViewModel;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.List;

/*
 Resolves authentication flow stages into screen templates and applies the canvas content to view models.
 */

public class AuthTemplateResolver {

    /**
     * Mutable and static. It serves as the flow code looked up by getDefaultTemplate and as the
     * fallback of findCodeForStage, so changing it affects both.
     */
    public static String defaultTemplateKey = "default";

    public AuthFlowIndex flowIndex;


    public AuthTemplateResolver(AuthFlowIndex flowIndex) {
        this.flowIndex = flowIndex;
    }

    public enum AuthTemplate {
        TEMPLATE_LANDING,
        TEMPLATE_REGISTER,
        TEMPLATE_LOGIN,
        TEMPLATE_NOTIFICATION,
        TEMPLATE_SSO,
        TEMPLATE_ERROR,
        TEMPLATE_MULTITENANT_LANDING;
    }

    public ApiButtonModel getButton(String identifier) {
        return flowIndex.getButton(identifier);
    }

    /** Returns the index that should be selected or 0 if no selection exists */
    public int getSelectedPillIndex() {
        List<AuthenticationFlowResponse.Pill> pills = flowIndex.getPills();
        // Only the first pill with defaultSelected set counts; a null or empty pill list, or no
        // such pill, gives 0.
        int selectedIndex = 0;
        if (pills != null){
            for( int i = 0; i < pills.size(); i++ ) {
                if (pills.get(i).getDefaultSelected()) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return selectedIndex;
    }

    public String getDescription() {
        return flowIndex.getDescription();
    }

    public String getHeader() {
        return flowIndex.getHeader();
    }

    public List<AuthenticationFlowResponse.Pill> getPills() {
        return flowIndex.getPills();
    }

    public String getCodeForStage(String searchStage) {
        return flowIndex.findCodeForStage(searchStage);
    }

    public AuthTemplate getTemplateForStage(String stage) {
        // The argument is used as a flow code, not a stage. For example, a flow with code
        // "default" and stage "login" makes getDefaultTemplate return TEMPLATE_LOGIN.
        AuthenticationFlowResponse.Flow flow = flowIndex.getFlow(stage);
        return resolveTemplate(flow);
    }

    public AuthTemplate getDefaultTemplate() {
        return getTemplateForStage(defaultTemplateKey);
    }

    public AuthenticationFlowResponse.Flow getFlow(String code) {
        return flowIndex.getFlow(code);
    }

    public final AuthTemplate resolveTemplate(AuthenticationFlowResponse.Flow flow) {
        // Starts at TEMPLATE_ERROR, so a null flow, a null stage, or any stage not matched below
        // stays an error.
        AuthTemplate template = AuthTemplate.TEMPLATE_ERROR;
        if (flow != null) {
            if (StringUtils.equals(flow.getStage(), "register") ||
                StringUtils.equals(flow.getStage(), "mobile_username_registration")) {
                template = AuthTemplate.TEMPLATE_REGISTER;
            } else if (StringUtils.equals(flow.getStage(), "login")) {
                template = AuthTemplate.TEMPLATE_LOGIN;
            } else if (StringUtils.equals(flow.getStage(), "landing")) {
                template = AuthTemplate.TEMPLATE_LANDING;
            } else if (StringUtils.equals(flow.getStage(), "sso_login")) {
                template = AuthTemplate.TEMPLATE_SSO;
            } else if (StringUtils.equals(flow.getStage(), "multitenant_landing") ||
                    StringUtils.equals(flow.getStage(), "org_lookup")) {
             template = AuthTemplate.TEMPLATE_MULTITENANT_LANDING;
            } else if (StringUtils.equals(flow.getStage(), "confirmation") ||
                    StringUtils.equals(flow.getStage(), "locked") ||
                    StringUtils.equals(flow.getStage(), "blocked") ||
                    StringUtils.equals(flow.getStage(), "under_review") ||
                    StringUtils.equals(flow.getStage(), "reset_password") ||
                    StringUtils.equals(flow.getStage(), "reset_password_sent") ||
                    StringUtils.equals(flow.getStage(), "verify_email") ||
                    StringUtils.equals(flow.getStage(), "set_new_password") ||
                    StringUtils.equals(flow.getStage(), "update_password")
                    ) {
                // This stage list is the same one getStageCode checks, so the two methods must be
                // kept in step.
                template = AuthTemplate.TEMPLATE_NOTIFICATION;
            }
        }
        return template;

    }

    /**
     * The header, description and pill elements copy values from the index. If elements repeat,
     * later ones win, so the last "buttons" element decides primaryButton.
     */
    public PillFlowViewModel applyCanvas(PillFlowViewModel viewModel, AuthenticationFlowResponse.Flow fvo, int selectedIndex) {
        if (viewModel != null && fvo != null && fvo.getCanvasElements() != null) {
            for (String canvasElement : fvo.getCanvasElements()) {
                switch (canvasElement) {
                    case "header":
                        viewModel.setTitle(getHeader());
                        break;
                    case "description":
                        viewModel.setDescription(getDescription());
                        break;
                    case "pills":
                        viewModel.setPills(getPills());
                        break;
                    default:
                        // Other elements apply only when StringUtils.contains accepts them with "buttons". The
                        // second entry of the StringUtils.split result is the button identifier.
                        if (StringUtils.contains(canvasElement, "buttons")) {
                            // For example, "buttons.submit" splits into ["buttons", "submit"] and
                            // looks up "submit". A bare "buttons" gives length 1 and is ignored.
                            String[] parsed = StringUtils.split(canvasElement, '.');
                            if (parsed != null && parsed.length > 1) {
                                ApiButtonModel button = getButton(parsed[1]);
                                // Set even when the lookup returns null, which clears any earlier
                                // button; the button text is then left as it was.
                                viewModel.primaryButton = button;
                                if (button != null) {
                                    viewModel.setButtonText(button.getButtonText());
                                }
                            }
                        }
                }
            }
        }
        // Stored even when fvo is null or has no canvas elements.
        viewModel.flow = fvo;

        //Get the index of the pill that is default selected to setSelected values.
        if (selectedIndex == -1) {
            viewModel.setSelectedIndex(getSelectedPillIndex());
        }
        else {
            viewModel.setSelectedIndex(selectedIndex);
        }
       return viewModel;
    }

    /**
     * Returns 4 when the flow with the given code is in a notification stage, otherwise 0.
     */
    public int getStageCode(String fvoStage) {
        int stageCode = 0;

        AuthenticationFlowResponse.Flow flow = flowIndex.getFlow(fvoStage);

        if(flow != null) {

            // The stages are disjoint from the earlier branches of resolveTemplate, so 4 is
            // returned exactly when resolveTemplate gives TEMPLATE_NOTIFICATION for the same flow.
            if (StringUtils.equals(flow.getStage(), "confirmation") ||
            StringUtils.equals(flow.getStage(), "locked") ||
            StringUtils.equals(flow.getStage(), "blocked") ||
                    StringUtils.equals(flow.getStage(), "under_review") ||
                    StringUtils.equals(flow.getStage(), "reset_password") ||
                    StringUtils.equals(flow.getStage(), "reset_password_sent") ||
                    StringUtils.equals(flow.getStage(), "verify_email") ||
                    StringUtils.equals(flow.getStage(), "set_new_password") ||
                    StringUtils.equals(flow.getStage(), "update_password")
                    ) {
                stageCode = 4;
            }
            
        }
        return stageCode;
    }
}
