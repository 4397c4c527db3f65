package util.text;

import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only follow the text once it has changed.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only afterTextChanged is of interest.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only afterTextChanged is of interest.
    }
}
