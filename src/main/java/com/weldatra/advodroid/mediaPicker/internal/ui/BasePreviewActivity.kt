/*
 * The activity restores the selection from saved state or from the launching intent's bundle,
 * shows one ViewPager page per item, and forwards the crop and sticker buttons to the fragment on
 * the current page. Edits come back through onItemUpdated, which replaces the matching item in
 * both the adapter and the selection. Leaving by back or by apply puts the selection in the result
 * intent, with a flag saying whether to take it. When stickers are on screen, apply lets the
 * fragment render them first.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.page.society.android.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import cursorloader.ActivityHelper
import hj.PreviewListener
import ui.picker.MediaPagerAdapter

/**
 * The full-screen preview of the picked items, one page an item, with crop and stickers for
 * pictures. Apply hands the edited selection back to the caller.
 */
open class BasePreviewActivity : AppCompatActivity(), PreviewListener,
    PreviewItemFragment.PreviewItemCallback, MediaPagerAdapter.PickerListener {

    /**
     * Restored in onCreate before anything reads it. It is written back into the saved state and
     * into each result.
     */
    protected lateinit var selection: ActivityHelper
    protected lateinit var adapter: MediaPagerAdapter
    private lateinit var pager: ViewPager
    private lateinit var topToolbar: View
    private lateinit var bottomToolbar: View
    private lateinit var stickersDoneButton: View
    /**
     * Changed through setToolbarHideable. While it is false, taps on the image leave both toolbars
     * as they are.
     */
    private var toolbarHideable = true
    /**
     * Flips on each crop tap, so taps alternate between opening the crop view and saving the crop.
     * A tap with no current fragment returns early and does not flip it.
     */
    private var cropping = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_preview)
        selection = ActivityHelper(this)
        // Saved state takes precedence over the intent bundle, so edits stored by
        // onSaveInstanceState come back after the activity is recreated.
        selection.restore(savedInstanceState ?: intent.getBundleExtra("extra_default_bundle"))
        adapter = MediaPagerAdapter(supportFragmentManager, this)
        pager = requireViewById(R.id.pager)
        pager.adapter = adapter
        topToolbar = requireViewById(R.id.top_toolbar)
        bottomToolbar = requireViewById(R.id.bottom_toolbar)
        stickersDoneButton = requireViewById(R.id.button_sticker_done)
        requireViewById<View>(R.id.button_back).setOnClickListener { onBackPressed() }
        requireViewById<View>(R.id.button_apply).setOnClickListener { apply() }
        stickersDoneButton.setOnClickListener { currentFragment()?.saveStickers(false) }
        requireViewById<View>(R.id.button_sticker).setOnClickListener { currentFragment()?.showStickerPicker() }
        requireViewById<View>(R.id.button_crop).setOnClickListener {
            val fragment = currentFragment() ?: return@setOnClickListener
            // The first tap opens the crop view; the second keeps the crop.
            if (cropping) fragment.saveCroppedImage() else fragment.showCropView()
            cropping = !cropping
        }
        // The crop and sticker buttons are shown only when the selection has image effects
        // enabled; otherwise they are removed from the layout.
        val editable = selection.imageEffectsEnabled
        requireViewById<View>(R.id.button_crop).visibility = if (editable) View.VISIBLE else View.GONE
        requireViewById<View>(R.id.button_sticker).visibility = if (editable) View.VISIBLE else View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(selection.toBundle())
        super.onSaveInstanceState(outState)
    }

    /**
     * Null when the adapter has no pages or the page's object is not a PreviewItemFragment, and
     * callers then skip the action.
     */
    private fun currentFragment(): PreviewItemFragment? =
        if (adapter.count == 0) null
        else adapter.instantiateItem(pager, pager.currentItem) as? PreviewItemFragment

    private fun apply() {
        val fragment = currentFragment()
        // isNullOrEmpty is also true when there is no fragment or no motion view, so each of these
        // cases sends the result with apply true at once.
        if (fragment?.motionView?.entities.isNullOrEmpty()) {
            sendResult(true)
            finish()
        } else {
            // Rendering the stickers sends the result and finishes when it is done.
            fragment?.saveStickers(true)
        }
    }

    override fun onBackPressed() {
        // Back still sets RESULT_OK with the selection, but with apply false, so the caller is
        // told not to take it.
        sendResult(false)
        super.onBackPressed()
    }

    /** The selection goes back in the result; apply says whether the caller takes it. */
    fun sendResult(apply: Boolean) {
        val data = Intent()
        data.putExtra("extra_result_bundle", selection.toBundle())
        data.putExtra("extra_result_apply", apply)
        setResult(Activity.RESULT_OK, data)
    }

    fun toggleBottomNav(visibility: Int) {
        bottomToolbar.visibility = visibility
    }

    fun setToolbarHideable(hideable: Boolean) {
        toolbarHideable = hideable
    }

    override fun setButtonsVisible(visible: Boolean) {
        stickersDoneButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onImageTapped() {
        if (!toolbarHideable) return
        // Both toolbars follow the top one's state, so they always show and hide together on a
        // tap.
        val visibility = if (topToolbar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        topToolbar.visibility = visibility
        bottomToolbar.visibility = visibility
    }

    override fun onItemUpdated(item: Item) {
        adapter.updateItem(item)
        // Items are matched by media id. An item missing from the selection only updates the
        // adapter.
        val index = selection.items.indexOfFirst { it.id == item.id }
        if (index >= 0) selection.items[index] = item
    }
}
