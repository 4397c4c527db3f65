/*
 * Feeds a carousel list. buildItems copies the given items, puts a BindableStub header first when
 * hasHeader is set and a DiscoverNavigator footer last for FOLLOWING feeds, then hands the list to
 * setItems. getItemViewType maps each item's class to a layout id, so the header, footer and card
 * rows each get their own layout. onBindViewHolder adds the click handler to every row after the
 * base binding. The constructor stores its settings and then asks the app component to inject
 * cacheManager.
 */
package com.weldatra.advodroid.carouselcards;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import adapters.AdapterDelegate;
import discoverbinding.BindableStub;
import discoverbinding.DiscoverNavigator;
import discoverbinding.FollowerCardBinder;
import recyclerbinding.BindingViewHolder;

public class CarouselCardAdapter extends AdapterDelegate {

    public boolean hasHeader;
    public boolean expanded;
    public AppConstants.ContentListType feedType;
    public String title;
    public String subtitle;
    public String sourceTag;
    public BaseArticleCardClickHandler clickHandler;

    @Inject
    CacheManager cacheManager;

    public CarouselCardAdapter(String title, String subtitle, boolean expanded, boolean hasHeader, AppConstants.ContentListType type, String sourceTag, BaseArticleCardClickHandler clickHandler) {
        this.hasHeader = hasHeader;
        this.expanded = expanded;
        this.feedType = type;
        this.title = title;
        this.subtitle = subtitle;
        this.sourceTag = sourceTag;
        this.clickHandler = clickHandler;
        WeldaTraApplication.getAppComponent().injectCarouselCard(this);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Binding variable id 21 is set after super so the base binding runs first; every bound
        // row gets the same click handler.
        holder.binding.setVariable(21, clickHandler);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // A null item is shown as a loading row.
        if (item == null) {
            return R.layout.assistant_landing_loading;
        } else if (item instanceof FollowerCardBinder) {
            return R.layout.promoted_channel_list_card;
        } else if (item instanceof BindableStub) {
            return R.layout.carousel_header_card;
        } else if (item instanceof DiscoverNavigator) {
            return R.layout.carousel_following_footer_card;
        }
        // Any item class not matched above falls through to 0.
        return 0;
    }

    public void buildItems(List list) {
        // Copying keeps the caller's list unchanged by the inserts. Example: [a, b] with a header
        // on a FOLLOWING feed becomes [stub, a, b, navigator].
        List tempList = new ArrayList(list);
        if (hasHeader) {
            tempList.add(0, new BindableStub());
        }
        // Putting the constant first gives false instead of an exception when feedType is null.
        if (AppConstants.ContentListType.FOLLOWING.equals(feedType)) {
            tempList.add(new DiscoverNavigator());
        }
        setItems(tempList);
    }
}
