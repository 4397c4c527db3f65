/*
 * Holds the state of one login form step for data binding and styles its views. Setters of bound
 * fields store the value and then call notifyPropertyChanged with that field's property id, so
 * bound views refresh. flowInput, lookupType and both button models are stored without
 * notification. The static bindButtonVisibility and bindEmailField forward to the shared
 * LoginBindings instance. It fades buttons in and dresses the email field by the model's lookup
 * type, so lookupType must be set before the email field is bound.
 */
package app.auth.login;

import android.graphics.drawable.Drawable;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.web.UrlCodec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import xm.m_2;

public final class LoginFormViewModel extends BaseObservable {
    /**
     * Stateless helper shared by the static binding adapters; the marker constructor only calls
     * the private one.
     */
    public static final LoginBindings bindings = new LoginBindings((DefaultConstructorMarker)null);
    public AuthenticationFlowResponse.Input flowInput;
    public ApiButtonModel primaryButton;
    public ApiButtonModel secondaryButton;
    public String userName;
    public String email;
    public String password;
    public String errorMessage;
    public String description;
    public String lookupType;
    public String title;
    public boolean visible;
    public boolean enabled;
    public String helperText;
    public static final int DEFAULT_PADDING = 8;

    public final String getLookupType() {
        return this.lookupType;
    }

    public static final void bindButtonVisibility(Button button, boolean visible) {
        bindings.setButtonVisible(button, visible);
    }

    public static final void bindEmailField(EditText emailEditor, LinearLayout emailContainer, LoginFormViewModel model) {
        bindings.styleEmailField(emailEditor, emailContainer, model);
    }

    /**
     * Turns a null user name into "" so callers always get a string; userName stays null only
     * until setUserName is first called.
     */
    public final String getUserNameOrEmpty() {
        String name = this.userName;
        return name == null ? "" : name;
    }

    public final ApiButtonModel getPrimaryButton() {
        return this.primaryButton;
    }


    public final void setPrimaryButton(ApiButtonModel value) {
        this.primaryButton = value;
    }


    public final String getEmail() {
        return this.email;
    }


    public final ApiButtonModel getSecondaryButton() {
        return this.secondaryButton;
    }

    public final void setSecondaryButton(ApiButtonModel value) {
        this.secondaryButton = value;
    }

    public final String getPassword() {
        return this.password;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getHelperText() {
        return this.helperText;
    }

    public final AuthenticationFlowResponse.Input getFlowInput() {
        return this.flowInput;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String value) {
        this.description = value;
        // Each setter passes its own fixed property id; giving one field another's id would
        // refresh the wrong bindings.
        this.notifyPropertyChanged(42);
    }

    public final void setEmail(String value) {
        this.email = value;
        this.notifyPropertyChanged(17);
    }

    public final void setPassword(String value) {
        this.password = value;
        this.notifyPropertyChanged(18);
    }

    public final void setVisible(boolean value) {
        this.visible = value;
        this.notifyPropertyChanged(45);
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
        this.notifyPropertyChanged(47);
    }

    public final void setHelperText(String value) {
        this.helperText = value;
        this.notifyPropertyChanged(55);
    }

    public final void setErrorMessage(String value) {
        this.errorMessage = value;
        this.notifyPropertyChanged(146);
    }

    public final void setUserName(String userNameText) {
        // Unlike the other setters, this one throws on a null argument.
        Intrinsics.checkNotNullParameter(userNameText, "userNameText");
        this.userName = userNameText;
        this.notifyPropertyChanged(158);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        this.title = value;
        this.notifyPropertyChanged(149);
    }

    public final void setFlowInput(AuthenticationFlowResponse.Input value) {
        // No change notification, so views bound to flowInput do not refresh on this call.
        this.flowInput = value;
    }

    public final void setLookupType(String value) {
        // Stored silently; the value takes effect the next time styleEmailField reads it.
        this.lookupType = value;
    }

    public static final class LoginBindings {
        public final void setButtonVisible(Button button, boolean visible) {
            Intrinsics.checkNotNullParameter(button, "button");
            if (visible) {
                // fade the button in
                button.setVisibility(0);
                // Alpha restarts at 0 and rises to 1 over 250 ms, so every show call replays the
                // fade, even on a button that was already visible.
                button.setAlpha(0.0F);
                button.animate().alpha(1.0F).setDuration(250L).start();
            } else {
                // Hiding happens at once, with no animation.
                button.setVisibility(8);
            }

        }

        public final void styleEmailField(EditText emailEditor, LinearLayout emailContainer, LoginFormViewModel model) {
            Intrinsics.checkNotNullParameter(emailEditor, "emailEditor");
            Intrinsics.checkNotNullParameter(emailContainer, "emailContainer");
            Intrinsics.checkNotNullParameter(model, "model");
            Drawable background = ContextCompat.getDrawable(emailContainer.getContext(), R.drawable.transparent_button);
            // mutate() comes before tinting so the tint stays on this drawable instead of its
            // shared constant state.
            Drawable transparentButtonDrawable = background == null ? null : background.mutate();
            UIUtil.tintDrawable(transparentButtonDrawable, ContextCompat.getColor(emailEditor.getContext(), R.color.black_20_fade));
            emailContainer.setBackground(background);
            emailEditor.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // The first icon and input type 32 are the defaults; the org_lookup branch below swaps
            // both.
            Drawable personIconDrawableRef = ContextCompat.getDrawable(emailContainer.getContext(), 2131231207);
            emailEditor.setInputType(32);
            // organization lookup takes plain text instead of an e-mail address
            if (m_2.q("org_lookup", model.getLookupType())) {
                personIconDrawableRef = ContextCompat.getDrawable(emailContainer.getContext(), 2131231210);
                emailEditor.setInputType(1);
            }

            // A missing drawable stays null through tinting; the icon goes in the left slot only,
            // with the other three slots cleared.
            Drawable tintedIcon = personIconDrawableRef == null ? null : personIconDrawableRef.mutate();
            UIUtil.tintDrawable(tintedIcon, ContextCompat.getColor(emailEditor.getContext(), R.color.black_30_fade));
            emailEditor.setCompoundDrawablesWithIntrinsicBounds(personIconDrawableRef, (Drawable)null, (Drawable)null, (Drawable)null);
            emailEditor.setHintTextColor(ContextCompat.getColor(emailEditor.getContext(), R.color.black_30_fade));
            String simpleName = LoginFormViewModel.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
            // Needs a hint already set on the editor, since getHint().toString() is called on it;
            // the hint is passed through UrlCodec.decodeUrl with the class's simple name, and the
            // result replaces it on every bind.
            String hint = UrlCodec.decodeUrl(emailEditor.getHint().toString(), simpleName);
            emailEditor.setHint(hint);
        }

        private LoginBindings() {
        }

        public LoginBindings(DefaultConstructorMarker marker) {
            this();
        }
    }
}
