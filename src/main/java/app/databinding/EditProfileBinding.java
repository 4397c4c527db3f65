/*
 * Holds typed references to every view of a login or profile form layout, covering the header,
 * email and password sections, three buttons, footer and status texts. It also holds two bound
 * variables, a MultitenantLoginFragment and a LoginFormViewModel. Both setters are abstract, while
 * getFormModel reads the stored field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import app.auth.login.LoginFormViewModel;
import login.ui.MultitenantLoginFragment;

public abstract class EditProfileBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emailErrorText;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final AppCompatTextView emailLabel;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatTextView forgotText;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final AppCompatTextView passwordLabel;
    @NonNull
    public final TextView passwordHint;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatTextView signupText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatTextView subheaderText;
    @NonNull
    public final Button tertiaryButton;
    /**
     * Read by getFormModel; null until something assigns it.
     */
    public MultitenantLoginFragment formModel;
    public LoginFormViewModel viewModel;

    /**
     * Takes 25 view parameters in a different order from the fields. Many share a type (TextView,
     * AppCompatTextView, Button, View), so a swapped argument compiles but binds the wrong view.
     */
    public EditProfileBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView headerText
        , AppCompatTextView subheaderText
        , AppCompatTextView emailLabel
        , AppCompatTextView passwordLabel
        , TextView errorText
        , EditText emailField
        , Button continueButton
        , LinearLayout emailLayout
        , TextInputLayout emailInputLayout
        , TextView emailErrorText
        , RelativeLayout passwordLayout
        , TextView passwordHint
        , AppCompatTextView forgotText
        , AppCompatTextView signupText
        , LinearLayout footerLayout
        , TextView footerText
        , RelativeLayout buttonLayout
        , Button secondaryButton
        , Button tertiaryButton
        , View divider
        , ScrollView scrollView
        , TextView statusText
        , View bottomDivider
        , LinearLayout headerContainer
        , TextView infoText
        ) {
        // localFieldCount passes to the base class as the number of observable slots a subclass
        // may register.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter list, not the field declarations. A new view needs a
        // field, a parameter and a line here, and the parameter's position must match what callers
        // pass.
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.errorText = errorText;
        this.emailField = emailField;
        this.continueButton = continueButton;
        this.emailLayout = emailLayout;
        this.emailInputLayout = emailInputLayout;
        this.emailErrorText = emailErrorText;
        this.passwordLayout = passwordLayout;
        this.passwordHint = passwordHint;
        this.forgotText = forgotText;
        this.signupText = signupText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.buttonLayout = buttonLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.divider = divider;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.bottomDivider = bottomDivider;
        this.headerContainer = headerContainer;
        this.infoText = infoText;
    }

    public abstract void setFormModel(@Nullable MultitenantLoginFragment formModel);

    /**
     * A plain field read with no rebind or lock; it returns null before formModel is set.
     */
    @Nullable
    public MultitenantLoginFragment getFormModel() {
        return formModel;
    }

    /**
     * Abstract, so storing viewModel and any rebinding are left to the subclass.
     */
    public abstract void setViewModel(@Nullable LoginFormViewModel viewModel);

}
