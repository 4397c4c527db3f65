/*
 * Adapts a CompoundButton's checked-change event into a callback that also receives a position
 * fixed at construction. One callback can therefore serve many list rows.
 */
package ui.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final CheckedChangeCallback callback;
	public final int                   position;

	public CheckedChangeListener(CheckedChangeCallback cb, int i) {
		this.callback = cb;
		this.position = i;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		// Passes the stored position first, then the button and its new checked value.
		this.callback.onItemChecked(this.position, compoundButton, z);
	}

	public interface CheckedChangeCallback {
		void onItemChecked(int i, CompoundButton compoundButton, boolean z);
	}
}
