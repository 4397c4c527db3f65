/*
 * Holds observable sign-in field state (label, hint, helper text and the enabled flag) for data
 * binding. It styles the sign-in button through a static binding method that forwards to a single
 * adapters instance. Each setter stores its value and notifies its own property id so bound views
 * update.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.util.ui.UIUtil;

public final class SignInBindings extends BaseObservable {
    public String helperText;
    public static final SignInBindingAdapters adapters = new SignInBindingAdapters();
    public boolean enabled;
    public String hint;
    public String label;

    public static final void bindSignInButton(Button signin, SignInBindings background) {
        adapters.applySignInStyle(signin, background);
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getHelperText() {
        return this.helperText;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
        notifyPropertyChanged(43);
    }

    public final void setHint(String value) {
        this.hint = value;
        notifyPropertyChanged(55);
    }

    public final void setLabel(String text) {
        this.label = text;
        notifyPropertyChanged(69);
    }

    public final void setHelperText(String text) {
        this.helperText = text;
        notifyPropertyChanged(105);
    }

    public static final class SignInBindingAdapters {
        /**
         * Loads a drawable resource by id, and only when it resolves: tints the mutated drawable
         * with color int -1, sets it as the right-hand compound drawable, uses the same color for
         * the text, and fills the background with the tertiary color. If the drawable is missing,
         * the button keeps its existing style. The bindings argument is never read.
         */
        public final void applySignInStyle(Button signin, SignInBindings background) {
            ContextCompat.getDrawable(signin.getContext(), 2131230837);
            Drawable signInImage = ContextCompat.getDrawable(signin.getContext(), 2131230837);
            if (signInImage != null) {
                UIUtil.tintDrawable(signInImage.mutate(), -1);
                signin.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, signInImage, (Drawable) null);
                signin.setTextColor(-1);
                signin.setBackgroundColor(AssetFiles.getTertiaryColor(signin.getContext()));
            }
        }

        private SignInBindingAdapters() {
        }
    }
}
