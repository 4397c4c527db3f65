/*
 * Fills a binding view holder with data from an untyped item.
 */
package app.assistant.ui;

import recyclerbinding.BindingViewHolder;

public interface ViewHolderBinder {

    void bind(BindingViewHolder holder, Object item);

}
