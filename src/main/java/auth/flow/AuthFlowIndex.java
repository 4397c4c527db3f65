/*
 * Builds two lookup maps once, at construction: flows keyed by their code, and canvas buttons
 * keyed by their identifier. It then answers lookups and canvas text queries from those maps and
 * from the stored canvas. Header and description fall back to an empty string, but pills fall back
 * to null. Changing the public lists later has no effect on the maps unless buildIndex is called
 * again.
 */
package auth.flow;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 Indexes the authentication flows by code and the canvas buttons by identifier.
*/
public class AuthFlowIndex{

    public List<AuthenticationFlowResponse.Flow> flows;
    public AuthenticationFlowResponse.Canvas canvas;
    /**
     * Filled by buildIndex; when two flows share a code, the later one in the list replaces the
     * earlier one.
     */
    public Map<String, AuthenticationFlowResponse.Flow> flowsByCode = new HashMap<>();
    public Map<String, ApiButtonModel> buttonsById = new HashMap<>();


    public AuthFlowIndex(List<AuthenticationFlowResponse.Flow> flows, AuthenticationFlowResponse.Canvas canvas) {
        this.flows = flows;
        this.canvas = canvas;
        buildIndex();
    }

    public ApiButtonModel getButton(String identifier) {
        return buttonsById.get(identifier);
    }

    public String getDescription() {
        // Returns "" instead of null when there is no canvas or StringUtils.isNotEmpty rejects the text.
        return (canvas != null && StringUtils.isNotEmpty(canvas.getDescription()))
                ? canvas.getDescription()
                : "";
    }

    public String getHeader() {
        return (canvas != null && StringUtils.isNotEmpty(canvas.getHeader()))
                ? canvas.getHeader() :
                "";
    }

    public List<AuthenticationFlowResponse.Pill> getPills() {
        // Unlike the text getters, this gives null rather than an empty list when there is no
        // canvas.
        return (canvas != null) ? canvas.getPills() : null;
    }

    public String findCodeForStage(String searchStage) {
        // Starts from the default template key, so a stage that no flow has yields "default".
        String code = AuthTemplateResolver.defaultTemplateKey;
        for (AuthenticationFlowResponse.Flow flow : flowsByCode.values()) {
            if (StringUtils.equals(searchStage, flow.getStage())){
                // It keeps overwriting on every match, so if several flows share a stage, the
                // HashMap iteration order decides which code is returned.
                code = flow.getCode();
            }
        }
        return code;
    }

    public AuthenticationFlowResponse.Flow getFlow(String code) {
        return flowsByCode.get(code);
    }

    /**
     * Final because the constructor calls it. It only adds entries, so a second call re-puts the
     * same keys and removes nothing.
     */
    public final void buildIndex() {
        if (flows != null) {
            for (AuthenticationFlowResponse.Flow flow : flows) {
                flowsByCode.put(flow.getCode(), flow);
            }
        }

        if (canvas != null){
            // A canvas without a button list leaves buttonsById empty, and getButton then returns
            // null for every identifier.
            if (canvas.getButtons() != null) {
                for( ApiButtonModel b : canvas.getButtons()){
                    buttonsById.put(b.getIdentifier(),b);
                }
            }
        }
    }

}
