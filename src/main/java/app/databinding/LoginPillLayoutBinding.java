/*
 * Binds one pill item layout to an observed PillItemViewModel. setViewModel registers the model as
 * local field 0 and sets bit 0x1, and any property change from it sets the same bit again. A pass
 * that sees the model bit or the full-pass bit, with a non-null model, sets the label, applies the
 * selection style to the button and bar, and installs a click listener that posts the pill's
 * navigation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import auth.ui.PillItemViewModel;
import com.page.society.android.R;

/**
 * Binding of login_pill_layout: one stage pill, its label and its selection bar. A tap posts the
 * pill's navigation; selection changes of the view model restyle it.
 */
public class LoginPillLayoutBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root container. The pill button and the bar take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pill_button, 1);
        sViewsWithIds.put(R.id.bar, 2);
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button pillButton;
    @NonNull
    public final View bar;
    @Nullable
    public PillItemViewModel viewModel;
    /**
     * The bits are 0x1 for the view model and 0x2 for a full pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginPillLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public LoginPillLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field is observed, and that field is the view model.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pillButton = (Button) bindings[1];
        this.bar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoginPillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and no attach leaves the caller to add the root to a
        // parent. The root's layout params are applied only once it is added.
        return DataBindingUtil.inflate(inflater, R.layout.login_pill_layout, null, false);
    }

    @Nullable
    public PillItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable PillItemViewModel viewModel) {
        // Local field 0 holds the model, so passing null unregisters the old one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** Any property change of the pill's view model rebinds it. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The change counts only when it comes from field 0 and the object is Observable. Anything
        // else returns false.
        if (localFieldId == 0 && object instanceof Observable) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PillItemViewModel model = this.viewModel;
        // With a null model nothing is touched, so the pill keeps its previous text, style and
        // click listener.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.pillButton.setText(model.getText());
            // Selection comes from getDefaultSelected. The helper styles both the button and the
            // bar from it.
            PillItemViewModel.bindPillState(this.pillButton, model.getDefaultSelected(), this.bar);
            // The lambda captures this pass's model and posts it as its own navigation target.
            // Replacing the model resets bit 0x1, which re-installs the listener with the new one.
            this.pillButton.setOnClickListener(v -> model.postNavigation(model));
        }
    }
}
