/*
 * Shows a bottom-sheet dialog where the user browses media in a grid, switches folders through a
 * spinner, and starts a camera or preview step. onCreateDialog inflates the layout and calls
 * setupViews. setupViews reads the album from the arguments, passes the same arguments to the
 * selection collection's restore, wires the adapters and starts both loaders. Folder cursors
 * arrive through onCursorLoaded and onCursorReset, and media cursors through onCursorUpdated and
 * onCursorCleared; a folder chosen in either onCursorLoaded or onItemSelected is fed into
 * updateAlbum. Selection changes go back to the SelectionProvider, which must be set with
 * setSelectionProvider before results or permission-denied messages can reach the host.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.page.society.android.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import app.feedback.PickerConfig
import app.storage.ImageUtils
import cursorloader.ActivityHelper
import cursorloader.AlbumLoader
import cursorloader.CursorLoaderCallbacks
import widget.AlbumsSpinner
import widget.GridSpacingItemDecoration
import picker.FoldersAdapter
import picker.MediaAdapter
import java.io.Serializable

class MediaSelectionFragment : BottomSheetDialogFragment(),
    AlbumLoader.Callbacks,
    MediaAdapter.LoaderCallbacks,
    MediaAdapter.ItemListener,
    View.OnClickListener,
    MediaAdapter.Listener,
    CursorLoaderCallbacks.CursorListener,
    AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Puts the caller's bundle in as the fragment arguments; setupViews reads the
         * "extra_album" parcelable from it and also hands the whole bundle to the selection
         * collection's restore.
         */
        fun newInstance(
            args: Bundle
        ): MediaSelectionFragment {
            val fragment = MediaSelectionFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Opens SelectedPreviewActivity with the selection packed into a bundle and the
         * original-enable flag fixed to false. The request goes through the activity rather than
         * this fragment, so the result for code 23 is delivered to the host activity's
         * onActivityResult.
         */
        private fun startPreview(
            activity: Activity,
            selectedItems: ActivityHelper
        ) {
            val intent = Intent(activity, SelectedPreviewActivity::class.java)
            val bundle = selectedItems.toBundle()
            intent.putExtra(
                "extra_default_bundle",
                bundle
            )
            intent.putExtra(
                "extra_result_original_enable",
                false
            )
            activity.startActivityForResult(intent, 23)
        }

    }

    /**
     * The host supplies the snackbar text by calling the given callback with a message and an
     * optional action title, and handlePermissionResult turns those into a Snackbar.
     */
    fun interface MessageRequester : Serializable {
        fun showSnackbarMessage(isPreview: Boolean, snackbarCallback: (String, String?) -> Unit)
    }

    /**
     * Host-side receiver for selection results; it also inherits the snackbar request, so one
     * object covers both.
     */
    interface SelectionProvider : Serializable, MessageRequester {
        fun onSelectionChanged(selected: List<Item>)
    }

    private val albumLoader = AlbumLoader()
    private val folderLoader = CursorLoaderCallbacks()
    /**
     * Stays null until setSelectionProvider is called; every use goes through ?., so selection
     * reports and denial messages are dropped until then.
     */
    private var selectionProvider: SelectionProvider? = null
    /**
     * loaderCallbacks receives onSelectionUpdated after the button refresh, and itemListener on
     * the next line receives item clicks; while either is null, its forward is skipped.
     */
    private var loaderCallbacks: MediaAdapter.LoaderCallbacks? = null
    private var itemListener: MediaAdapter.ItemListener? = null
    private var recyclerView: RecyclerView? = null
    private var nextButton: TextView? = null
    private var bottomToolbar: FrameLayout? = null
    private var progressContainer: View? = null
    private var progressText: TextView? = null
    private var cameraButton: View? = null
    private var folderButton: View? = null
    private var snackbarHost: CoordinatorLayout? = null
    /**
     * The album whose media are shown; it is set from the arguments in setupViews, replaced in
     * updateAlbum, and used as the fallback in onItemClick.
     */
    private var selectedAlbum: Album? = null
    /**
     * These lateinit values are created in setupViews, so a callback or click that reads them
     * before setupViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mSelectedItemCollection: ActivityHelper
    private lateinit var mAdapter: MediaAdapter
    private lateinit var mFoldersAdapter: FoldersAdapter
    private lateinit var mAlbumsSpinner: AlbumsSpinner
    /**
     * Assigned in onCreateDialog from the sheet container; onResume sets it to expanded on each
     * resume.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Registered in onCreate, which runs before onCreateDialog, and unregistered in onDestroyView.
     */
    lateinit var mPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Handles the result from a permission request.
     * If the permission was granted, performs the appropriate action.
     * If denied, asks the selection provider to show a Snackbar with a link to app settings.
     */
    private fun MediaSelectionFragment.handlePermissionResult(isGranted: Boolean?) {
        // The parameter is nullable, so the == true check treats null the same as a denial.
        if (isGranted == true) {
            doAction()
        } else {
            // The snackbar is attached to the dialog window's decor view; if the dialog or its
            // window is missing, no message is shown.
            val dialog = dialog ?: return
            val window = dialog.window ?: return
            val decorView = window.decorView
            // The host decides the wording and calls the builder lambda with the message and the
            // action title; the action opens this app's settings page.
            selectionProvider?.showSnackbarMessage(
                isPreview = false
            ) { message, buttonTitle ->
                val snackbar = Snackbar
                    .make(decorView, message, Snackbar.LENGTH_LONG)
                    .setAction(buttonTitle) {
                        openAppSettings()
                    }
                // Anchoring to the snackbar_host view places the snackbar above that view instead
                // of at the bottom edge.
                snackbar.setAnchorView(R.id.snackbar_host)
                snackbar.show()
            }

        }
    }

    /**
     * Reports the current selection list to the provider; it runs when the camera permission is
     * already held or has just been granted.
     */
    private fun doAction() {
        selectionProvider?.onSelectionChanged(mSelectedItemCollection.asList())
    }

    /**
     * Checks whether the CAMERA permission is granted.
     * If not, requests the permission using [mPermissionLauncher].
     * If already granted, performs the action.
     */
    private fun MediaSelectionFragment.requestCameraPermissionIfNeeded() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val context = requireActivity()
        when {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                doAction()
            }

            else -> {
                // The answer comes back asynchronously through the launcher registered in
                // onCreate, which calls handlePermissionResult.
                mPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
    private fun MediaSelectionFragment.openAppSettings() {
        // Returns without doing anything when the fragment is not attached.
        val ctx = activity ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Builds a package: URI for this app's own package, so the system opens its
            // application details page.
            data = Uri.fromParts("package", ctx.packageName, null)
        }
        ctx.startActivity(intent)
    }

    /**
     * Stores the album, hands it to the album loader with the config's dismissOnSelect flag, then
     * redraws the whole grid; onCursorLoaded and onItemSelected both end here.
     */
    fun updateAlbum(album: Album) {
        this.selectedAlbum = album
        albumLoader.update(album, dismissOnSelect = PickerConfig.getInstance().dismissOnSelect)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Runs the block on each onStart this observer receives; a new observer is brought up to the
     * current state, so it also fires at once if the lifecycle is already started.
     */
    fun Lifecycle.runOnStarted(runnable: () -> Unit) {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                runnable()
            }
        }
        addObserver(observer)
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setSelectionProvider(selectionProvider: SelectionProvider): MediaSelectionFragment {
        this.selectionProvider = selectionProvider
        return this
    }

    private fun setupViews(view: View) {
        // Null when the arguments or the key are missing, and then the refresh check below is
        // skipped.
        selectedAlbum = arguments?.getParcelable<Album>("extra_album")

        // A refresh happens only when the album reports it needs one and the config dismisses on
        // select; onCursorLoaded and onItemSelected repeat the same pair of checks.
        if (selectedAlbum?.requiresRefresh() == true && PickerConfig.getInstance().dismissOnSelect) {
            selectedAlbum?.refresh()
        }

        // Without an activity the rest of the setup is skipped; onCreateDialog only calls this
        // method when activity is non-null.
        val ctx = activity ?: return
        mSelectedItemCollection = ActivityHelper(ctx).also { it.restore(arguments) }

        recyclerView = view.findViewById(R.id.recyclerview)
        nextButton = view.findViewById(R.id.button_next)
        bottomToolbar = view.findViewById(R.id.bottom_toolbar)
        progressContainer = view.findViewById(R.id.selection_progress_container)
        progressText = view.findViewById(R.id.selection_progress)
        cameraButton =view.findViewById(R.id.pick_from_camera)
        cameraButton?.setOnClickListener(this)
        folderButton = view.findViewById(R.id.pick_from_folder)
        folderButton?.setOnClickListener(this)
        nextButton?.setOnClickListener(this)

        mFoldersAdapter = FoldersAdapter(ctx, null, false)
        mAlbumsSpinner = AlbumsSpinner(ctx)
        mAlbumsSpinner.setOnItemSelectedListener(this)
        mAlbumsSpinner.setAnchorView(view.findViewById(R.id.pick_from_folder))
        mAlbumsSpinner.setAdapter(mFoldersAdapter)
        // The folder loader reports back to this fragment through onCursorLoaded and
        // onCursorReset.
        folderLoader.attach(ctx, this)
        folderLoader.restartLoader()

        mAdapter = MediaAdapter(ctx, mSelectedItemCollection, recyclerView)
        mAdapter.setListener(this)
        mAdapter.setItemListener(this)
        mAdapter.setLoaderCallbacks(this)
        recyclerView?.setHasFixedSize(true)
        // Prepare snackbar host if available
        snackbarHost = view.findViewById(R.id.snackbar_host)
        val pickerConfig = PickerConfig.getInstance()
        // A positive spacing lets ImageUtils.columnsFor derive the column count from the context
        // and that spacing; zero or a negative value falls back to the fixed columns setting.
        val spanCount = if (pickerConfig.spacing > 0) {
            ImageUtils.columnsFor(ctx, pickerConfig.spacing)
        } else {
            pickerConfig.columns
        }
        recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
        // The pixel gap between cells comes from the dimension resource and is separate from the
        // config spacing used above.
        val spacingDp = resources.getDimensionPixelSize(R.dimen.media_grid_spacing)
        recyclerView?.addItemDecoration(GridSpacingItemDecoration(spanCount, spacingDp, includeEdge = false))
        recyclerView?.adapter = mAdapter

        // The loader is initialized before restore, which receives the album read from the
        // arguments even when that album is null.
        albumLoader.initialize(ctx, this)
        albumLoader.restore(selectedAlbum, dismissOnSelect = pickerConfig.dismissOnSelect)

        updateNextButton()

        // The config's locked flag decides whether the count container is shown.
        setProgressVisible(PickerConfig.getInstance().locked)
    }

    /**
     * Next stays disabled with zero items, and in non-compact mode the counter text is refreshed
     * as well.
     */
    private fun updateNextButton() {
        val count = mSelectedItemCollection.count()
        nextButton?.isEnabled = count > 0
        val isCompact = PickerConfig.getInstance().isCompact()
        if (isCompact.not()) {
            updateProgressText(count)
        }
    }

    private fun updateProgressText(count: Int) {
        // Shows the count over the config's mode value; for example, 3 selected with mode 10 gives
        // "3/10".
        val text = String.format("%d/%d", count, PickerConfig.getInstance().mode)
        progressText?.text = text
    }

    /**
     * Showing recomputes the text from the current count; hiding sets both the container and the
     * text view to GONE.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressContainer?.visibility = View.VISIBLE
            updateProgressText(mSelectedItemCollection.count())
        } else {
            progressContainer?.visibility = View.GONE
            progressText?.visibility = View.GONE
        }
    }

    /**
     * Refreshes the button and counter first, then forwards to the optional loaderCallbacks.
     */
    override fun onSelectionUpdated() {
        updateNextButton()
        loaderCallbacks?.onSelectionUpdated()
    }

    /**
     * The folder cursor goes to the spinner adapter at once, while the row lookup is posted to the
     * main thread. The row at folderLoader.loaderId, which onItemSelected sets to the chosen
     * position, becomes both the spinner selection and the shown album, so a reload keeps the
     * folder last picked.
     */
    override fun onCursorLoaded(cursor: Cursor) {
        mFoldersAdapter.swapCursor(cursor)
        Handler(android.os.Looper.getMainLooper()).post {
            cursor.moveToPosition(folderLoader.loaderId)
            mAlbumsSpinner.selection = folderLoader.loaderId

            val album = Album.fromCursor(cursor)

            if (album.requiresRefresh() && PickerConfig.getInstance().dismissOnSelect) {
                album.refresh()
            }
            updateAlbum(album)
        }
    }

    /**
     * Sends the same report as doAction, but here the adapter triggers it.
     */
    override fun onSelectionReady() {
        selectionProvider?.onSelectionChanged(mSelectedItemCollection.asList())
    }

    /**
     * Media rows go to the grid adapter; onCursorCleared below swaps in null to empty the grid.
     */
    override fun onCursorUpdated(cursor: Cursor) {
        mAdapter.swapCursor(cursor)
    }

    override fun onCursorCleared() {
        mAdapter.swapCursor(null)
    }

    /**
     * A null cursor empties the folder list.
     */
    override fun onCursorReset() { mFoldersAdapter.swapCursor(null) }

    override fun onClick(v: View) {
        when (v.id) {
            // The preview starts first, then the progress callback gets the count, then the sheet
            // closes.
            R.id.button_next -> {
                val ctx = requireActivity()
                startPreview(ctx, mSelectedItemCollection)
                val callbacks = PickerConfig.getInstance().callbacks
                callbacks?.onProgress(mSelectedItemCollection.count())
                dismiss()
            }

            R.id.pick_from_folder -> {
                mAlbumsSpinner.show(context)
            }

            R.id.pick_from_camera -> {
                when {
                    // When the selection is full, the camera is not offered; a toast shows the
                    // limit from maxCount instead.
                    mSelectedItemCollection.isFull -> {
                        val error = context?.getString(R.string.error_over_count, mSelectedItemCollection.maxCount)
                        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show()
                    }

                    else -> requestCameraPermissionIfNeeded()
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registration has to happen before the fragment reaches STARTED, so it is done here
        // rather than when the camera button is clicked.
        val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            handlePermissionResult(isGranted)
        }
        mPermissionLauncher = permissionLauncher
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with no parent; setupViews binds to it before it is placed in the
        // dialog.
        val contentView = View.inflate(context, R.layout.fragment_media_selection, null)
        if (activity != null) {
            setupViews(contentView)
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.setContentView(contentView)

            // The sheet container is only there once the content view is attached
            contentView.parent?.let { parent ->
                (parent as View).setBackgroundColor(
                    ContextCompat.getColor(dialog.context, android.R.color.transparent)
                )
                // The container is made transparent and its behavior skips the collapsed state, so
                // hiding goes straight from expanded to hidden.
                bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View)
                bottomSheetBehavior.skipCollapsed = true
            }

            return dialog
        }
        // With no activity the views are never set up; a plain dialog is returned and dismissed,
        // without state loss, once the lifecycle reaches STARTED.
        lifecycle.runOnStarted {
            dismissAllowingStateLoss()
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        // Releases the album loader and unregisters the permission launcher when the view is torn
        // down.
        albumLoader.release()
        mPermissionLauncher.unregister()
        super.onDestroyView()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Storing the position in loaderId lets onCursorLoaded reselect this folder on the next folder
     * reload. The adapter's cursor is moved to the tapped row and read as an Album; for example,
     * position 2 reads the third folder row.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        folderLoader.loaderId = position
        val cursor = mFoldersAdapter.cursor
        cursor.moveToPosition(position)
        val album = Album.fromCursor(mFoldersAdapter.cursor)
        if (album.requiresRefresh() && PickerConfig.getInstance().dismissOnSelect) {
            album.refresh()
        }
        updateAlbum(album)
    }

    override fun onResume() {
        super.onResume()
        // Each resume opens the sheet fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onItemClick(album: Album?, item: Item, adapterPosition: Int) {
        // The album passed in is forwarded, falling back to the currently selected one.
        itemListener?.onItemClick(album ?: selectedAlbum, item, adapterPosition)
    }

    /**
     * BottomSheetDialogFragment uses getTheme when it builds its dialog, so this style resource
     * applies to the sheet.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogNavBarVisible
}
