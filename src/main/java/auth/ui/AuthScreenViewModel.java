/*
 * Holds the text, inputs and button models for an authentication screen as public fields that data
 * binding reads. Setters for caption, title, description, button text, footer text, enabled and
 * visible call notifyPropertyChanged so bound views refresh. The other setters, and direct writes
 * to the fields, send no notification. The static helpers take a view plus a value and style it
 * from AssetFiles colors and drawables. bindTextBlob chooses between plain text whose click opens
 * a policy dialog through EventBus and rendered HTML.
 */
package auth.ui;

import app.compose.util.NetworkUtils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import app.web.UrlCodec;

import text.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;

import org.greenrobot.eventbus.EventBus;

public class AuthScreenViewModel extends BaseObservable {
    public String backgroundId;
    public String buttonText;
    public String caption;
    public String description;
    public boolean enabled;
    public String footerText;
    public boolean hasIcon;
    public String hint;
    public String iconKey;
    public String linkText;
    public AuthenticationFlowResponse.Input loginInput;
    public boolean loadingEnabled;
    public String note;
    public ApiButtonModel primaryButton;
    public AuthenticationFlowResponse.Input primaryInput;
    public AuthenticationFlowResponse.Input secondaryInput;
    public ApiButtonModel secondaryButton;
    public String title;
    public String subtitle;
    public boolean visible;

    /**
     * Posts a CallChinaPolicyDialogEvent on the default EventBus; the view argument is not used,
     * so any clicked view can trigger it.
     */
    public static void showChinaPolicyDialog(View view) {
        EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
    }

    public AuthenticationFlowResponse.Input getLoginInput() {
        return this.loginInput;
    }

    public void setLoginInput(AuthenticationFlowResponse.Input loginInput) {
        this.loginInput = loginInput;
    }

    /**
     * The policy URL getter and setter read and write the linkText field.
     */
    public String getPolicyUrl() {
        return this.linkText;
    }

    public void setPolicyUrl(String policyUrl) {
        this.linkText = policyUrl;
    }

    public void setBackgroundId(String backgroundId) {
        this.backgroundId = backgroundId;
    }

    /**
     * A blank backgroundId falls back to the app-state program key before the blurred landing
     * drawable is looked up. If no drawable is found, the background is set to color value 0
     * rather than keeping an earlier drawable.
     */
    public static void bindBackground(View view, AuthScreenViewModel authScreenViewModel) {
        String str = authScreenViewModel.backgroundId;
        if (StringUtils.isBlank(str)) {
            str = StateManager.getAppStateProgramKey();
        }
        Drawable loginLandingBlurredDrawable = AssetFiles.getLoginLandingBlurredDrawable(view.getContext(), str);
        if (loginLandingBlurredDrawable != null) {
            view.setBackground(loginLandingBlurredDrawable);
        } else {
            view.setBackgroundColor(0);
        }
    }

    /**
     * The accent color always fills the button, and the flag picks either the secondary accent or
     * a fixed color for the text. A null Boolean throws on unboxing.
     */
    public static void bindButtonColor(Button button, Boolean bool) {
        button.setBackgroundColor(AssetFiles.getAccentColor(button.getContext()));
        if (bool.booleanValue()) {
            button.setTextColor(AssetFiles.getSecondaryAccentColor(button.getContext()));
        } else {
            button.setTextColor(-7829368);
        }
    }

    /**
     * This helper and bindBackgroundColor ignore the model argument and use only the view's
     * context.
     */
    public static void bindButtonTextColor(Button button, AuthScreenViewModel authScreenViewModel) {
        button.setTextColor(AssetFiles.getAccentColor(button.getContext()));
    }

    public static void bindBackgroundColor(View view, AuthScreenViewModel authScreenViewModel) {
        view.setBackgroundColor(AssetFiles.getAccentColor(view.getContext()));
    }

    /**
     * In the China region branch the text is set as given, even if blank, and a click posts the
     * policy dialog event. Otherwise blank text leaves the view untouched. Non-blank text is
     * trimmed, URL-decoded with the tag "initTextBlob" and applied as HTML, with text and links
     * both grey.
     */
    public static void bindTextBlob(TextView textView, String str) {
        if (NetworkUtils.isChinaRegion()) {
            textView.setText(str);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AuthScreenViewModel.showChinaPolicyDialog(view);
                }
            });
        } else if (StringUtils.isNotBlank(str)) {
            NetworkUtils.applyHtml(textView, UrlCodec.decodeUrl(str.trim(), "initTextBlob"));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.grey));
            textView.setLinkTextColor(ContextCompat.getColor(textView.getContext(), R.color.grey));
        }
    }

    public String getIconKey() {
        return this.iconKey;
    }

    public String getCaption() {
        return this.caption;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Enabling also sets visible to the same value, so observers get two notifications; setVisible
     * alone leaves enabled as it is.
     */
    public void setEnabled(boolean z) {
        this.enabled = z;
        notifyPropertyChanged(144);
        setVisible(z);
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(146);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(20);
    }

    public String getFooterText() {
        return this.footerText;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(42);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(149);
    }

    public ApiButtonModel getPrimaryButton() {
        return this.primaryButton;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public ApiButtonModel getSecondaryButton() {
        return this.secondaryButton;
    }

    public String getHint() {
        return this.hint;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(55);
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
        notifyPropertyChanged(69);
    }

    public String getNote() {
        return this.note;
    }
}
