/*
 * Common abstract base for this package's Window.Callback implementations.
 */
package app.window;

import android.view.Window;

public abstract class WindowCallbackBase implements Window.Callback {
}
