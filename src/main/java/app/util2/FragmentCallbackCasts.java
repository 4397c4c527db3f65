/*
 * Casts any object to fragment lifecycle callbacks; a null passes through, and a non-matching
 * object throws ClassCastException.
 */
package app.util2;

import android.app.FragmentManager;

public abstract class FragmentCallbackCasts {
	public static FragmentManager.FragmentLifecycleCallbacks asFragmentCallbacks(Object callbacks) {
		return (FragmentManager.FragmentLifecycleCallbacks)callbacks;
	}
}
