/*
 * Shows a three-column, paged grid of stickers and returns the one the user taps to the calling
 * activity. onCreate takes the sticker source from PickerConfig, collects its paging data into
 * LazyPagingItems and builds the grid. The grid adds a full-width placeholder during the first
 * load and a trailing cell while more pages append. A tap calls finishWithSticker, which packs the
 * sticker's thumbnail URL and identifier into the result intent and finishes with RESULT_OK. The
 * back button and the toolbar up arrow leave through the normal back path instead, with no result
 * set here.
 */
package com.weldatra.advodroid.mediaPicker.stickers

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import base.ActivityFeedHost
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.page.society.android.R
import com.weldatra.advodroid.api.model.stickers.Sticker
import app.feedback.PickerConfig
import stickers.StickerComposableProvider
import stickers.StickerSelectComposables

class StickerSelectActivity : ActivityFeedHost() {

    /**
     * Assigned in onCreate before setContent, because the composition reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var stickersProvider: StickerComposableProvider

    companion object

    /**
     * Always reports RESULT_OK, even for a null sticker or one without attributes; in those cases
     * the intent carries no extras. Example: attributes present but thumbnail URL null gives only
     * extra_sticker_id. Callers therefore need to check for the extras, not just the result code.
     */
    private fun finishWithSticker(sticker: Sticker?) {
        val data = Intent()
        if (sticker != null) {
            val attrs = sticker.attributes
            if (attrs != null) {
                val url = attrs.thumbnail?.url
                if (url != null) {
                    data.putExtra("extra_sticker_url", url)
                }
                data.putExtra("extra_sticker_id", attrs.identifier)
            }
        }
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        stickersProvider = PickerConfig.getInstance().stickersProvider

        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed. Disabling it before calling onBackPressed lets the dispatcher fall through to
        // the next handler or the default finish instead of re-entering this callback. Enabling it
        // again afterwards keeps it active for the next press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Let the default back handling run, then re-enable this callback
                isEnabled = false
                onBackPressed()
                isEnabled = true
            }
        })

        setContent {
            val gridState = rememberLazyGridState()
            // Reading stickerState[index] below tells Paging which positions are in view, which
            // drives loading of further pages.
            val stickerState = stickersProvider.getState().collectAsLazyPagingItems()
            Column(modifier = Modifier.fillMaxSize()) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState
                ) {
                    // Full-width placeholder while the first page is loading
                    if (stickerState.loadState.refresh == LoadState.Loading && stickerState.itemCount == 0) {
                        // Spans maxLineSpan, which is 3 with the fixed columns. It disappears as
                        // soon as any item arrives, even if refresh is still Loading.
                        item(
                            span = { GridItemSpan(maxLineSpan) },
                            content = { StickerSelectComposables.itemContentLambda.invoke(null, currentComposer, 0) }
                        )
                    }
                    items(stickerState.itemCount) { gridItem ->
                        val sticker = stickerState[gridItem]

                        // Image URL shown in this cell, refreshed when the sticker changes
                        var selectedStickerUrl by remember {
                            // remember has no key, so this keeps the URL of the first sticker seen
                            // in this slot. The LaunchedEffect below updates it when a null
                            // placeholder is replaced by real data or the slot shows another
                            // sticker.
                            mutableStateOf(sticker?.attributes?.thumbnail?.url)
                        }
                        val url = sticker?.attributes?.thumbnail?.url
                        LaunchedEffect(url) {
                            selectedStickerUrl = sticker?.attributes?.thumbnail?.url
                        }

                        // Placeholder and error use the same drawable, so a null URL and a failed
                        // load look alike.
                        val imageRequest = ImageRequest.Builder(LocalContext.current)
                            .data(selectedStickerUrl)
                            .placeholder(R.drawable.ic_image_not_supported)
                            .error(R.drawable.ic_image_not_supported)
                            .build()

                        // The click handler captures this cell's sticker, which is null for a slot
                        // that has not loaded yet; finishWithSticker then returns a result with no
                        // extras.
                        SubcomposeAsyncImage(
                            model = imageRequest,
                            contentDescription = null,
                            modifier = Modifier
                                .height(dimensionResource(R.dimen.sticker_height))
                                .padding(16.dp)
                                .aspectRatio(1f)
                                .clickable { finishWithSticker(sticker) },
                            loading = { StickerSelectComposables.imageLoadingLambda.invoke(this, it, currentComposer, 0) },
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Takes one of the three cells after the last sticker while the next page
                    // loads.
                    if (stickerState.loadState.append == LoadState.Loading) {
                        item { StickerSelectComposables.placeholderLambda.invoke(null, currentComposer, 0) }
                    }
                }
            }
        }
    }

    /**
     * The up arrow goes through the same back path as the system button, so it also finishes
     * without calling setResult here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
