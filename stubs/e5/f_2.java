// Stand-in for the data-binding adapters' androidx.databinding.adapters.TextViewBindingAdapter under its shortened name.
package e5;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class f_2 {
    private f_2() {
    }

    /** setText. */
    public static void d(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
