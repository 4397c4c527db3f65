/*
 * Holds the observable state of one authentication form screen and supplies static binding helpers
 * that style and toggle its widgets. Setters for the text fields and the two flags store the value
 * and call notifyPropertyChanged with a fixed id so data-bound views refresh. Setters for buttons,
 * inputs, hint and error store the value without notifying. isSubmittable combines the caption,
 * the tertiary input and enabled into one answer. The static bind methods read colors from
 * AssetFiles at bind time and apply tints, visibility and animation to the views passed in; in the
 * China build, link taps post a CallChinaPolicyDialogEvent on the default EventBus rather than
 * acting here.
 */
package auth.ui;

import app.compose.util.NetworkUtils;

import android.animation.Animator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.BaseObservable;

import com.google.android.material.textfield.TextInputLayout;
import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.web.UrlCodec;

import style.ProfileSection;

import androidx.core.content.ContextCompat;

import graphics.FieldName;

import org.greenrobot.eventbus.EventBus;

import logging.Logger;

import text.StringUtils;

public class AuthFormViewModel extends BaseObservable {

    // Data fields for the model
    public String title;
    public String subtitle;
    public String description;
    public String caption;
    public String label;
    public String message;
    public String linkText;
    public String hintText;
    public String errorMessage;
    public String footnote;
    public String actionText;

    /**
     * The three button models are set without any notifyPropertyChanged call, unlike the text
     * setters.
     */
    public ApiButtonModel primaryButton;
    public ApiButtonModel secondaryButton;
    public ApiButtonModel linkButton;

    /**
     * Inputs are likewise set without notification; tertiaryInput also decides in isSubmittable
     * whether enabled must be true.
     */
    public AuthenticationFlowResponse.Input primaryInput;
    public AuthenticationFlowResponse.Input secondaryInput;
    public AuthenticationFlowResponse.Input tertiaryInput;

    public boolean enabled;
    public boolean loading;

    public String getMessage() {
        return message;
    }

    public boolean getLoading() {
        return loading;
    }

    public String getLinkText() {
        return linkText;
    }

    public AuthenticationFlowResponse.Input getPrimaryInput() {
        return primaryInput;
    }

    public AuthenticationFlowResponse.Input getSecondaryInput() {
        return secondaryInput;
    }

    public AuthenticationFlowResponse.Input getTertiaryInput() {
        return tertiaryInput;
    }

    public String getCaption() {
        return caption;
    }

