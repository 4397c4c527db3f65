package app.compose.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.core.content.FileProvider;

import com.page.society.android.R;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

import util.AppContextHolder;

/**
 * The application's device helpers: connectivity, the running activities, platform versions,
 * region, URLs and shared files.
 */
public final class NetworkUtils {

    public static final NetworkUtils INSTANCE = new NetworkUtils();
    public static final NetworkUtils instance = INSTANCE;

    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");

    /** The application, once initialize ran. */
    public static Application application;
    static int activityCount;

    private NetworkUtils() {
    }

    /** Whether a welcome video is playing in a web view. */
    static boolean videoPlaying;

    public static void onVideoStarted() {
        videoPlaying = true;
    }

    public static void onVideoStopped() {
        videoPlaying = false;
    }

    /** Keeps the application that AppContextHolder holds and counts its live activities from here on. */
    public static void initialize() {
        Application app = (Application) AppContextHolder.INSTANCE.getContext();
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                activityCount++;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    /** Activities created and not yet destroyed: 1 means the caller is the only screen. */
    public static int getActivityCount() {
        return activityCount;
    }

    public static int getBackStackSize() {
        return activityCount;
    }

    public static int getProgramCount() {
        return activityCount;
    }

    /** The app's version name as the package manager reports it; empty when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The activity behind a context, unwrapping context wrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity findActivity(View view) {
        return findActivity(view.getContext());
    }

    public static Activity getActivity(Context context) {
        return findActivity(context);
    }

    public static Activity getActivity(View view) {
        return findActivity(view.getContext());
    }

    /**
     * Whether the active network is connected. When it is not, a message is shown if asked
     * for, and an activity given as the context is finished if asked for.
     */
    public static boolean isConnected(Context context, boolean showAlert, boolean finishOnError) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected) {
            if (showAlert) {
                Toast.makeText(context, R.string.network_offline, Toast.LENGTH_SHORT).show();
            }
            Activity activity = findActivity(context);
            if (finishOnError && activity != null) {
                activity.finish();
            }
        }
        return connected;
    }

    public static boolean isConnected() {
        return isConnected(AppContextHolder.INSTANCE.getContext(), false, false);
    }

    /** Before a picker is launched: shows the offline message when there is no connection. */
    public static void ensureNetwork() {
        if (application != null) {
            isConnected(application, true, false);
        }
    }

    public static boolean isNetworkAvailable(Context context, boolean showAlert, boolean finishOnError) {
        return isConnected(context, showAlert, finishOnError);
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isNetworkConnected(Context context, boolean showAlert, boolean finishOnError) {
        return isConnected(context, showAlert, finishOnError);
    }

    public static boolean isOnline(Context context, boolean showAlert, boolean finishOnError) {
        return isConnected(context, showAlert, finishOnError);
    }

    public static boolean isOnline() {
        return isConnected();
    }

    public static boolean checkConnection(Context context, boolean showAlert, boolean finishOnError) {
        return isConnected(context, showAlert, finishOnError);
    }

    /** Checks the connection when a screen comes back, with the same message and finish rules. */
    public static void observeNetwork(Activity activity, boolean showAlert, boolean finishOnError) {
        isConnected(activity, showAlert, finishOnError);
    }

    /** Tells the user, while the activity lives, when the network is lost. */
    public static void registerNetworkCallbacks(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                activity.runOnUiThread(() -> isConnected(activity, true, false));
            }
        };
        manager.registerDefaultNetworkCallback(callback);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    manager.unregisterNetworkCallback(callback);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
    }

    /** A device set to the Chinese region, where Google's services are not reachable. */
    public static boolean isChinaRegion() {
        return "CN".equals(Locale.getDefault().getCountry());
    }

    public static boolean isChinaBuild() {
        return isChinaRegion();
    }

    /** Push goes through Baidu where Google's push service is not reachable. */
    public static boolean isBaiduPushEnabled() {
        return isChinaRegion();
    }

    /** True in a secondary process of the app (its name holds a ':'), which skips optional set-up. */
    public static boolean isLimitedMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Application.getProcessName() != null
            && Application.getProcessName().contains(":");
    }

    /** Whether the device has strong biometrics, so a prompt can ask for them. */
    public boolean requiresStrongBiometrics() {
        return BiometricManager.from(application).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isWritePermissionNotNeeded() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isTiramisuOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isUpsideDownCakeOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /** An http or https address. */
    public static boolean isValidUrl(String url) {
        return url != null && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) && Uri.parse(url).getHost() != null;
    }

    /** Whether the address starts with a scheme such as "https://". */
    public static boolean hasScheme(String url) {
        return url != null && SCHEME.matcher(url).matches();
    }

    /** The request method number for an HTTP method name; unknown names are GET. */
    public static int methodFromName(String name) {
        return RequestMethods.fromName(name);
    }

    /** Shows the text as HTML with working links. */
    public static void applyHtml(TextView view, String html) {
        view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setTextBlob(TextView view, String html) {
        applyHtml(view, html);
    }

    /** A content address that other apps may read, served by the app's file provider. */
    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", file);
    }

    public static Uri getFileUri(File file) {
        return getUriForFile(file);
    }
}
