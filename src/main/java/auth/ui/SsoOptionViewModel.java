/*
 * Holds the state of one single sign-on option, namely its button, input, hint and texts, and
 * styles its views. Subtitle, enabled and action text notify bound views when set, while button,
 * input and hint are stored without notification. bindText shows the option's text either with a
 * policy-dialog click handler in the China build or as a decoded text blob elsewhere.
 * onPolicyClicked posts the same CallChinaPolicyDialogEvent as AuthFormViewModel does.
 */
package auth.ui;

import app.compose.util.NetworkUtils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.web.UrlCodec;

import text.StringUtils;

import androidx.databinding.BaseObservable;

import org.greenrobot.eventbus.EventBus;

public class SsoOptionViewModel extends BaseObservable {

    // Data fields for the model
    public String actionText;
    public String subtitle;
    public ApiButtonModel button;
    public String hint;
    public boolean enabled;
    public AuthenticationFlowResponse.Input input;

    public ApiButtonModel getButton() {
        return button;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AuthenticationFlowResponse.Input getInput() {
        return input;
    }

    public String getActionText() {
        return actionText;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setButton(ApiButtonModel button) {
        this.button = button;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(17);
    }

    public void setInput(AuthenticationFlowResponse.Input input) {
        this.input = input;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(144);
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
        notifyPropertyChanged(146);
    }


    // Binding methods for the view

    public static void bindButton(final Button view, final SsoOptionViewModel viewModel) {
        // On every bind the text takes the primary color and the background is built from the
        // accent color.
        view.setTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));
        view.setBackground(UIUtil.buildBackground(AssetFiles.getAccentColor(view.getContext())));
    }

    public static void bindText(final TextView view, String userEmail) {
        // Unlike AuthFormViewModel.bindLinkText, the China branch sets the text and click handler
        // with no enabled check, even for empty text, and sets no text color.
        if (NetworkUtils.isChinaBuild()) {
            view.setText(userEmail);
            view.setOnClickListener(SsoOptionViewModel::onPolicyClicked);
        } else if (StringUtils.isNotEmpty(userEmail)) {
            // Other builds decode the trimmed text with UrlCodec under the "initSSOTextBlob" tag;
            // empty text leaves the view untouched, colors included.
            NetworkUtils.setTextBlob(view, UrlCodec.decodeUrl(userEmail.trim(), "initSSOTextBlob"));
            view.setTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));
            view.setLinkTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));
        }
    }

    public static void onPolicyClicked(View v) {
        EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
    }
}