    public String getHintText() {
        return hintText;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getActionText() {
        return actionText;
    }

    public String getLabel() {
        return label;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public ApiButtonModel getPrimaryButton() {
        return primaryButton;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ApiButtonModel getSecondaryButton() {
        return secondaryButton;
    }

    public String getFootnote() {
        return footnote;
    }

    public ApiButtonModel getLinkButton() {
        return linkButton;
    }

    public void setPrimaryButton(ApiButtonModel buttonModel) {
        this.primaryButton = buttonModel;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(17);
    }

    public void setSecondaryButton(ApiButtonModel buttonModel) {
        this.secondaryButton = buttonModel;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
        notifyPropertyChanged(18);
    }

    public void setLinkButton(ApiButtonModel buttonModel) {
        this.linkButton = buttonModel;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(19);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(47);
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
        notifyPropertyChanged(55);
    }

    public void setPrimaryInput(AuthenticationFlowResponse.Input primaryInput) {
        this.primaryInput = primaryInput;
    }

    public void setSecondaryInput(AuthenticationFlowResponse.Input secondaryInput) {
        this.secondaryInput = secondaryInput;
    }

    public void setTertiaryInput(AuthenticationFlowResponse.Input tertiaryInput) {
        this.tertiaryInput = tertiaryInput;
    }

    /**
     * Stored without notification, like setErrorMessage below.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    /**
     * The second id, 6, is the only id sent by two setters, here and in setEnabled. Whatever is
     * bound to it is refreshed when either caption or enabled changes, the two values
     * isSubmittable reads.
     */
    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(105);
        notifyPropertyChanged(6);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(144);
        notifyPropertyChanged(6);
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
        notifyPropertyChanged(146);
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(158);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(42);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(149);
    }

    // Binding methods for the view

    public boolean isSubmittable() {
        // True only when the caption is non-empty per StringUtils.isNotEmpty and either no
        // tertiary input is present or enabled is set. Example: caption "Next", tertiaryInput
        // non-null and enabled false gives false; the same with tertiaryInput null gives true.
        return StringUtils.isNotEmpty(getCaption()) && (getTertiaryInput() == null || getEnabled());
    }

    public static void bindLinkText(final TextView view, String linkText, boolean enabled) {
        // In the China build the link text is shown as plain text with a click handler that raises
        // the policy dialog event, but only when enabled is true; a disabled view keeps whatever
        // text it already had.
        if (NetworkUtils.isChinaBuild()) {
            if (enabled) {
                view.setText(linkText);
                view.setOnClickListener(AuthFormViewModel::onPolicyClicked);
            }
        } else if (StringUtils.hasText(linkText)) {
            // In other builds the trimmed text is run through UrlCodec.decodeUrl and handed to
            // NetworkUtils.setTextBlob, and links take the primary text color; text without
            // content leaves the view's text unchanged.
            NetworkUtils.setTextBlob(view, UrlCodec.decodeUrl(linkText.trim(), "initTextBlob"));
            view.setLinkTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));
        }

        // The primary text color is applied on every path, including when no text was set.
        view.setTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));
    }

    public static void onPolicyClicked(View v) {
        // Only posts the event; showing the dialog is left to subscribers of
        // CallChinaPolicyDialogEvent.
        EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
    }

    public static void bindCheckbox(final AppCompatCheckBox view, boolean enabled) {
        if (enabled) {
            view.setVisibility(View.VISIBLE);
            view.setTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));
            // The tint list pairs the accent color with gray via ProfileSection.getTintList; GONE
            // in the disabled case frees the checkbox's space in the layout.
            view.setButtonTintList(ProfileSection.getTintList(AssetFiles.getAccentColor(view.getContext()), Color.GRAY));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void bindSubmitState(final Button view, boolean enabled, final Button inactive, final TextView caption) {
        // The inactive button's text color is set before the branch, so it is styled on every
        // call, even while it is hidden.
        inactive.setTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));

        if (enabled) {
            // mutate() gives this drawable its own state, so tinting it white does not recolor
            // other uses of the same resource.
            Drawable right = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_arrow_forward_white_24dp);
            UIUtil.tint(right.mutate(), Color.WHITE);
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);

            view.setTextColor(Color.WHITE);
            view.setBackground(UIUtil.buildBackground(AssetFiles.getAccentColor(view.getContext())));

            // Fades the active button to full alpha over 500 ms with deceleration. It is made
            // visible when the fade starts and is set clickable only in onAnimationEnd.
            view
                    .animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            view.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setAlpha(1f);
                            view.setClickable(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).setInterpolator(new DecelerateInterpolator());

            // INVISIBLE rather than GONE keeps each hidden view's space in the layout.
            inactive.setVisibility(View.INVISIBLE);

            // The caption is only switched between VISIBLE and INVISIBLE; a caption that is GONE
            // is left as it is in both branches.
            if (caption.getVisibility() == View.VISIBLE)
                caption.setVisibility(View.INVISIBLE);
        } else {
            inactive.setVisibility(View.VISIBLE);

            if (caption.getVisibility() == View.INVISIBLE)
                caption.setVisibility(View.VISIBLE);

            // The disabled path hides the active button at once, with no animation, and makes it
            // non-clickable.
            view.setVisibility(View.INVISIBLE);
            view.setClickable(false);
        }
    }

    public static void bindInputStyle(EditText editText, LinearLayout container, TextInputLayout inputLayout, LinearLayout lineView) {
        int color = AssetFiles.getPrimaryTextColor(editText.getContext());
        // Each drawable is mutated before tinting so the alpha-tinted copy does not alter other
        // users of the same resource. Every color here derives from the primary text color, with a
        // different alpha value passed to FieldName.withAlpha or ProfileSection.withAlpha.
        Drawable background = ContextCompat.getDrawable(container.getContext(), R.drawable.transparent_button);
        UIUtil.tint(background.mutate(), FieldName.withAlpha(color, 51));
        container.setBackground(background);

        Drawable icon = ContextCompat.getDrawable(container.getContext(), R.drawable.ic_lock_black_24dp);
        UIUtil.tint(icon.mutate(), FieldName.withAlpha(color, 127));

        editText.setTextColor(AssetFiles.getPrimaryTextColor(editText.getContext()));
        // The relative variant puts the lock icon at the start edge, which follows layout
        // direction.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        editText.setHintTextColor(FieldName.withAlpha(color, 127));
        inputLayout.setEndIconTintList(ColorStateList.valueOf((FieldName.withAlpha(color, 76))));
        lineView.setBackgroundColor(ProfileSection.withAlpha(color, 0.3f));
    }

    public static void bindEmailInput(EditText editText, View container, View lineView, ImageButton imageButton, final String type) {
        int color = AssetFiles.getPrimaryTextColor(editText.getContext());
        Drawable background = ContextCompat.getDrawable(container.getContext(), R.drawable.transparent_button);
        UIUtil.tint(background.mutate(), FieldName.withAlpha(color, 51));
        container.setBackground(background);

        editText.setTextColor(AssetFiles.getPrimaryTextColor(editText.getContext()));

        // Only a type for which StringUtils.compare with "email" returns 0 gets the email icon;
        // any other value gets the person icon.
        Drawable icon = ContextCompat.getDrawable(container.getContext(), StringUtils.compare("email", type) == 0 ? R.drawable.ic_email_black_24dp : R.drawable.ic_person_black_24dp);
        UIUtil.tint(icon.mutate(), FieldName.withAlpha(color, 127));
        // Unlike bindInputStyle, the icon goes on the left edge regardless of layout direction.
        editText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        editText.setHintTextColor(FieldName.withAlpha(color, 127));
        lineView.setBackgroundColor(ProfileSection.withAlpha(color, 0.3f));

        // The clear button keeps the image it already has and only its tint changes, so the
        // ImageButton must already hold a drawable before this binding runs.
        Drawable clear = imageButton.getDrawable();

        UIUtil.tint(clear.mutate(), FieldName.withAlpha(color, 76));
        imageButton.setImageDrawable(clear);
    }

    public static void bindButtonTextColor(final Button view, final AuthFormViewModel viewModel) {
        // Button text uses the primary text color with alpha 114 applied.
        view.setTextColor(FieldName.withAlpha(AssetFiles.getPrimaryTextColor(view.getContext()), 114));
    }

    public static void bindTextColor(final TextView view, final AuthFormViewModel viewModel) {
        view.setTextColor(AssetFiles.getPrimaryTextColor(view.getContext()));
    }

    public static void bindImeOptions(final EditText view, final boolean inputIsLastField) {
        // Show 'Done' on the keyboard for the last field, 'Next' otherwise.
        view.setImeOptions(inputIsLastField ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        // restartInput makes a keyboard that is already attached pick up the changed IME action.
        // Any exception from finding the Activity or restarting input is logged, and the IME
        // option set above stays in place.
        try {
            InputMethodManager imm = (InputMethodManager) NetworkUtils.getActivity(view).getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.restartInput(view);
        } catch (Exception exception) {
            Logger.logException(exception);
        }
    }
}
