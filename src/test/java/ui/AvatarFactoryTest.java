package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarFactoryTest {

    /** Keeps what is drawn: the shape, its bounds and colour, and the text. */
    static final class RecordingCanvas extends Canvas {
        final List<String> calls = new ArrayList<>();
        RectF shape;
        int shapeColor;
        String text;
        int textColor;

        @Override
        public void drawOval(float left, float top, float right, float bottom, Paint paint) {
            calls.add("oval");
            shape = new RectF(left, top, right, bottom);
            shapeColor = paint.getColor();
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            calls.add("rect");
            shape = new RectF(left, top, right, bottom);
            shapeColor = paint.getColor();
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            calls.add("text");
            this.text = text;
            textColor = paint.getColor();
        }
    }

    private static RecordingCanvas draw(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RecordingCanvas canvas = new RecordingCanvas();
        drawable.draw(canvas);
        return canvas;
    }

    @Test
    public void circleAvatarIsInsetByThePaddingWithWhiteInitialsOnTop() {
        Drawable avatar = AvatarFactory.DEFAULT.builder().withCircle().setPadding(4).build().generate("MW", Color.BLUE, 20);
        assertEquals(40, avatar.getIntrinsicWidth());
        assertEquals(40, avatar.getIntrinsicHeight());
        RecordingCanvas canvas = draw(avatar);
        assertEquals(List.of("oval", "text"), canvas.calls);
        assertEquals(new RectF(4, 4, 36, 36), canvas.shape);
        assertEquals(Color.BLUE, canvas.shapeColor);
        assertEquals("MW", canvas.text);
        assertEquals(Color.WHITE, canvas.textColor);
    }

    @Test
    public void withoutCircleTheAvatarIsASquareAndMissingInitialsDrawNothingOdd() {
        RecordingCanvas canvas = draw(AvatarFactory.DEFAULT.builder().build().generate(null, Color.RED, 10));
        assertEquals(List.of("rect", "text"), canvas.calls);
        assertEquals(new RectF(0, 0, 20, 20), canvas.shape);
        assertTrue(canvas.text.isEmpty());
    }
}
