/*
 * Tells a listener only when the edited text switches between empty and non-empty, with
 * StringUtils.hasText deciding which state it is in.
 */
package com.weldatra.advodroid.assistant;

import android.text.Editable;
import android.text.TextWatcher;

import text.StringUtils;

public class NonEmptyTextWatcher implements TextWatcher {
    public OnNonEmptyChangedListener listener;
    /**
     * Starts true, so text that is already non-empty on the first edit gives no callback, while
     * empty text reports false.
     */
    public boolean enabled = true;

    public NonEmptyTextWatcher(OnNonEmptyChangedListener listener) {
        if (listener == null) {
            throw new NullPointerException("Listener cannot be null");
        }

        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable counts as empty.
        boolean newEnabledState = editable != null && StringUtils.hasText(editable);

        if (enabled != newEnabledState) {
            this.enabled = newEnabledState;
            this.listener.onNonEmptyChanged(newEnabledState);
        }
    }

    public interface OnNonEmptyChangedListener {
        void onNonEmptyChanged(boolean enabled);
    }
}
