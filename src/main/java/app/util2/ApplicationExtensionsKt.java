package app.util2;

import android.app.Application;

import om.p;

public abstract class ApplicationExtensionsKt {
	/**
	 * Reads the flags from ApplicationInfo on each call, so the result follows the installed
	 * package's debuggable setting.
	 */
	public static final boolean isDebuggableBuild(Application application) {
		p.i(application, "$this$isDebuggableBuild");
		// 2 is ApplicationInfo.FLAG_DEBUGGABLE
		return (application.getApplicationInfo().flags & 2) != 0;
	}
}
