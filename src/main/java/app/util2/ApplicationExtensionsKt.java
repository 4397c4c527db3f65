/*
 * Reports whether an application is debuggable by masking its application info flags with 2 and
 * testing for a nonzero result.
 */
package app.util2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApplicationExtensionsKt {
	public static final boolean isDebuggableBuild(Application application) {
		Intrinsics.checkNotNullParameter(application, "$this$isDebuggableBuild");
		// 2 is ApplicationInfo.FLAG_DEBUGGABLE
		return (application.getApplicationInfo().flags & 2) != 0;
	}
}
