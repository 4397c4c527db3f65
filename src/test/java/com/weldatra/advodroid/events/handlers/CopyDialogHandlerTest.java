/*
 * Checks the copy dialog handler, which is tied to an activity's lifecycle. While the activity is
 * resumed, it shows a dialog for each copy event posted on the default EventBus, and pressing the
 * positive button copies the event's text to the clipboard. On pause, it dismisses the open dialog
 * and unregisters from the bus.
 */
package com.weldatra.advodroid.events.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.page.society.android.R;
import com.weldatra.advodroid.events.CopyDialogShowEvent;

import g.ActivityFeedHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CopyDialogHandlerTest {

    @Test
    public void copyEventWhileResumedCopiesTheTextAndPauseClosesTheDialog() {
        ActivityController<ActivityFeedHost> controller = Robolectric.buildActivity(ActivityFeedHost.class);
        // The theme is set before setup so the activity, and the AppCompat dialogs shown from it,
        // use it.
        controller.get().setTheme(R.style.AppTheme);
        ActivityFeedHost activity = controller.setup().get();
        CopyDialogHandler handler = new CopyDialogHandler(activity);
        // The handler is created after the activity has resumed, so a pause and resume cycle lets
        // it see a resume.
        controller.pause().resume();

        EventBus.getDefault().post(new CopyDialogShowEvent("post link"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted work so that the clipboard write made by the click can be read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("post link", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        EventBus.getDefault().post(new CopyDialogShowEvent("second"));
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pausing with a dialog open closes it and removes the handler from the bus, so later
        // events no longer reach it.
        controller.pause();
        assertFalse(second.isShowing());
        assertFalse(EventBus.getDefault().isRegistered(handler));
    }
}
