/*
 * Picks the installed browser package that should open Custom Tabs and keeps the choice in a
 * static field. getPreferredPackage lists the activities that can view an http URL and keeps those
 * whose package also resolves the Custom Tabs service action. It then narrows them down: a single
 * candidate wins, then the default browser unless a specialized handler exists, then known Chrome
 * channels in a fixed order. hasSpecializedHandler supports that middle step.
 */
package app.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for Custom Tabs.
 *
 */
public final class CustomTabsHelper {

    // Cached result of getPreferredPackage
    public static String cachedPackageName;
    /**
     * Singleton through which the static getPreferredPackage reaches the instance method
     * hasSpecializedHandler.
     */
    public static final CustomTabsHelper INSTANCE = new CustomTabsHelper();
    public static final int MAX_SIZE = 8;

    private CustomTabsHelper() {
        super();
    }

    /**
     * Returns the cached name when set; a null outcome is not remembered, so the whole query runs
     * again on the next call. Example: if two packages support Custom Tabs, the default viewer is
     * one of them and no specialized handler exists, the default viewer is returned.
     */
    public static final String getPreferredPackage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (cachedPackageName != null) {
            return cachedPackageName;
        }

        PackageManager pm = context.getPackageManager();
        // A generic http URL serves only to find every app able to view web pages.
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        // Null when no default activity resolves, which rules out the default-handler branch
        // below.
        String defaultViewHandlerPackageName = defaultViewHandlerInfo != null ? defaultViewHandlerInfo.activityInfo.packageName : null;
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        Intrinsics.checkNotNullExpressionValue(resolvedActivityList, "queryIntentActivities(...)");
        List packagesSupportingCustomTabs = new ArrayList();
        Iterator iterator = resolvedActivityList.iterator();

        while (iterator.hasNext()) {
            ResolveInfo info = (ResolveInfo) iterator.next();
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            // A browser qualifies only if its package also exposes the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        if (packagesSupportingCustomTabs.isEmpty()) {
            cachedPackageName = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            cachedPackageName = (String)packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) && !INSTANCE.hasSpecializedHandler(context, activityIntent) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            cachedPackageName = defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            cachedPackageName = "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            cachedPackageName = "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            cachedPackageName = "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            cachedPackageName = "com.google.android.apps.chrome";
        }

        // If no branch matched, cachedPackageName is still null, since this point is reached only
        // after it was found null.
        return cachedPackageName;
    }

    /**
     * Returns true as soon as one handler's filter has at least one data authority and one data
     * path and its activityInfo is non-null. An empty list, no such filter, or a RuntimeException
     * from the package manager gives false.
     */
    public final boolean hasSpecializedHandler(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            // 64 = GET_RESOLVED_FILTER, so that each ResolveInfo carries its intent filter
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, 64);
            Intrinsics.checkNotNullExpressionValue(handlers, "queryIntentActivities(...)");
            if (((Collection)handlers).isEmpty()) {
                return false;
            } else {
                Iterator iterator = handlers.iterator();

                while(true) {
                    ResolveInfo resolveInfo;
                    IntentFilter filter;
                    // Skips handlers whose filter is null.
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }

                        resolveInfo = (ResolveInfo)iterator.next();
                        filter = resolveInfo.filter;
                    } while(filter == null);

                    if (filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && resolveInfo.activityInfo != null) {
                        return true;
                    }
                }
            }
        } catch (RuntimeException e) {
            timber.log.Timber.e("Runtime exception while getting specialized handlers");
            return false;
        }
    }
}
