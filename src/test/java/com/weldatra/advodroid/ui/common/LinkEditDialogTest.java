/*
 * Shows LinkEditDialog in a bare FragmentActivity with the app theme. Its listener appends each
 * UrlLinkModel it is handed to a list. In the first run, an edited address with spaces around it
 * reaches the listener trimmed. In the second, an address emptied by the clear control reaches the
 * listener not at all when the positive button is pressed.
 */
package com.weldatra.advodroid.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.page.society.android.R;
import com.weldatra.advodroid.model.UrlLinkModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkEditDialogTest {

    /**
     * Each call builds its own activity and dialog but shares the caller's list, so the second
     * run's size check counts both runs together.
     */
    private static AlertDialog show(List<UrlLinkModel> picked, String url) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before show, so the dialog is built under the app theme.
        activity.setTheme(R.style.AppTheme);
        LinkEditDialog dialog = LinkEditDialog.newInstance(url).setListener(picked::add);
        dialog.show(activity.getSupportFragmentManager(), LinkEditDialog.TAG);
        // DialogFragment.show commits its transaction asynchronously, so the main looper is idled
        // to create the dialog before getDialog() is read.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) dialog.getDialog();
    }

    @Test
    public void theEditedAddressIsHandedOnTrimmedAndABlankOneIsNot() {
        List<UrlLinkModel> picked = new ArrayList<>();
        AlertDialog dialog = show(picked, "https://example.org/old");
        EditText url = dialog.findViewById(R.id.url_entry);
        assertEquals("https://example.org/old", url.getText().toString());
        url.setText("  https://example.org/new ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Anything the click posts to the main looper runs before the list is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, picked.size());
        assertEquals("https://example.org/new", picked.get(0).url);

        AlertDialog blank = show(picked, "https://example.org/old");
        blank.findViewById(R.id.clear_url_entry).performClick();
        blank.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The list still holds one entry, so the blank address added nothing, and the field reads
        // empty afterwards.
        assertEquals(1, picked.size());
        assertTrue(((EditText) blank.findViewById(R.id.url_entry)).getText().toString().isEmpty());
    }
}
