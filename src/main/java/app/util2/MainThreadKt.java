/*
 * Provides main-thread checks and a shared Handler on the main looper. isOnMainThread compares the
 * main looper's thread with the calling thread, and checkMainThread throws IllegalStateException
 * when they differ. getMainHandler reads a lazily built handler that MainHandlerFactory creates on
 * first access.
 */
package app.util2;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class MainThreadKt {
	/**
	 * Built on the first getValue call rather than at class load; later reads return that same
	 * Handler.
	 */
	public static final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

	public static final void checkMainThread() {
		if (!isOnMainThread()) {
			// The message names the calling thread through its toString, which helps locate the
			// wrong caller.
			throw new IllegalStateException(("Should be called from the main thread, not " + Thread.currentThread()).toString());
		}
	}

	public static final Handler getMainHandler() {
		return (Handler)mainHandler.getValue();
	}

	public static final boolean isOnMainThread() {
		Looper mainLooper = Looper.getMainLooper();
		Intrinsics.checkNotNullExpressionValue(mainLooper, "Looper.getMainLooper()");
		return mainLooper.getThread() == Thread.currentThread();
	}

	public static final class MainHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {
		public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

		public MainHandlerFactory() {
			super(0);
		}

		@Override
		public final Handler invoke() {
			return new Handler(Looper.getMainLooper());
		}
	}
}
