/*
 * Card model for an article carousel, with a static binder that loads one image from a URL list
 * into an ImageView while a ProgressBar shows. Each bind first resets the view. The Glide request
 * listener then hides the spinner when loading finishes and hides the image when the request is
 * cleared.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import glide.ext.DefaultRequestListener;
import glide.ext.GlideImages;
import text.StringUtils;

import java.util.List;

public class ArticleCarouselCard extends FeedCard implements ImageCardModel {
    /**
     * Starts at one column, and bound views update whenever it is set.
     */
    public ObservableInt columnCount = new ObservableInt(1);

    public static void bindImage(ImageView imageView, ProgressBar progressBar, List<ImageUrl> imageUrls, int position, String content) {
        Context context = imageView.getContext();

        // Cancels any earlier request on this view. The visibility resets below undo GONE states
        // left by a previous bind.
        Glide.with(imageView).clear(imageView);
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        // position must be a valid index into imageUrls, or get throws before the load call is
        // made.
        GlideImages.loadWithOptions(context,
            new q9.i_2()
                .X(R.color.carousel_article_card_bg).m()
                .h(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).l(R.color.article_card_overlay),
            imageUrls.get(position).getUrl(),
            imageView,
            new DefaultRequestListener() {
                @Override public void onFinished() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override public void onCleared() {
                    imageView.setVisibility(View.GONE);
                }
            }
        );

        // set the content description on the first carousel image only
        if (position == 0 && StringUtils.isNotBlank(content)) {
            imageView.setContentDescription(content);
        }
    }
}
