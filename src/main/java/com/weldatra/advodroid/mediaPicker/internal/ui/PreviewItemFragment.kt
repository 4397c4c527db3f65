/*
 * Shows one picked media item and lets the user crop it or place stickers on it, then writes the
 * result to a file and reports the updated Item to the host. The item arrives in the arguments
 * bundle built by newInstance, is read back in onViewCreated and loaded into a zoomable image
 * view; stickers live as entities in a MotionView whose callbacks drive the host
 * BasePreviewActivity's toolbar, bottom navigation and buttons. Cropping and sticker rendering run
 * on an RxJava io thread and switch to the main thread to show the new image, and all
 * subscriptions are disposed in onDestroy. On detach the MotionView entities are copied into the
 * Item, and onActivityCreated re-adds any ImageEntity found there. The host must implement
 * PreviewListener (checked in onAttach) and be a BasePreviewActivity (cast in onCreateView).
 */
package com.weldatra.advodroid.mediaPicker.internal.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.weldatra.advodroid.crop.CropImageViewInternal
import com.page.society.android.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.stickers.StickerSelectActivity
import com.weldatra.advodroid.mediaPicker.stickers.widget.MotionView
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer

import app.storage.CacheDirectories
import app.storage.ImageUtils

import hj.PreviewListener

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CountDownLatch

import app.util.EditMode
import app.util.StateProvider
import app.util.ShareFilesKt.getTempShareImageDir
import app.util.ShareFilesKt.saveBitmap

import app.feedback.PickerConfig

/**
 * Fragment for previewing the item.
 */
class PreviewItemFragment : Fragment(), StateProvider {

