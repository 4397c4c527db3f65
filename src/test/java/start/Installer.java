package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Instrumentation;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.segment.analytics.Analytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's install, for the start and the job tests (@Config(shadows = Installer.class)): before
 * the application starts, the manifest's normal permissions are granted, as the installer grants
 * them (Robolectric grants none), the host's networks reach the internet, as an online phone's
 * do, and, as in a new process, the analytics client of an earlier start in this JVM is gone.
 */
@Implements(Instrumentation.class)
public class Installer extends ShadowInstrumentation {
    static final String[] NORMAL_PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.USE_BIOMETRIC};

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        shadowOf(app).grantPermissions(NORMAL_PERMISSIONS);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(network, capabilities);
        }
        Analytics earlier = ReflectionHelpers.getStaticField(Analytics.class, "singleton");
        ReflectionHelpers.setStaticField(Analytics.class, "singleton", null);
        if (earlier != null) earlier.shutdown(); // its key and its observer of the process's lifecycle go with it
        app.onCreate();
    }
}
