/*
 * Checks the colour palette adapter's selection. It creates and binds one swatch holder per colour
 * by position, then checks that only the swatch matching the draft colour is selected. Finally it
 * taps the other swatch and checks both the adapter's selected colour and the single value passed
 * to the callback.
 */
package palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A note's colour: the draft's colour starts selected, and a tap selects and reports another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorPaletteAdapterTest {

    @Test
    public void tappingASwatchSelectsAndReportsItsColour() {
        List<String> reported = new ArrayList<>();
        // The initial colour is spelled in lower case while the palette lists "#FF0000", yet the
        // red swatch must come out selected, so the match tolerates that case difference.
        ColorPaletteAdapter adapter = new ColorPaletteAdapter(Arrays.asList("#FF0000", "#00FF00"), "#ff0000",
                false, reported::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ColorPaletteAdapter.SwatchHolder red = adapter.onCreateViewHolder(parent, 0);
        ColorPaletteAdapter.SwatchHolder green = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(red, 0);
        adapter.onBindViewHolder(green, 1);
        assertTrue(red.itemView.isSelected());
        assertFalse(green.itemView.isSelected());

        // After the click the selected colour is the palette's own spelling, and the callback has
        // been called exactly once.
        green.itemView.performClick();

        assertEquals("#00FF00", adapter.getSelectedColor());
        assertEquals(Arrays.asList("#00FF00"), reported);
    }
}
