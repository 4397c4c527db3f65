package share;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * An app that the share sheet offers: an allowed app by its package, or another app that takes
 * shared text by its package and activity.
 */
public final class ShareTarget {

    private final String packageName;
    private final String activityName;
    private final ResolveInfo resolveInfo;
    private final PackageInfo packageInfo;

    public ShareTarget(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
        this.resolveInfo = null;
        this.packageName = packageInfo.packageName;
        this.activityName = null;
    }

    public ShareTarget(ResolveInfo resolveInfo) {
        this.packageInfo = null;
        this.resolveInfo = resolveInfo;
        this.packageName = resolveInfo.activityInfo.packageName;
        this.activityName = resolveInfo.activityInfo.name;
    }

    public String getPackageName() {
        return packageName;
    }

    /** The activity to send to, or null to let the package pick its own. */
    public String getActivityName() {
        return activityName;
    }

    public CharSequence getLabel(PackageManager packageManager) {
        if (resolveInfo != null) {
            return resolveInfo.loadLabel(packageManager);
        }
        return packageInfo.applicationInfo == null ? packageName : packageInfo.applicationInfo.loadLabel(packageManager);
    }
}
