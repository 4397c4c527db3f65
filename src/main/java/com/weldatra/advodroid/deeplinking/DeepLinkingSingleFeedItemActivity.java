/*
 * Shows one feed item, passed as JSON in the intent, inside a FilteredFeedsFragment in a plain
 * container layout. createIntent serializes the Feed and the origin into extras. loadFeedItem
 * reads them back on onCreate and on each onNewIntent. Missing JSON shows a not-found toast and
 * finishes, and every exit goes through close, which applies a slide-down animation.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarContainerBindingBase;

import app.web.JsonUtil;

import text.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import ui.ToastUtils;

/**
 * Displays a single feed item outside of MainActivity.
 *
 * Primarily used to show a single feed item from a deeplink.
 *
 */

@AndroidEntryPoint
public class DeepLinkingSingleFeedItemActivity extends DeepLinkingSingleFeedItemActivityBase {

    /**
     * Holds the JSON of the item currently shown. loadFeedItem sets it, and onSaveInstanceState
     * writes it under the same "feed_item" key.
     */
    public String feedItemJson;

    /**
     * The extras "feed_item" and "deep_link_origin" written here are the ones loadFeedItem reads.
     */
    public static Intent createIntent(final Context context, final Feed feed, final String origin) {
        Intent intent = new Intent(context, DeepLinkingSingleFeedItemActivity.class);
        intent.putExtra("feed_item", JsonUtil.toJson(feed));
        intent.putExtra("deep_link_origin", origin);
        return intent;
    }

    /**
     * overridePendingTransition(0, slide_down) gives no enter animation to the screen below and
     * slides this one down as it leaves.
     */
    private void close() {
        overridePendingTransition(0, R.anim.slide_down);
        UIUtil.closeActivity(this);
    }

    /**
     * The slide-down close runs first, and the base class still decides the return value.
     */
    @Override
    public boolean shouldFinishOnBack() {
        close();
        return super.shouldFinishOnBack();
    }

    @Override
    public boolean isGestureEnabled() {
        return true;
    }

    public ToolbarContainerBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.base_fragment_container);

        // The up arrow is enabled only when the layout includes a toolbar. onOptionsItemSelected
        // handles its android.R.id.home click.
        if (binding.toolbar.toolbar != null) {
            Toolbar appBar = binding.toolbar.toolbar;
            setSupportActionBar(appBar);

            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent fromIntent = getIntent();

        // Without an intent there is no item JSON to read, so the error path toasts and finishes.
        if (fromIntent != null) {
            loadFeedItem(fromIntent);
        } else {
            showNotFoundError();
        }

    }

    /**
     * replace swaps out any fragment already in root_container, so a second item arriving through
     * onNewIntent takes the place of the first instead of stacking. The isDestroyed check skips
     * the commit once the activity is gone.
     */
    public final void loadFeedItem(Intent intent){
        feedItemJson = intent.getStringExtra("feed_item");

        if (StringUtils.isNotEmpty(feedItemJson)) {
            if(!isDestroyed()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.root_container, FilteredFeedsFragment.newDeepLinkInstance(feedItemJson, intent.getStringExtra("deep_link_origin")))
                        .commit();
            }
        } else {
            // A null or empty "feed_item" extra lands here, showing the 404 message and finishing.
            showNotFoundError();
        }
    }

    public final void showNotFoundError() {
        ToastUtils.showMessage(R.string.api_404_error);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadFeedItem(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                close();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An empty or null item is not saved, so the key is absent from the bundle.
        if (StringUtils.isNotEmpty(feedItemJson)) {
            outState.putString("feed_item", feedItemJson);
        }
        super.onSaveInstanceState(outState);

    }

}
