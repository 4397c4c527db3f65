/*
 * Lays out a 400 by 200 MotionView and adds one image entity with a 50 by 50 bitmap. It then
 * checks the entity's centre, a hit test at that centre and one far from it, and deletion. A
 * callback records each entity count the view reports, so the order of adding and deleting can be
 * asserted.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity;
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Placing a sticker over a picture: it lands in the middle, is found under the finger, and goes
 * when deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotionViewTest {

    @Test
    public void aNewStickerIsCentredSelectableAndDeletable() {
        MotionView view = new MotionView(RuntimeEnvironment.getApplication());
        // Exact measure specs fix the view at 400 by 200, so a centred entity's middle is expected
        // at half of each, (200, 100).
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // Layout follows measure so the view has bounds before the entity is added and centred.
        view.layout(0, 0, 400, 200);
        List<Integer> counts = new ArrayList<>();
        // Only onEntityCountChanged records anything, and the other callbacks are left empty.
        view.setMotionViewCallback(new MotionView.MotionViewCallback() {
            public void onEntitySelected(MotionEntity entity) {
            }

            public void onEntityCountChanged(int count) {
                counts.add(count);
            }

            public void onEntityReleased(MotionEntity entity) {
            }

            public void onEntityMoving(MotionEntity entity) {
            }

            public void onEntityDoubleTap(MotionEntity entity) {
            }
        });
        ImageEntity sticker = new ImageEntity(new Layer(), 400, 200, "https://example.com/s.png");
        // The bitmap is set before the entity is added, and (5, 5) near the view's corner is later
        // checked as a miss.
        sticker.setBitmap(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));

        view.addNewEntity(sticker);

        PointF center = sticker.centerPoint();
        // The 0.5 tolerance allows for float rounding in the computed centre.
        assertEquals(200f, center.x, 0.5f);
        assertEquals(100f, center.y, 0.5f);
        assertSame(sticker, view.findEntityAt(new PointF(200f, 100f)));
        assertNull(view.findEntityAt(new PointF(5f, 5f)));

        // No selection call comes before this, and the list is empty afterwards, so the newly
        // added sticker is the one deleted.
        view.deleteSelectedEntity();
        assertEquals(0, view.getEntities().size());
        // The callback fires once for each change and in order: 1 after the add, 0 after the
        // delete.
        assertEquals(List.of(1, 0), counts);
    }
}
