package crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Pair;

import com.edmodo.cropper.cropwindow.handle.Handle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Which part of the crop window a touch grabs, and how far the touch is from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropGeometryTest {

    @Test
    public void cornersWinOverEdgesAndCenter() {
        // Within the radius of both the top-left corner and the top edge.
        assertEquals(Handle.TOP_LEFT, CropGeometry.getTouchedHandle(2, 2, 0, 0, 100, 50, 5));
        assertEquals(Handle.BOTTOM_RIGHT, CropGeometry.getTouchedHandle(99, 49, 0, 0, 100, 50, 5));
    }

    @Test
    public void touchesInsideGrabTheCenterAndOutsideNothing() {
        assertEquals(Handle.CENTER, CropGeometry.getTouchedHandle(40, 20, 0, 0, 100, 50, 5));
        assertEquals(Handle.RIGHT, CropGeometry.getTouchedHandle(102, 25, 0, 0, 100, 50, 5));
        assertNull(CropGeometry.getTouchedHandle(300, 300, 0, 0, 100, 50, 5));
    }

    @Test
    public void centerOffsetIsFromTheWindowsMiddle() {
        Pair offset = CropGeometry.getTouchOffset(Handle.CENTER, 40, 20, 0, 0, 100, 50);
        assertEquals(10f, (Float) offset.first, 0f);
        assertEquals(5f, (Float) offset.second, 0f);
        assertNull(CropGeometry.getTouchOffset(null, 40, 20, 0, 0, 100, 50));
    }
}
