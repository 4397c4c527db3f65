/*
 * Forwards a view's focus change to a callback along with the position bound at construction.
 * Android passes z as true when the view gains focus.
 */
package ui.listeners;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
	public final FocusChangeCallback callback;
	public final int                 position;

	public FocusChangeListener(FocusChangeCallback focusChangeCallback, int i) {
		this.callback = focusChangeCallback;
		this.position = i;
	}

	@Override
	public void onFocusChange(View view, boolean z) {
		this.callback.onItemFocusChanged(this.position, view, z);
	}

	public interface FocusChangeCallback {
		void onItemFocusChanged(int pos, View view, boolean z);
	}
}
