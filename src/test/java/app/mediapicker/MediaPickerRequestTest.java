/*
 * Checks the media picker's request settings and its result handling. The first test builds a
 * request through MediaPickerLauncher with video, GIFs and the count display off and a maximum of
 * one. It then reads PickerConfig.createDefault, so the builder calls must come before that read.
 * The second test builds a result Bundle of picked Items, delivers it into an ActivityHelper, and
 * checks the paths, a save and restore through a Bundle, and clearing.
 */
package app.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.util.ArrayList;
import java.util.Arrays;

import app.feedback.PickerConfig;
import cursorloader.ActivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Picking media: the request written into the picker's settings, and the selection handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPickerRequestTest {

    @Test
    public void aSingleImageRequestLeavesOnlyImageTypesAndASingleSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // The chain's return value is dropped; only its effect on the config read below is
        // checked.
        MediaPickerLauncher.Companion.from(activity)
                .newRequest(PickerPreferences.Companion.getMimeTypes(), false)
                .setShowVideo(false)
                .setShowGifs(false)
                .setMaxCount(1)
                .setShowCount(false);

        PickerConfig config = PickerConfig.Companion.createDefault();
        // The required types must be a subset of the allowed set and, with GIFs off, must leave
        // GIF out.
        assertTrue(PickerPreferences.Companion.requiredSet().containsAll(config.requiredItems));
        assertFalse(config.requiredItems.contains(PickerPreferences.GIF));
        // A compact config is expected after setMaxCount(1) and setShowCount(false).
        assertTrue(config.isCompact());
    }

    @Test
    public void thePickedItemsComeBackAsTheSelectionAndItsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Item image = new Item(1L, "image/jpeg", Uri.parse("file:///a.jpg"), 10L, 0L);
        Item video = new Item(2L, "video/mp4", Uri.parse("file:///b.mp4"), 20L, 5L);
        Bundle result = new Bundle();
        // The keys state_selection and extra_result_bundle are where deliverResult is expected to
        // find the picked items.
        result.putParcelableArrayList("state_selection", new ArrayList<>(Arrays.asList(image, video)));
        ActivityHelper selection = new ActivityHelper(activity);
        // The image is selected before delivery, yet the paths list it once, so a repeated item
        // does not add a second copy.
        selection.addItem(image);

        MediaPickerLauncher.deliverResult(selection, new Intent().putExtra("extra_result_bundle", result));

        // The paths are taken from the URIs without the file scheme.
        assertEquals(Arrays.asList("/a.jpg", "/b.mp4"), selection.getSelectedPaths());
        ActivityHelper restored = new ActivityHelper(activity);
        // Restoring from toBundle carries both items into a new helper.
        restored.restore(selection.toBundle());
        assertEquals(2, restored.count());
        // A mix of image and video still reports the image collection type.
        assertEquals(ActivityHelper.COLLECTION_IMAGE, restored.getCollectionType());

        // Clearing with null leaves a pending deletion flagged while the selection reads as empty.
        restored.clearSelection(null);
        assertTrue(restored.hasPendingDeletion());
        assertTrue(restored.isEmpty());
    }
}
