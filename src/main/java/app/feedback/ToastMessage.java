/*
 * Message with a kind, an optional title and a text. Companion.show picks how to present it by
 * kind. The constructor sets only the text, so kind stays 0 and a new message shows as a toast.
 */
package app.feedback;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.dialog.MessageDialog;

public final class ToastMessage {
    public static final Companion Companion = new Companion();
    public static final int STABILITY = 8;
    public int kind;
    public String title;
    public String message;

    public ToastMessage(String message) {
        this.message = message;
    }

    public static final class Companion {
        private Companion() {}

        public final void show(Context context, ToastMessage message) {
            // A null message is ignored and nothing is shown.
            if (message == null) {
                return;
            }
            switch (message.kind) {
                case 0:
                    Toast.makeText(context, message.message, Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // The context must be a FragmentActivity or this cast throws; the dialog's tag
                    // is the dialog class name.
                    MessageDialog.Companion
                            .newInstance(message.title, message.message)
                            .show(((FragmentActivity) context).getSupportFragmentManager(), MessageDialog.class.getName());
                    break;
                case 2:
                    // no feedback shown
                    break;
                // Unknown kinds fall back to the same short toast as kind 0.
                default:
                    Toast.makeText(context, message.message, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
