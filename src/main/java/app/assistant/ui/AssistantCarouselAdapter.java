/*
 * Adapts AssistantItem lists for a carousel by choosing a layout from each item's type and leaving
 * the binding to an injected ViewHolderBinder. getItemViewType returns a layout resource ID that
 * doubles as the view type, and bindViewHolder lets the base class bind first, then passes the
 * holder and item to the binder.
 */
package app.assistant.ui;

import app.assistant2.AssistantItem;

import com.page.society.android.R;

import java.util.List;

import adapters.AdapterDelegate;

import recyclerbinding.BindingViewHolder;

public class AssistantCarouselAdapter extends AdapterDelegate {

    public ViewHolderBinder binder;

    public AssistantCarouselAdapter(ViewHolderBinder binder) {
        this.binder = binder;
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, List payloads) {
        super.bindViewHolder(holder, position, payloads);
        // At a loading position the item is null and is passed to the binder as such.
        AssistantItem item = (AssistantItem) getItem(position);
        binder.bind(holder, item);
    }

    @Override
    public int getItemViewType(int position) {
        AssistantItem item = (AssistantItem) getItem(position);

        if (item == null) {
            return R.layout.assistant_landing_loading;
        }

        switch (item.type) {
            case CONTENT:
                return R.layout.item_assistant_carousel_feed;
            case PROFILE:
                return R.layout.item_assistant_carousel_profile;
            case CHANNEL:
                return R.layout.item_assistant_carousel_channel;
            case VIEW_ALL:
                return R.layout.item_assistant_carousel_view_all;
            case SUMMARY:
                return R.layout.item_assistant_carousel_summary;
            case LINK:
                return R.layout.item_assistant_carousel_link;
            case POLL:
                return R.layout.item_assistant_carousel_poll;
            default:
                // Thrown for any enum constant without a carousel layout.
                throw new IllegalArgumentException("Unknown item type: " + item.type.toString());
        }
    }
}
