/*
 * Opens the media selection sheet in a plain AppCompat activity with one image already picked. It
 * checks that Next is enabled and starts the selected-media preview for a result with request code
 * 23, carrying the same pick in the intent's bundle extra. The picks travel as a bundle built by
 * one ActivityHelper and are read back by a second helper restored from the started intent.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.page.society.android.R;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.mediapicker.MediaPickerLauncher;
import app.mediapicker.PickerPreferences;
import cursorloader.ActivityHelper;

/** The media sheet keeps what was picked before, and Next opens the preview of those picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaSelectionFragmentTest {

    @Test
    public void nextOpensThePreviewOfThePickedMedia() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // The submit screen asks for a picker first, which sets up the picker's settings.
        MediaPickerLauncher.forActivity(host).newRequest(PickerPreferences.mediaTypes(), false);
        ActivityHelper picked = new ActivityHelper(host);
        // One item with id 7, a JPEG MIME type and a content URI; the last assert reads this id
        // back.
        picked.addItem(new Item(7L, "image/jpeg", Uri.parse("content://media/external/file/7"), 10L, 0L));
        Bundle args = picked.toBundle();
        // The sheet's arguments also carry an album under extra_album, here the one with
        // Album.ALL_ID.
        args.putParcelable("extra_album", new Album(Album.ALL_ID, null, "All", 1L));

        MediaSelectionFragment sheet = MediaSelectionFragment.Companion.newInstance(args);
        sheet.show(host.getSupportFragmentManager(), null);
        // Idling the main looper lets the dialog fragment commit and build its view before the
        // view is queried.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View next = sheet.requireDialog().findViewById(R.id.button_next);
        // Next is enabled because the arguments arrived with one picked item.
        assertTrue(next.isEnabled());
        next.performClick();

        // Robolectric records the started activity instead of launching it, so its intent and
        // request code can be read.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(23, started.requestCode);
        assertEquals(SelectedPreviewActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityHelper previewed = new ActivityHelper(host);
        previewed.restore(started.intent.getBundleExtra("extra_default_bundle"));
        assertEquals(7L, previewed.asList().get(0).id);
    }
}
