/*
 * Checks that the preview screen, started with a selection bundle under "extra_default_bundle",
 * finishes with RESULT_OK when Apply is clicked. The result intent it returns is flagged
 * "extra_result_apply". Its selection, delivered through MediaPickerLauncher into an empty
 * ActivityHelper, holds the one picked item.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.page.society.android.R;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.mediapicker.MediaPickerLauncher;
import cursorloader.ActivityHelper;

/** Picked media go to the preview as the selection sheet sends them, and Apply hands them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectedPreviewActivityTest {

    @Test
    public void applyingThePreviewHandsTheSelectionBack() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityHelper picked = new ActivityHelper(app);
        // Item id 7 is the value checked at the end, and the content URI ends in the same id.
        picked.addItem(new Item(7L, "image/jpeg", Uri.parse("content://media/external/file/7"), 10L, 0L));
        Intent intent = new Intent(app, SelectedPreviewActivity.class)
                .putExtra("extra_default_bundle", picked.toBundle());

        // setup() takes the activity through create, start and resume, so the Apply button exists
        // before it is clicked.
        SelectedPreviewActivity activity = Robolectric.buildActivity(SelectedPreviewActivity.class, intent).setup().get();
        activity.findViewById(R.id.button_apply).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("extra_result_apply", false));
        // This second helper is the caller's side and starts empty, so a count of 1 afterwards can
        // only come from the result intent.
        ActivityHelper caller = new ActivityHelper(app);
        MediaPickerLauncher.Companion.deliverResult(caller, result);
        assertEquals(1, caller.count());
        assertEquals(7L, caller.asList().get(0).id);
    }
}