    /**
     * Factory for creating new instances of [PreviewItemFragment]
     */
    companion object Factory {

        /**
         * Bundle key shared by newInstance, which writes the item, and onViewCreated, which reads
         * it back.
         */
        private const val ARGS_ITEM = "args_item"

        /**
         * Creates a new instance of [PreviewItemFragment]
         *
         * @param item [Item]
         * @return [PreviewItemFragment] new instance of [PreviewItemFragment]
         */
        fun newInstance(item: Item): PreviewItemFragment {
            // The item travels in the arguments rather than a constructor parameter, so it is
            // still available when the framework recreates the fragment.
            val fragment = PreviewItemFragment()
            val args = Bundle()
            args.putParcelable(
                ARGS_ITEM,
                item
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * GONE, so hidden views also give up their layout space; used when switching between the
         * image, crop and sticker views.
         */
        const val HIDDEN_VISIBILITY = View.GONE

    }

    /**
     * Set in onAttach and cleared in onDetach; every call goes through a safe call, so nothing is
     * reported after detach.
     */
    private var listener: PreviewListener? = null
    private var imageView: ImageViewTouch? = null
    private var cropView: CropImageViewInternal? = null
    /**
     * Assigned in onViewCreated; onActivityCreated, loadImage, onDetach and the save paths all
     * read it and throw if it was never set.
     */
    private lateinit var item: Item
    var motionView: MotionView? = null
    var addStickerButton: FloatingActionButton? = null
    var deleteLayout: View? = null
    /**
     * The same object as previewItemCallback; both are assigned together in onCreateView.
     */
    private lateinit var parentActivity: BasePreviewActivity
    private lateinit var progressDialog: ProgressDialog
    private lateinit var previewItemCallback: PreviewItemCallback
    /**
     * Returned by provideState, which the MotionView queries after setEditModeProvider(this) in
     * onActivityCreated.
     */
    var mode = EditMode.STICKER

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        parentActivity = activity as BasePreviewActivity
        previewItemCallback = (parentActivity)
        return inflater.inflate(R.layout.fragment_preview_item, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so motionView and item are already assigned here.
        motionView?.setMotionViewCallback(motionCallback)
        motionView?.visibility = View.VISIBLE
        motionView?.setEditModeProvider(this@PreviewItemFragment)
        val entities = item.entities
        // Restores stickers that onDetach stored in item.entities; only ImageEntity instances are
        // re-added, and the host buttons are shown whenever any entity was stored.
        if (!entities.isNullOrEmpty()) {
            item.entities?.forEach {
                if (it is ImageEntity) {
                    addStickerEntity(it.imageUrl, it)
                }
            }
            previewItemCallback.setButtonsVisible(true)
        }

        addStickerButton?.setOnClickListener {
            // The request code 123 must match the check in onActivityResult, which is also used by
            // showStickerPicker.
            startActivityForResult(
                Intent(
                    context,
                    StickerSelectActivity::class.java
                ), 123
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123 && data != null) {
                // Both extras must be present; if either is missing the result is ignored and
                // stickerIds is left unchanged.
                val stickerId = data.getStringExtra("extra_sticker_id")
                val stickerPath = data.getStringExtra("extra_sticker_url")

                if (stickerPath != null && stickerId != null) {
                    PickerConfig.getInstance().callbacks?.handleMessage(stickerId)
                    addStickerEntity(stickerPath, null)

                    // stickerIds is a comma-separated list; for example "a, b" splits and trims to
                    // [a, b], adding "c" gives [a, b, c], and joinToString's default separator
                    // writes "a, b, c". A duplicate id is not added twice.
                    val stickers = item.stickerIds?.split(",")?.map { it.trim() }?.toMutableList() ?: mutableListOf<String>()
                    if (!stickers.contains(stickerId)) stickers.add(stickerId)

                    item.stickerIds = stickers.joinToString()
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Leaving the picker without ever having added a sticker hides the sticker editing UI.
            if (item.stickerIds.isNullOrBlank()) {
                hidePreview()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PreviewListener) {
            listener = context
        } else {
            // Fails fast so that listener can be used later without any type check.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Without an item in the arguments the view is left unconfigured and item stays
        // uninitialized.
        item = arguments?.getParcelable(ARGS_ITEM) ?: return

        // The layout must contain this view; the non-null assertion throws otherwise.
        val videoPlayButton = view.findViewById<View>(R.id.video_play_button)!!
        if (item.isVideo) {
            videoPlayButton.visibility = View.VISIBLE
            videoPlayButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                // Hands the video to any external player; when none is installed a short toast is
                // shown instead of crashing.
                intent.setDataAndType(item.uri, "video/*")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        R.string.error_no_video_activity,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            videoPlayButton.visibility = View.GONE
        }

        cropView = view.findViewById(R.id.crop_image)
        imageView = view.findViewById(R.id.image_view)
        imageView?.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        imageView?.setSingleTapListener {
            listener?.onImageTapped()
        }

        // A previously edited copy takes precedence over the original uri when it is set and not
        // blank.
        val image =
            if (item.editedPath?.isNotBlank() == true) Uri.parse(item.editedPath) else item.uri

        // Animated items go through the picker's image engine; everything else is loaded through a
        // target that resizes the view.
        loadImage(image!!, item.isAnimated)

        motionView = view.findViewById(R.id.main_motion_view)
        deleteLayout = view.findViewById<View>(R.id.deleteItemLayout)
        addStickerButton = view.findViewById(R.id.fab_add_sticker)
        progressDialog = ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(this@PreviewItemFragment.context?.resources?.getString(R.string.awaiting_awesomeness))
        }

    }

    /**
     * Host UI reactions to sticker gestures: moving shows the delete area and hides the bottom
     * navigation, releasing reverses that and may delete the sticker.
     */
    private val motionCallback = object : MotionView.MotionViewCallback {
        override fun onEntitySelected(entity: MotionEntity) {
            // no-op
        }

        override fun onEntityCountChanged(count: Int) {
            // Guards against callbacks that arrive before onCreateView has assigned the host
            // references.
            if (this@PreviewItemFragment::previewItemCallback.isInitialized) {
                // Removing the last sticker hides the whole sticker editing UI.
                if (count < 1) {
                    hidePreview()
                }
                deleteLayout?.visibility = View.GONE
                parentActivity.toggleBottomNav(View.VISIBLE)
            }
        }

        override fun onEntityReleased(entity: MotionEntity) {
            parentActivity.let { callback ->
                callback.setToolbarHideable(true)
                callback.toggleBottomNav(View.VISIBLE)
                deleteLayout?.visibility = View.GONE

                // Centre of the dragged sticker, compared below against the on-screen bounds of
                // the delete area.
                val pos = motionView?.selectedEntity?.centerPoint()

                val location = IntArray(2)

                deleteLayout?.run {
                    getLocationOnScreen(location)

                    // Bounds in screen coordinates, from getLocationOnScreen plus the view's size.
                    val rect =
                        Rect(
                            location[0],
                            location[1],
                            location[0] + width,
                            location[1] + height
                        )
                    // Dropping the sticker over the delete area removes it
                    if (pos != null && pos.y + (motionView?.top
                            ?: 0) > rect.top - 50 && pos.y < rect.bottom
                        && pos.x > rect.left - 50 && pos.x < rect.right + 50
                    ) {
                        // The top, left and right edges are widened by 50 px. Example: delete area
                        // top at 1800, sticker centre y 1700 in a MotionView whose top is 120
                        // gives 1820 > 1750, so the sticker is removed if x also falls within the
                        // widened sides.
                        motionView?.deleteSelectedEntity()
                    }
                }
            }
        }

        override fun onEntityMoving(entity: MotionEntity) {
            parentActivity.let { callback ->
                callback.setToolbarHideable(false)
                // Shown only while dragging so the user has a drop target; onEntityReleased hides
                // it again.
                deleteLayout?.visibility = View.VISIBLE
                callback.toggleBottomNav(View.GONE)

            }
        }

        override fun onEntityDoubleTap(entity: MotionEntity) {
            // no-op
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Saves the current stickers into the item so onActivityCreated can restore them; the cast
        // throws if entities is not an ArrayList.
        motionView?.let {
            item.entities = it.entities as ArrayList<MotionEntity>
            item.entities?.forEach {
                if (it is ImageEntity) {
                    // Drops each ImageEntity preview bitmap, so the stored entities keep no
                    // preview image.
                    it.setPreviewBitmap(null)
                }
            }
        }
        listener = null
    }

    override fun onDestroy() {
        // Cancels any crop or render still running so its main-thread callback does not touch a
        // destroyed fragment.
        disposables.dispose()
        super.onDestroy()
    }

    override fun provideState() = mode

    /**
     * Moves from the preview to the crop view, deselecting any sticker and hiding the sticker
     * layer, then gives the crop view the bitmap currently shown.
     */
    internal fun showCropView() {
        parentActivity.setToolbarHideable(true)
        imageView?.let {
            it.visibility = HIDDEN_VISIBILITY
            cropView?.visibility = View.VISIBLE

            motionView?.let {
                it.visibility = HIDDEN_VISIBILITY
                if (it.entities.isNotEmpty()) {
                    it.unselectEntity()
                }
            }

            // Only a BitmapDrawable can be handed to the crop view; any other drawable, for
            // instance one set by the image engine, throws here.
            if (it.drawable !is BitmapDrawable) {
                throw RuntimeException("Not supported drawable format")
            }

            cropView?.let { crop ->
                val bmp = (it.drawable as BitmapDrawable).bitmap
                crop.setImageBitmap(bmp)
            }
        }
    }

    fun hidePreview() {
        previewItemCallback.setButtonsVisible(false)
        motionView?.visibility = HIDDEN_VISIBILITY
        addStickerButton?.visibility = HIDDEN_VISIBILITY
        deleteLayout?.visibility = HIDDEN_VISIBILITY
    }

    internal fun showImageView() {
        // Skips the work once the view is gone, since the views may no longer be attached.
        if (view != null) {
            imageView?.resetDisplay()
            imageView?.visibility = View.VISIBLE
            cropView?.visibility = HIDDEN_VISIBILITY
        }
    }

    fun showStickerPicker() {
        if (view != null) {
            // Switches back to sticker mode only if the sticker layer was hidden, for example
            // after showCropView.
            if (motionView?.visibility != View.VISIBLE) {
                motionView?.visibility = View.VISIBLE
                mode = EditMode.STICKER
            }
            startActivityForResult(Intent(context, StickerSelectActivity::class.java), 123)
        }
    }

    /**
     * Registers the written file with the media scanner; only the uri path is used, so this
     * expects a file uri.
     */
    private fun scanMediaFile(uri: Uri?) {
        uri?.path?.let {
            val f = File(it)
            MediaScannerConnection.scanFile(
                parentActivity,
                arrayOf(f.toString()),
                null,
                null
            )
        }
    }

    /**
     * Writes the crop on an io thread; when writeCroppedImage returns null the Maybe completes
     * empty and nothing in the callback runs.
     */
    internal fun saveCroppedImage() {

        val disposable =
            Maybe.fromCallable<Uri?> { writeCroppedImage() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    it?.let {
                        loadImage(it, false)
                        // The new uri replaces the shown image, is stored in the item and reported
                        // to the listener before returning to the preview.
                        item = Item.withCroppedUri(item, it)
                        listener?.onItemUpdated(item)
                        showImageView()
                        PickerConfig.getInstance().callbacks?.onStop()
                    }
                }

        disposables.add(disposable)

    }

    fun saveStickers(saveAll: Boolean) {
        motionView?.let { motionView ->

            val entities = motionView.entities
            // With no stickers nothing is rendered, and with saveAll the activity is not finished
            // from here.
            if (!entities.isNullOrEmpty()) {

                imageView?.let {
                    // The on-screen size becomes the target size renderStickers uses when decoding
                    // the base image.
                    item.width = it.width
                    item.height = it.height
                }

                val disposable =
                    Single.fromCallable {
                        renderStickers(motionView.entities)
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                        // Only after a successful render does saveAll send the result and close
                        // the activity; render errors are only printed.
                        if (saveAll) {
                            parentActivity.sendResult(true)
                            parentActivity.finish()
                        }
                    }, { e -> e.printStackTrace() })

                disposables.add(disposable)
            }
        }
    }

    /**
     * Posted so the MotionView has been laid out; a new ImageEntity takes its width and height.
     */
    private fun addStickerEntity(stickerUrl: String, entity: ImageEntity?) {
        motionView?.let {
            it.post {
                Glide.with(this)
                    .asBitmap()
                    .load(stickerUrl)
                    .into(object : r9.d_2<Bitmap>() {
                        override fun i(
                            sticker: Bitmap,
                            transition: s9.d_2<in Bitmap>?
                        ) {
                            // A restored entity keeps its existing layer and only gets the fresh
                            // bitmap; otherwise a new ImageEntity with a default Layer is created
                            // and added with addNewEntity.
                            if (entity != null) {
                                entity.setBitmap(sticker)
                                it.addEntity(entity)
                            } else {
                                val layer = ImageEntity(
                                    Layer(),
                                    it.width, it.height, stickerUrl
                                )
                                layer.setBitmap(sticker)
                                it.addNewEntity(layer)
                            }
                        }

                        override fun e(placeholder: Drawable?) {
                            // no-op
                        }
                    })
            }
        }
    }

    /**
     * Blocking: each Glide get() waits for its decode, so this must run off the main thread, as
     * saveStickers does. The base image bypasses disk and memory caches and is decoded at
     * item.width by item.height.
     */
    private fun renderStickers(entities: List<MotionEntity>) {
        var index = 0
        val bmp = Glide.with(parentActivity)
            .asBitmap()
            .load(item.editedPath ?: item.uri)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(
                q9.i_2()
                    .override(item.width, item.height)
                    .priority(Priority.HIGH)
                    .fitCenter()
            )
            .submit()
            .get()

        val canvas = Canvas(bmp)

        entities.forEach {

            if (it is ImageEntity) {
                val futureTarget =
                    Glide.with(parentActivity)
                        .asBitmap()
                        .load(it.imageUrl)
                        .submit()
                val sticker = futureTarget.get()
                // Entity bitmaps and drawing are touched on the main thread while this worker
                // thread waits, so the canvas is not drawn from two threads at once.
                runOnMainAndWait {
                    it.setBitmap(sticker)
                    it.draw(canvas, null, false)
                }
                // The file is written once, in the iteration that brings index up to
                // entities.size.
                index++
                if (index == entities.size) {
                    val directory = getTempShareImageDir(parentActivity)
                    // Millisecond timestamp in the name keeps successive saves from overwriting
                    // each other.
                    val fileName = String.format("%d_with_effects.png", System.currentTimeMillis())
                    val file = File(directory, fileName)
                    saveBitmap(file, bmp, Bitmap.CompressFormat.PNG, 100)
                    val photoUri = Uri.fromFile(file)

                    runOnMainAndWait {
                        // The item is swapped for one carrying the rendered uri and a copy of the
                        // current entities, then reported, all on the main thread.
                        item = Item.withEffectsUri(item, photoUri)
                        motionView?.let { mot ->
                            item.entities = ArrayList(mot.entities)
                        }
                        listener?.onItemUpdated(item)
                    }
                    scanMediaFile(Uri.fromFile(file))
                }
            }
        }
    }

    /**
     * Runs block on the main thread and blocks the caller until it finishes; the finally releases
     * the latch even if block throws, so the worker cannot wait forever. Called on the main
     * thread, runOnUiThread runs the block at once.
     */
    private fun runOnMainAndWait(block: () -> Unit) {
        val latch = CountDownLatch(1)
        parentActivity.runOnUiThread {
            try {
                block()
            } finally {
                latch.countDown()
            }
        }
        latch.await()
    }

    /**
     * Sizes the image view to the bitmap's pixel dimensions before showing it; the cast throws for
     * non-bitmap drawables.
     */
    private fun applyDrawable(drawable: Drawable) {
        imageView?.let {

            val params = it.layoutParams
            params.height = (drawable as BitmapDrawable).bitmap.height
            params.width = drawable.bitmap.width
            it.requestLayout()
            it.setImageDrawable(drawable)
        }
    }

    /**
     * Returns null when there is no crop view or no context; an IOException is swallowed and
     * whatever uri was set so far is returned. The finally closes the stream before either return
     * completes.
     */
    private fun writeCroppedImage(): Uri? {
        val crop = cropView ?: return null

        var out: FileOutputStream? = null
        var photoUri: Uri? = null

        try {
            val bmp = crop.getCroppedImage()
            // A random name per crop, so repeated crops never overwrite an earlier file.
            val fileName = "crop_${UUID.randomUUID()}.jpg"
            out = context?.let {
                val file = File(CacheDirectories.INSTANCE.getCacheDirectory(it), fileName)

                val output = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
                photoUri = Uri.fromFile(file)

                return@let output
            }
            return photoUri

        } catch (e: IOException) {
        } finally {
            try {
                out?.close()
            } catch (e: Exception) {
            }
        }
        return photoUri
    }

    private fun loadImage(
        imageUri: Uri,
        useMediaPickerProvider: Boolean
    ) {
        // Measures the image first so its real size is stored in the item before loading;
        // saveStickers later replaces it with the view size.
        val measure = ImageUtils.getImageSize(imageUri, requireActivity())

        item.width = measure.x
        item.height = measure.y

        // True for animated items from onViewCreated and false after a crop, so edited stills
        // always go through applyDrawable.
        if (useMediaPickerProvider) {
            val ctx = context
            val imgView = imageView
            if (ctx != null && imgView != null)
                PickerConfig.getInstance().imageEngine?.loadImage(ctx, measure.x, measure.y, imgView, imageUri)
        } else {
            // Loaded drawables are passed to applyDrawable, which resizes the view to the bitmap.
            val target = (object : r9.d_2<Drawable>() {
                override fun e(placeholder: Drawable?) {
                    // no-op
                }

                override fun i(
                    resource: Drawable,
                    transition: s9.d_2<in Drawable>?
                ) {
                    applyDrawable(resource)
                }
            })
            val ctx = context
            val imgView = imageView
            if (ctx != null && imgView != null)
                PickerConfig.getInstance().imageEngine?.loadImageInto(
                    ctx,
                    measure.x,
                    measure.y,
                    imageView!!,
                    imageUri,
                    target
                )
        }
    }

    /**
     * Implemented by the host activity; setButtonsVisible(true) follows restored stickers and
     * setButtonsVisible(false) is sent by hidePreview.
     */
    interface PreviewItemCallback {
        fun setButtonsVisible(visible: Boolean)
    }
}
