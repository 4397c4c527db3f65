package graphics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.page.society.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorUtilsTest {

    @Test
    public void adjustAlphaScalesOnlyTheAlpha() {
        assertEquals(Color.argb(128, 10, 20, 30), ColorUtils.adjustAlpha(Color.argb(255, 10, 20, 30), 0.5f));
        assertEquals(Color.argb(0, 10, 20, 30), ColorUtils.adjustAlpha(Color.argb(200, 10, 20, 30), 0f));
    }

    @Test
    public void textThatIsNoColourGivesTheFallback() {
        Context context = RuntimeEnvironment.getApplication();
        int fallback = ContextCompat.getColor(context, R.color.article_card_overlay);
        assertEquals(Color.rgb(255, 136, 0), ColorUtils.parseColor("#FF8800", R.color.article_card_overlay, context));
        assertEquals(fallback, ColorUtils.parseColor("orange-ish", R.color.article_card_overlay, context));
        assertEquals(fallback, ColorUtils.parseColor(null, R.color.article_card_overlay, context));
    }
}
