/*
 * Pages through a feed's shareable images. The page count is the size of the feed's shareable
 * image URL list. Each page inflates the given layout, binds the feed and the page position, lets
 * an optional callback add more bindings, and routes taps to the click handler with the page's
 * background image view. The page's root view doubles as its key, so isViewFromObject compares by
 * identity and destroyItem removes that same view. The constructor does not set clickHandler; it
 * must be assigned before pages are built, or pages get no tap listener.
 */
package com.weldatra.advodroid.carouselcards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.DataBindingListener;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public class ShareableImagePagerAdapter extends PagerAdapter {

    public Feed feed;
    public final int layoutId;
    public DataBindingListener bindingCallback;
    public BaseArticleCardClickHandler clickHandler;

    public ShareableImagePagerAdapter(Feed feed, int layoutId, DataBindingListener callback) {
        this.feed = feed;
        this.layoutId = layoutId;
        this.bindingCallback = callback;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the root view returned by instantiateItem, so it can be cast and
        // removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return feed.getAttributes().getShareableImageUrls().size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The base adapter answers POSITION_UNCHANGED, so a data-set change keeps the pages
        // already built.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with the application context and not attached, because addView below attaches
        // it to the pager.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(WeldaTraApplication.getInstance()),
                layoutId,
                container,
                false);

        binding.setVariable(40, feed);
        // Variable ids 40 and 108 carry the feed and this page's index into the layout.
        binding.setVariable(108, position);
        if(bindingCallback != null) {
            bindingCallback.bind(binding);
        }

        if (clickHandler != null) {
            // The lambda captures this page's position, so each page reports its own index when
            // tapped.
            binding.getRoot().setOnClickListener((view) -> onImageClick(position, view));
        }
        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    public final void onImageClick(int position, View previewImage) {
        // The background view is looked up inside the tapped page's root and passed to the handler
        // with the feed and index.
        AspectRatioImageView image = previewImage.findViewById(R.id.background);

        clickHandler.onCardClick(image, feed, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
