package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.bindings.SettingsBindings;

/**
 * Base for the session guard screen's binding (layout session_guard_activity): the program logo,
 * the container of the guard's fragments, the button that switches between password and
 * biometrics, the sign-out control (biometricButton, as the activity names it), the overlay shown
 * while the keyboard is up, and the settings model.
 */
public abstract class SessionGuardActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoView;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final View passwordButton;
    @NonNull
    public final View biometricButton;
    @NonNull
    public final View keyboardOverlay;
    public SettingsBindings model;

    public SessionGuardActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView logoView, FrameLayout rootContainer, View passwordButton,
                                       View biometricButton, View keyboardOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.rootContainer = rootContainer;
        this.passwordButton = passwordButton;
        this.biometricButton = biometricButton;
        this.keyboardOverlay = keyboardOverlay;
    }

    public abstract void setModel(SettingsBindings model);
}
