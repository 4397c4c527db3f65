/*
 * Builds an alert dialog whose title and message come from the fragment arguments that
 * Companion.newInstance writes under the keys "title" and "message"; the OK button is given no
 * listener of its own.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title, a message and an OK button that closes it.
 */
public final class MessageDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so the dialog must be created
        // through newInstance or given a Bundle with both keys.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public final MessageDialog newInstance(String title, String message) {
            MessageDialog dialog = new MessageDialog();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
