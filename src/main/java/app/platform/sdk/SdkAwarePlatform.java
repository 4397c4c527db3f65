package app.platform.sdk;

import kotlin.random.Random;

public class SdkAwarePlatform extends kotlin.internal.PlatformImplementations {
	@Override
	public Random defaultPlatformRandom() {
		// At API 34 or later, or when the level is unknown, a kotlin.random.jdk8.PlatformThreadLocalRandom instance replaces the
		// inherited result.
		return isApiAtLeast(34) ? new kotlin.random.jdk8.PlatformThreadLocalRandom() : super.defaultPlatformRandom();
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
