package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.submit.SubmitContentViewModel;

/**
 * Base of the submit_preferences_bottom_sheet binding: the sheet of a submission's preferences, bound to the submission's view model.
 */
public abstract class SubmitPreferencesBinding extends ViewDataBinding {

    @Nullable
    protected SubmitContentViewModel mViewModel;

    public SubmitPreferencesBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable SubmitContentViewModel viewModel);
}
