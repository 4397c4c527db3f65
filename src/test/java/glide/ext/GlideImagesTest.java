package glide.ext;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Images load through the app's Glide module, whose request managers are the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideImagesTest {

    @Test
    public void loadingIntoAViewGoesThroughTheAppsRequestTypes() {
        Application context = RuntimeEnvironment.getApplication();

        assertTrue(GlideImages.INSTANCE.requestManagerFor(context) instanceof GlideRequestManager);
        assertTrue(GlideImages.loadStringInto(context, "file:///missing.png", new ImageView(context)) != null);
    }
}
