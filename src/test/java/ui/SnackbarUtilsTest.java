package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnackbarUtilsTest {

    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void withoutAnActivityNothingShows() {
        assertNull(SnackbarUtils.make(RuntimeEnvironment.getApplication(), R.string.network_offline, false, false));
    }

    @Test
    public void dismissingTheErrorClosesTheScreenOnlyWhenAsked() {
        AppCompatActivity keep = activity();
        Snackbar kept = SnackbarUtils.make(keep, R.string.network_offline, true, false);
        assertEquals(Snackbar.LENGTH_INDEFINITE, kept.getDuration());
        kept.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(keep.isFinishing());

        AppCompatActivity close = activity();
        Snackbar closing = SnackbarUtils.make(close, R.string.network_offline, false, true);
        assertEquals(Snackbar.LENGTH_LONG, closing.getDuration());
        closing.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(close.isFinishing());
    }

    @Test
    public void retryActionRunsTheRetry() {
        AppCompatActivity activity = activity();
        AtomicInteger retries = new AtomicInteger();
        SnackbarUtils.showTimeoutRetry(activity, retries::incrementAndGet);
        ShadowLooper.idleMainLooper();
        TextView action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.retry), action.getText().toString());
        action.performClick();
        assertEquals(1, retries.get());
    }
}
