/*
 * Binds the sign-in chrome to a flow view model. setViewModel, or setVariable with id 40, stores
 * the model, sets bit 0x1, notifies observers of property 40 and requests a rebind.
 * executeBindings then hands the model to the static helpers of PillFlowViewModel and sets the
 * header text. The model is not observed, so only a new setViewModel call or invalidateAll
 * refreshes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import auth.ui.PillFlowViewModel;
import com.page.society.android.R;

/**
 * Binding of login_multi_state_view: the sign-in flow's multi-state view, with the flow's view model.
 */
public class LoginMultiStateViewBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 6; slot 0 is the root frame, hence the count 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.multi_state, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.small_logo, 3);
        sViewsWithIds.put(R.id.program_name, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.stage_indicator, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Mapped here but never written by executeBindings.
     */
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiStateView;
    @NonNull
    public final View backgroundImage;
    @NonNull
    public final android.widget.ImageView smallLogo;
    @NonNull
    public final android.widget.TextView programName;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.LinearLayout stageIndicator;
    // variables
    @Nullable
    public PillFlowViewModel viewModel;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginMultiStateViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LoginMultiStateViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag left on the root frame.
        this.mboundView0.setTag(null);
        this.multiStateView = (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1];
        this.backgroundImage = (View) bindings[2];
        this.smallLogo = (android.widget.ImageView) bindings[3];
        this.programName = (android.widget.TextView) bindings[4];
        this.header = (android.widget.TextView) bindings[5];
        this.stageIndicator = (android.widget.LinearLayout) bindings[6];
        // Tags the root with this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only the full-pass bit, which the 0x3 mask in executeBindings treats like a
            // new model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's first invalidateAll, while every bit is still
            // set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false and leave the binding unchanged.
        if (40 == variableId) {
            setViewModel((PillFlowViewModel) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public PillFlowViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable PillFlowViewModel viewModel) {
        this.viewModel = viewModel;
        // The lock guards the flags against executeBindings clearing them at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one lock, so a setViewModel that runs during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new view model (0x1) or a full pass (0x2) restyles the sign-in chrome from the flow:
        // the landing image, the program icon, the header text and the stage pills.
        if ((dirtyFlags & 0x3L) != 0) {
            // The field is read once, so every helper below sees the same model even if a setter
            // runs meanwhile.
            PillFlowViewModel model = this.viewModel;
            // The helpers receive the model even when it is null.
            PillFlowViewModel.bindImage(this.backgroundImage, model);
            PillFlowViewModel.bindIcon(this.smallLogo, model);
            PillFlowViewModel.bindLabelColor(this.programName, model);
            // One color helper serves both the program name and the header.
            PillFlowViewModel.bindLabelColor(this.header, model);
            // A null model clears the header text.
            this.header.setText(model != null ? model.getTitle() : null);
            PillFlowViewModel.bindPills(this.stageIndicator, model);
        }
    }
}
