package jobtests;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import org.junit.Test;

/** The application's start. */
public class AppStartTest extends BackendTest {
    private final WeldaTraApplication app = WeldaTraApplication.getInstance();

    /** J1: onCreate ran through: the install's id is the one requests carry, and the push channel stands. */
    @Test
    public void applicationStartsWithItsIdAndNotificationChannel() {
        assertTrue(app.initialized);
        assertEquals(AppStateManager.getUniqueId(), WeldaTraApplication.currentProgramId);
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("1982"));
    }
}
