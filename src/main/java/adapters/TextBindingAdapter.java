package adapters;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * Text setters that the data bindings call for their text views.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows the same characters, so a rebind does not move
     * the cursor of an edit field or relayout an unchanged view.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    /** Limits the input to the given number of characters. */
    public static void setMaxLength(TextView view, int maxLength) {
        view.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }
}
