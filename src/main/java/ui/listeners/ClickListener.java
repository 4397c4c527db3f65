/*
 * Forwards a view click to a callback along with the position fixed at construction, letting one
 * callback tell list rows apart.
 */
package ui.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
	public final ClickCallback callback;
	public final int position;

	public ClickListener(ClickCallback cb, int i) {
		this.callback = cb;
		this.position = i;
	}

	@Override
	public void onClick(View view) {
		this.callback.onItemClicked(this.position, view);
	}

	public interface ClickCallback {
		void onItemClicked(int pos, View view);
	}
}
