/*
 * Checks URL validation and scheme detection in NetworkUtils, then its connectivity checks against
 * Robolectric's ConnectivityManager shadow. The second test first confirms that the default shadow
 * reports a connection. It then clears the active network and the default-network flag and calls
 * the checks with an activity. The two boolean arguments are varied to see when a toast appears
 * and when the activity is finished.
 */
package app.compose.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.page.society.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtilsTest {

    @Test
    public void onlyWebAddressesAreValidAndSchemesAreDetected() {
        assertTrue(NetworkUtils.isValidUrl("https://example.org/a.png"));
        // Only web schemes pass: ftp and a bare host are rejected, and null returns false rather
        // than throwing.
        assertFalse(NetworkUtils.isValidUrl("ftp://example.org/a.png"));
        assertFalse(NetworkUtils.isValidUrl("example.org"));
        assertFalse(NetworkUtils.isValidUrl(null));
        // Any scheme counts here, not only web ones; a www host without :// has none.
        assertTrue(NetworkUtils.hasScheme("myapp://feed/1"));
        assertFalse(NetworkUtils.hasScheme("www.example.org"));
    }

    @Test
    public void offlineCheckTellsTheUserAndFinishesOnlyWhenAsked() {
        Context app = RuntimeEnvironment.getApplication();
        // Before the shadow is changed, the application context counts as connected.
        assertTrue(NetworkUtils.isConnected(app, true, false));
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both settings are cleared so that the manager reports no active network at all.
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        // With both flags false, no toast is shown and the activity keeps running.
        assertFalse(NetworkUtils.isConnected(activity, false, false));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        // With both flags true, the offline string is toasted and the activity is finishing.
        assertFalse(NetworkUtils.isNetworkAvailable(activity, true, true));
        assertEquals(app.getString(R.string.network_offline), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
