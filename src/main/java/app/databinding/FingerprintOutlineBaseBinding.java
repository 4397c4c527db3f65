/*
 * Declares the views of the fingerprint outline layout and the CircleImageBindings variable that a
 * subclass sets through setViewModel. The constructor stores each view it is passed and stores the
 * text view a second time as actionButton, so both fields always refer to the same object.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.bindings.CircleImageBindings;

/**
 * Base of FingerprintOutlineBinding: the views it binds, and the variables viewModel.
 */
public abstract class FingerprintOutlineBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView fingerprintoutline;
    /**
     * A ConstraintLayout Guideline, which positions other views and shows nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView textView;
    /** The text that turns biometrics on when tapped: textView, under the name the screen uses. */
    @NonNull
    public final View actionButton;
    protected CircleImageBindings viewModel;

    public FingerprintOutlineBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView fingerprintoutline
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.fingerprintoutline = fingerprintoutline;
        this.guideline = guideline;
        this.textView = textView;
        // Because both fields share one object, a listener set through actionButton acts on
        // textView too.
        this.actionButton = textView;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and rebound.
     */
    public abstract void setViewModel(CircleImageBindings viewModel);

}
