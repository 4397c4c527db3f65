/*
 * Looks up twelve views by id under a BottomSheetLayout root and hands them, together with the
 * root, to SubmissionBinding's constructor in that constructor's order. It keeps no dirty flags:
 * invalidateAll only schedules a rebind, the pass is empty, setVariable refuses every id, and
 * hasPendingBindings always answers false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.bottomsheet.BottomSheetLayout;

/**
 * Binding of activity_submit_content: the submit screen's sheet container, toolbar, media view,
 * footer and overlay. The layout binds no variables.
 */
public class ActivitySubmitContentBinding extends SubmissionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root sheet, and these ids take slots 1 to 12. This order differs from the
     * order of the super constructor's arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.media_view, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.media_icon, 6);
        sViewsWithIds.put(R.id.caption_text, 7);
        sViewsWithIds.put(R.id.attachments_layout, 8);
        sViewsWithIds.put(R.id.camera_button, 9);
        sViewsWithIds.put(R.id.counter_text, 10);
        sViewsWithIds.put(R.id.send_button, 11);
        sViewsWithIds.put(R.id.overlay, 12);
    }

    public ActivitySubmitContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivitySubmitContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The array index, not the argument position, says which view each argument is. For
        // example, the media icon in slot 6 is the first argument, and the root in slot 0 is the
        // sixth.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4],
                (TextView) bindings[7], (View) bindings[5], (BottomSheetLayout) bindings[0], (Button) bindings[11],
                (TextView) bindings[10], (ImageButton) bindings[9], (LinearLayout) bindings[8],
                (SubmissionMediaView) bindings[3], (Toolbar) bindings[2], (View) bindings[12]);
        // bottomSheet, a field of SubmissionBinding, has its tag cleared before setRootTag tags
        // the root with this binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no flags to set, this only schedules a pass, and that pass changes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is always false, since no flag records pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
