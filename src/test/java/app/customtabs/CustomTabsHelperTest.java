/*
 * Checks which browser package CustomTabsHelper picks by installing fake browsers in Robolectric's
 * package manager shadow. Each fake browser resolves the web view intent and, optionally, the
 * Custom Tabs service intent scoped to its own package. The helper keeps its answer in the static
 * cachedPackageName. setUp clears that field before each test, and the test clears it again before
 * adding another browser; otherwise the earlier answer would be returned.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomTabsHelperTest {

    /**
     * Every fake browser is registered against this view intent for an http address.
     */
    private static final Intent WEB = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

    private Application context;
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        packages = shadowOf(context.getPackageManager());
        // The cache is static and survives between tests, so it is reset here.
        CustomTabsHelper.cachedPackageName = null;
    }

    /** Installs a browser that opens web links and, if asked, offers the Custom Tabs service. */
    private void browser(String packageName, boolean customTabs) {
        ResolveInfo activity = new ResolveInfo();
        activity.activityInfo = new ActivityInfo();
        activity.activityInfo.packageName = packageName;
        activity.activityInfo.name = packageName + ".Browser";
        packages.addResolveInfoForIntent(WEB, activity);
        if (customTabs) {
            ResolveInfo service = new ResolveInfo();
            service.serviceInfo = new ServiceInfo();
            service.serviceInfo.packageName = packageName;
            service.serviceInfo.name = packageName + ".CustomTabs";
            // The service intent is bound to the package, so only this browser answers as a Custom
            // Tabs provider.
            packages.addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService").setPackage(packageName), service);
        }
    }

    @Test
    public void theBrowserChoiceFollowsCustomTabsSupportAndPrefersChrome() {
        browser("org.plain.browser", false);
        // A browser without the service yields no package.
        assertNull(CustomTabsHelper.getPreferredPackage(context));

        browser("org.tabs.browser", true);
        // Once a browser that supports the service exists, it is chosen.
        assertEquals("org.tabs.browser", CustomTabsHelper.getPreferredPackage(context));

        // Cleared so that the next call queries again instead of returning org.tabs.browser.
        CustomTabsHelper.cachedPackageName = null;
        browser("com.chrome.beta", true);
        // With two supporting browsers installed, the chrome package wins.
        assertEquals("com.chrome.beta", CustomTabsHelper.getPreferredPackage(context));
    }
}
