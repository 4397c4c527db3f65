package app.platform.sdk;

import sm.c_2;

public class SdkAwarePlatform extends jm.a_2 {
	@Override
	public c_2 b() {
		// At API 34 or later, or when the level is unknown, a tm.a_2 instance replaces the
		// inherited result.
		return isApiAtLeast(34) ? new tm.a_2() : super.b();
	}

	public final boolean isApiAtLeast(int api) {
		Integer sdkInt = SdkVersion.sdkInt;
		// An unknown SDK level counts as new enough, so every check passes when sdkInt is null.
		return sdkInt == null || sdkInt >= api;
	}

	public static final class SdkVersion {
		public static final SdkVersion INSTANCE = new SdkVersion();
		public static final Integer sdkInt;

		// Build.VERSION.SDK_INT read reflectively; stays null when unavailable or not positive.
		static {
			Integer version;
			try {
				Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
				version = value instanceof Integer ? (Integer)value : null;
			}
			catch (Throwable e) {
				version = null;
			}
			sdkInt = version != null && version > 0 ? version : null;
		}

		private SdkVersion() {
		}
	}
}
