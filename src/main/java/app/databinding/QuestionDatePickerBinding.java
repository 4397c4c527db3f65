/*
 * Binds a date question to four views held in inherited fields. The title, help text and chosen
 * date come from the view model, and when a model is present, a static helper on the question sets
 * up taps on the date view. Each setter stores into an inherited field, sets its dirty bit under
 * the lock, notifies its property id and requests a rebind. setVariable routes ids to those same
 * setters. executeBindings copies and clears the flags before it applies anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import com.page.society.android.R;
import questionform.DatePickerQuestion;

/**
 * Binding of question_date_picker: a date question: its title, its help text, and the chosen date, which opens the date picker when tapped.
 */
public class QuestionDatePickerBinding extends FragmentContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the layout, title, subtitle and action views. Slot 0 is the root, so
        // mapBindings is given five slots.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.action_text, 4);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public QuestionDatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuestionDatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as slots 1, 4, 3, 2. This order must match the superclass
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-pass bit, above 0x1 for the view model and 0x2 for the fragment
            // manager.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 routes to the view model and id 50 to the fragment manager. Any other id returns
        // false to tell the caller it was not taken.
        if (40 == variableId) {
            setViewModel((DatePickerQuestion) variable);
            return true;
        }
        if (50 == variableId) {
            setFragmentManager((FragmentManager) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DatePickerQuestion value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 40 changed, in addition to the rebind
        // request.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setFragmentManager(@Nullable FragmentManager value) {
        this.fragmentManager = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 is every bit, so even a change to the fragment manager alone resets all three texts.
        // A null model sets each of them to null.
        if ((dirtyFlags & 0x7L) != 0) {
            DatePickerQuestion question = viewModel;
            titleText.setText(question != null ? question.title : null);
            subtitleText.setText(question != null ? question.helpText : null);
            actionText.setText(question != null ? question.date : null);
            // With a null model the helper is not called, so the date view keeps whatever click
            // setup an earlier pass gave it.
            if (question != null) {
                DatePickerQuestion.bindDatePickerClick(actionText, question);
            }
        }
    }
}
