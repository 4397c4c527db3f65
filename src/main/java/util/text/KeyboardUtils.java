package util.text;

import android.widget.EditText;

/**
 * Focus helpers for text inputs.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * Focuses the input with the cursor after its text, so typing continues the text.
     */
    public static void focusInput(EditText input) {
        input.requestFocus();
        input.setSelection(input.getText() != null ? input.getText().length() : 0);
    }
}
