/*
 * Holds the container layout and three text views of a form-question screen, plus a
 * FragmentManager and a DatePickerQuestion as bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import questionform.DatePickerQuestion;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    public FragmentManager fragmentManager;
    public DatePickerQuestion viewModel;

    /**
     * layout comes first among the parameters but second among the fields. actionText,
     * subtitleText and titleText are all TextView, so the compiler does not catch a swap between
     * them.
     */
    public FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layout
        , TextView actionText
        , TextView subtitleText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
