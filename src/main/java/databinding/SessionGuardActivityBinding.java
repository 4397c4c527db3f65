package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.bindings.SettingsBindings;

/**
 * Base for the session guard screen's binding (layout session_guard_activity): the program logo,
 * the container of the guard's fragments, and the settings model.
 */
public abstract class SessionGuardActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoView;
    @NonNull
    public final FrameLayout rootContainer;
    public SettingsBindings model;

    public SessionGuardActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView logoView, FrameLayout rootContainer) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.rootContainer = rootContainer;
    }

    public abstract void setModel(SettingsBindings model);
}
