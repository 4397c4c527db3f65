package jobtests;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.upgrade.MigrationFactory;
import com.weldatra.advodroid.upgrade.UpgradeHandler;

import org.junit.Test;

/** The application's start and its upgrade step. */
public class AppStartTest extends BackendTest {
    private final WeldaTraApplication app = WeldaTraApplication.getInstance();

    /** J1: onCreate ran through: the install's id is the one requests carry, and the push channel stands. */
    @Test
    public void applicationStartsWithItsIdAndNotificationChannel() {
        assertTrue(app.initialized);
        assertEquals(AppStateManager.getUniqueId(), WeldaTraApplication.currentProgramId);
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("1982"));
    }

    /**
     * J54: an install from before 4.3 gets the 4.3 migration first (bootstrap dropped, login colours
     * moved); an upgrade ends on this version.
     */
    @Test
    public void upgradesMigrateFromTheStoredVersion() {
        app.getSharedPreferences(StateManager.getProgramPreferencesName(""), 0).edit().putString("login_primary_color", "#123456").commit();
        AppStateManager.setBootstrapJson("{}");
        MigrationFactory.INSTANCE.get(40000).migrate(app, 40000);
        assertNull(AppStateManager.getBootstrapJson());
        assertEquals("#123456", app.getSharedPreferences("SCSTATE_SCRATCH", 0).getString("login_primary_color", null));

        app.getSharedPreferences("version_prefs", 0).edit().putInt("version", 40800).commit();
        UpgradeHandler.upgrade(app);
        assertEquals(50240, app.getSharedPreferences("version_prefs", 0).getInt("version", 0));
    }
}
