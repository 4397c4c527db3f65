package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.page.society.android.R;

/**
 * Explains a permission before the system asks for it: a title, a message and an icon, with OK
 * and Cancel. The listeners live only as long as this instance, so after the dialog is recreated
 * the buttons just close it.
 */
public class PermissionDialogFragment extends DialogFragment {
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_TITLE = "title";
    public static final String ARG_ICON = "icon";

    public DialogInterface.OnClickListener onClickOkListener;
    public DialogInterface.OnClickListener onClickCancelListener;

    public static PermissionDialogFragment newInstance(String message, String title, int icon,
                                                       DialogInterface.OnClickListener onClickOkListener,
                                                       DialogInterface.OnClickListener onClickCancelListener) {
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_ICON, icon);
        fragment.setArguments(args);
        fragment.onClickOkListener = onClickOkListener;
        fragment.onClickCancelListener = onClickCancelListener;
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(R.string.ok, onClickOkListener)
                .setNegativeButton(R.string.cancel, onClickCancelListener);
        if (args.getInt(ARG_ICON) != 0) {
            builder.setIcon(args.getInt(ARG_ICON));
        }
        return builder.create();
    }
}
