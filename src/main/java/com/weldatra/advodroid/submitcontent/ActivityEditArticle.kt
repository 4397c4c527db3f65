package com.weldatra.advodroid.submitcontent

import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import databinding.ActivityArticleEditingBinding
import app.feedback.AuthorityInfo
import app.pickerstyle.DefaultPickerStyle
import app.mediapicker.MediaPickerLauncher
import app.mediapicker.PickerPreferences
import app.storage.SubmitMode
import app.submit.SubmitDraft
import app.web.JsonUtil
import app.analytics.EventTracker
import app.analytics.PhotoSubmitTrackerImpl
import editor.FeatureType
import com.google.android.material.snackbar.Snackbar
import com.page.society.android.R
import com.weldatra.advodroid.PermissionHelper
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.events.KeyboardVisibilityEvent
import com.weldatra.advodroid.events.UploadingContentEvent
import jobs.ApiJobManagerHandler
import com.birbit.android.jobqueue.TagConstraint
import com.weldatra.advodroid.job.useractions.ArticleUploadJob
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.model.UrlLinkModel
import com.weldatra.advodroid.submitcontent.process.MediaPicker
import com.weldatra.advodroid.submitcontent.process.PickerCallback
import com.weldatra.advodroid.ui.common.LinkDialogFragment
import com.weldatra.advodroid.util.text.KeyboardObserver
import com.weldatra.advodroid.util.ui.UIUtil
import ui.SnackbarUtils
import ui.ToastUtils
import app.compose.util.MediaUtils
import app.compose.util.NetworkUtils
import cursorloader.ActivityHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID
import javax.inject.Inject

/**
 * Activity for editing an article before submission.
 *
 * This activity provides a rich text editing interface where users can compose and edit
 * article content with formatting options, and insert images into the article.
 *
 *   - Rich text editing with basic formatting (bold, italic, quotes, lists, links)
 *   - Photo selection from gallery or camera capture
 *   - Auto-save functionality for drafts with 5-second intervals
 *   - Content upload via job manager system
 *   - Permission handling for storage and camera access
 *   - Link insertion and editing capabilities
 *   - Formatting toolbar with contextual options
 */
@AndroidEntryPoint
class ActivityEditArticle : BaseActivityInjectable(),
	LinkDialogFragment.LinkListener, MediaSelectionFragment.SelectionProvider {

	companion object {}

	lateinit var binding: ActivityArticleEditingBinding
	private var pendingLink: UrlLinkModel? = null
	private lateinit var mMediaSelectionFragment: MediaSelectionFragment
	private lateinit var mContentPickerManager: MediaPicker
	private lateinit var mSelectedCollection: ActivityHelper
	private lateinit var mSubmitModel: SubmitDraft
	private var keyboardVisible = false
	private var linkDialogPending = false
	private lateinit var mProgressDialog: ProgressDialog
	private lateinit var mSaveInProgressJob: Job

	@Inject
	lateinit var mApiJobManagerHandler: ApiJobManagerHandler

	private var selectionMode: SubmitMode = SubmitMode.SINGLE
	private var submissionId: String = ""

	/**
	 * Shows the media selection fragment for choosing photos or videos to include in the article.
	 *
	 * This method initializes the content picker manager if needed and displays
	 * the media selection interface.
	 */
	private fun showMediaSelection() {
		// The picker is created before the fragment is shown, because onSelectionChanged uses it.
		if (!::mContentPickerManager.isInitialized) {
			getOrCreateContentPicker()
		}
		val bundle = mSelectedCollection.createBundle().apply {
			putParcelable("extra_album", Album(Album.ALL_ID, null, "All", 1L))
		}

		val fragment =
			MediaSelectionFragment.newInstance(bundle).setSelectionProvider(this).also {
				mMediaSelectionFragment = it
			}
		val transaction = supportFragmentManager.beginTransaction()
		transaction.add(fragment, null)
		transaction.commit()
	}

	/**
	 * Starts the auto-save mechanism that periodically saves content to the model.
	 */
	private fun startAutoSave() {
		// onResume can run again while a loop is still active; this guard keeps two loops from
		// writing the draft.
		if (::mSaveInProgressJob.isInitialized && mSaveInProgressJob.isActive) return

		// The scope is not tied to the activity, so onPause must cancel it. Each pass saves first
		// and then waits 5000 ms, so a save happens as soon as the loop starts.
		mSaveInProgressJob = CoroutineScope(Dispatchers.Main).launch {
			while (isActive) {
				saveHtmlToModel()
				delay(5000)
			}
		}
		mSaveInProgressJob.start()
	}

	/**
	 * Cancels the ongoing auto-save process.
	 */
	private fun cancelAutoSave() {
		// This assumes startAutoSave has run. onPause always follows onResume, so the job is
		// initialized there.
		mSaveInProgressJob.cancel()
	}

	/**
	 * Saves the HTML content to the draft submission model.
	 *
	 */
	private fun saveHtmlToModel() {
		val htmlString = binding.article.getHtml()
		// Blank HTML keeps the previous description, but the draft is still stored below. Single
		// quotes are escaped, so "it's" becomes "it&#39;s".
		if (!htmlString.isNullOrBlank()) {
			mSubmitModel.description = htmlString.replace("'", "&#39;")
		}
		StateManager.INSTANCE.setDraftArticleSubmission(mSubmitModel)
	}

	/**
	 * Deletes the files of the media selected for the draft submission.
	 */
	private fun clearSelectedContent() {
		val selectedPaths = mSubmitModel.files
		MediaUtils.deleteFiles(selectedPaths)
	}

	/**
	 * Creates or returns existing content picker manager for handling media selection.
	 */
	private fun getOrCreateContentPicker(): MediaPicker {
		if (!::mContentPickerManager.isInitialized) {
			mContentPickerManager = MediaPicker(this, object : PickerCallback {
				override fun onUriReceived(uri: Uri?) {
					if (uri != null) {
						handlePickedUri(uri)
					} else {
						ToastUtils.showToastRes(mContentPickerManager.errorMessageRes)
					}
				}

				override fun onCancelled() {
				}
				override fun startActivity(intent: Intent, requestCode: Int) {
					NetworkUtils.ensureNetwork()
					startActivityForResult(intent, requestCode)
				}
			})
		}
		return mContentPickerManager
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

		val html = intent.getStringExtra("extra_html")
		binding = DataBindingUtil.setContentView(this, R.layout.activity_article_editing)

		binding.formatBar.setVariable(1, this)
		binding.article.setOnLinkDialogListener { title, url, editing ->
			onLinkDialogResult(title, url, editing)
		}
		binding.article.setOnPageLoadedListener {
			// The initial HTML is applied once the editor page has loaded, not at creation.
			onPageLoaded(html)
		}
		binding.article.setFeatureChangeListener {
			updateFeatureHighlights(it)
		}
		val keyboardObserver = KeyboardObserver(
			binding.root,
			binding.root.viewTreeObserver,
			this
		)
		keyboardObserver.startListening()

		keyboardObserver.setListener(object : KeyboardObserver.KeyboardVisibilityListener {
			override fun onKeyboardVisibilityChanged(event: KeyboardVisibilityEvent) {
				keyboardVisible = event.isVisible
				// A pending link dialog opens only once the keyboard is hidden.
				if (!keyboardVisible && linkDialogPending) {
					linkDialogPending = false
					openLinkEditor()
				}
			}
		})
		EventTracker.trackEvent("ADV: Submit:AddArticle:Editor:Load")

		val modelJson = intent.getStringExtra("extra_submission_model")

		mSubmitModel = if (!modelJson.isNullOrBlank()) {
			// A model that parses to null falls back to an empty draft.
			JsonUtil.fromJson(modelJson, SubmitDraft::class.java) ?: SubmitDraft()
		} else {
			SubmitDraft()
		}

		mSelectedCollection = ActivityHelper(this)
		mSelectedCollection.selectAllowMultiple(true)

		mProgressDialog = ProgressDialog(this)
		mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness))
		mProgressDialog.setCanceledOnTouchOutside(false)
		// The dialog can only be closed by the cancel button or by a draft upload event.
		mProgressDialog.setCancelable(false)
		mProgressDialog.setButton(
			DialogInterface.BUTTON_NEGATIVE,
			resources.getString(R.string.cancel),
			DialogInterface.OnClickListener { dialog, _ ->
				onCancelUploadClicked(dialog)
			})
	}

	override fun showSnackbarMessage(success: Boolean, messageFunction: (String, String?) -> Unit) {
		if (messageFunction != null) {
			if (success) {
				// On success the action label is empty.
				messageFunction.let { it1 ->
					it1(
						getString(R.string.permission_granted),
						""
					)
				}
			} else {
				messageFunction.let { it1 ->
					it1(
						getString(R.string.permission_not_granted),
						getString(R.string.common_launch)
					)
				}
			}
		}
	}

	override fun removeLink() {
		binding.article.removeLink()
	}

	private fun onBoldClicked(item: MenuItem): Boolean {
		binding.article.setFeature(FeatureType.BOLD)
		return true
	}

	private fun onItalicClicked(item: MenuItem): Boolean {
		binding.article.setFeature(FeatureType.ITALIC)
		return true
	}

	private fun onLinkClicked(item: MenuItem): Boolean {
		openLinkEditor()
		return true
	}

	override fun onActionModeStarted(mode: ActionMode) {
		if (!addFormattingMenu(mode)) {
			super.onActionModeStarted(mode)
		}
	}

	private fun onCancelUploadClicked(dialog: DialogInterface) {
		val jobManager = mApiJobManagerHandler.jobManager
		// This matches jobs tagged with the current submissionId. That id is "" until
		// onActivityResult starts an upload.
		jobManager.cancelJobs(
			null,
			TagConstraint.ANY,
			*submissionId.let { arrayOf(it) }
		)
	}

	/**
	 * Opens the Matisse media picker with the specified selection mode.
	 *
	 * @param selectionMode The mode for media selection (SINGLE, MULTI, etc.)
	 */
	private fun openMatisse(selectionMode: SubmitMode) {
		MediaPickerLauncher
			.forActivity(this)
			.newRequest(
				PickerPreferences.mediaTypes(),
				false
			)
			.setMultiple(selectionMode != SubmitMode.SINGLE)
			.showCamera(false)
			.setAuthority(AuthorityInfo(true,"com.zhihu.matisse.sample.fileprovider", "test", ))
			.setMaxCount(if (selectionMode == SubmitMode.MULTI) 10 else 1)
			.setSpanCount(1)
			.setThumbnailScale(0.85f)
			.setStyle(DefaultPickerStyle())
			.setOriginal(false)
			.setCapture(true)
			.setPreview(true)
			.setSmooth(true)
			.setHasAlbum(false)
			.setTracker(PhotoSubmitTrackerImpl())
	}

	public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 23){
			if (resultCode == RESULT_OK) {
				if (data != null) {
					// The selection is applied only when the picker reports extra_result_apply.
					// Any other OK result leaves the draft untouched.
					if (data.getBooleanExtra("extra_result_apply", false)) {
						MediaPickerLauncher.deliverResult(
							mSelectedCollection,
							data
						)
						updateSelection()

						// updateSelection must run first, since this check reads the paths it
						// copies from mSelectedCollection.
						if (!mSubmitModel.files.isNullOrEmpty()) {
							mProgressDialog.show()
							// A fresh id is used for each upload and kept in submissionId, so the
							// cancel button on the progress dialog can target this job.
							submissionId = "${UUID.randomUUID()}"
							mApiJobManagerHandler
								.jobManager.addJob(ArticleUploadJob(mSubmitModel.submissionModel, submissionId))
						}
					}
				}
			}
		}else if ((requestCode == 8762 && resultCode == RESULT_CANCELED)) {
			selectionMode = SubmitMode.SINGLE
			insertImage()
		}else {
			// Every other request code is handed to the content picker, which ends in
			// onUriReceived.
			getOrCreateContentPicker().onActivityResult(requestCode, resultCode, data)
		}
	}

	fun onArticleAction(view: View) {
		when (view.id) {
			R.id.action_done -> finish()
			R.id.action_add -> {
				ToastUtils.showToast(this, "Not yet implemented", Toast.LENGTH_LONG)
			}

			R.id.action_link -> {
				openLinkEditor()
			}

			R.id.action_text_size -> {
				binding.article.setFeature(FeatureType.TEXT_SIZE)
			}

			R.id.action_quote -> {
				binding.article.setFeature(FeatureType.QUOTE)
			}

			R.id.action_list_unordered -> {
				binding.article.setFeature(FeatureType.LIST_UNORDERED)
			}

			R.id.action_insert_image -> {
				insertImage()
			}
		}
	}

	/**
	 * Returns the edited HTML and the uploaded content paths to the caller.
	 */
	override fun finish() {
		val intent = Intent()
		val html = binding.article.getHtml() ?: ""
		// The same escaping as saveHtmlToModel is applied; blank HTML is returned unchanged.
		intent.putExtra("extra_html", if (!html.isBlank()) html.replace("'", "&#39;") else html)
		if (!mSubmitModel.mSelectedContentPathsWithCndPath.isNullOrEmpty()) {
			val paths = ArrayList<String>()
			for (pair in mSubmitModel.mSelectedContentPathsWithCndPath) {
				// Each pair becomes "caption,description", for example ("img1", "cdn/img1") gives
				// "img1,cdn/img1".
				paths.add("${pair.first},${pair.second}")
			}
			// This extra is only present when at least one image was uploaded.
			intent.putExtra("extra_submission_pathes", paths)
		}
		UIUtil.hideKeyboard(this)
		// The result must be set before super.finish() for the caller to receive it.
		setResult(RESULT_OK, intent)
		super.finish()
	}

	fun insertImage() {
		UIUtil.hideKeyboard(this)
		// When permission is missing, insertion stops here and resumes through
		// StoragePermissionCallback or onStoragePermissionGranted.
		if (!hasStoragePermission()) {
			requestStoragePermission()
			return
		}
		// Clearing first keeps earlier picks out of the new picker session.
		mSelectedCollection.clearSelection(null)
		openMatisse(selectionMode)
		showMediaSelection()
	}

	/**
	 * Checks if the app has the necessary storage permission to access media files.
	 *
	 */
	private fun hasStoragePermission(): Boolean {
		return PermissionHelper.isPermissionGranted(
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,
			this
		)
	}

	/**
	 * Requests storage permission from the user with an appropriate explanation,
	 * after a short delay.
	 */
	private fun requestStoragePermission() {
		// This runs on the main looper 500 ms later, after insertImage has hidden the keyboard.
		Handler(Looper.getMainLooper()).postDelayed({
			showStoragePermissionRationale()
		}, 500)
	}

	/**
	 * Handles the callback when storage permission is successfully granted.
	 * Retries the image insertion process and displays a success message.
	 */
	fun onStoragePermissionGranted() {
		insertImage()
		SnackbarUtils.showSnackbar(
			this, R.string.permission_granted, true
		)
	}

	/**
	 * Shows a rationale for requesting storage permissions to the user.
	 */

	private fun showStoragePermissionRationale() {
		val maps: HashMap<String, String> = hashMapOf()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			maps[Manifest.permission.READ_MEDIA_IMAGES] = getString(R.string.write_to_external_storage_denied)
			maps[Manifest.permission.READ_MEDIA_VIDEO] = getString(R.string.write_to_external_storage_denied)
		}else {
			maps[Manifest.permission.WRITE_EXTERNAL_STORAGE] = getString(R.string.write_to_external_storage)
		}

		PermissionHelper.requestPermissionsWithDialog(
			maps,
			getString(R.string.file_access),
			getString(R.string.file_access_permission_description, getString(R.string.app_name)),
			2131231304,
			0,
			StoragePermissionCallback(this), this
		)
	}

	class StoragePermissionCallback(private val activity: ActivityEditArticle) : PermissionHelper.PermissionCallback {
		/**
		 *
		 * Resumes the image insertion process after permission has been granted.
		 * The requestCode parameter is ignored for storage permissions
		 *
		 * @param requestCode The permission request code (unused for storage permission)
		 */
		override fun onPermissionsGranted(requestCode: Int) {
			activity.insertImage()
		}

		/**
		 * Called when the user denies storage permission.
		 *
		 * @param requestCode The permission request code (unused for storage permission)
		 */
		override fun onPermissionsDenied(requestCode: Int) {
			SnackbarUtils.showSnackbar(
				activity, R.string.write_to_external_storage_denied, true)
		}
	}

	/**
	 * Checks if all provided grant results indicate permission was granted.
	 *
	 * @param grantResults The array of permission grant results
	 */
	private fun allGranted(grantResults: IntArray): Boolean {
		// An empty result array counts as not granted.
		return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
	}

	/**
	 * Shows the link dialog for the pending link.
	 */
	private fun showLinkDialog() {
		LinkDialogFragment.newInstance(pendingLink, true).setLinkListener(
			this
		).show(
			supportFragmentManager,
			LinkDialogFragment.TAG
		)
		// reset the model
		pendingLink = null
		// The pending flag is cleared together with the model, so the keyboard listener will not
		// reopen the dialog.
		linkDialogPending = false
	}

	/**
	 * Opens the link editor dialog or inline editor based on current context.
	 *
	 */
	private fun openLinkEditor() {
		// Editing an existing link shows the dialog with pendingLink. Otherwise the editor is
		// asked for the link, which comes back through onLinkDialogResult.
		if (pendingLink?.editing == true) {
			showLinkDialog()
		} else {
			binding.article.getLink()
		}
	}

	/**
	 * Applies the selected link model to the article editor.
	 */
	override fun applyLinkModel(linkModel: UrlLinkModel) {
		if (linkModel.editing) {
			// When editing, pendingLink is cleared before the update, so a later openLinkEditor
			// asks the editor again.
			pendingLink = null
			binding.article.updateLink(
				linkModel.title,
				linkModel.url
			)
		} else {
			binding.article.applyLink(
				linkModel.title,
				linkModel.url
			)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: UploadingContentEvent) {
		// Only draft events are handled. The caption is inserted as an image and recorded with its
		// description (null becomes ""), and that pair list is what finish returns.
		if (event.isDraft()) {
			binding.article.getAction().insertImage(event.getCaption())
			mSubmitModel.mSelectedContentPathsWithCndPath.add(Pair(event.getCaption(), event.getDescription() ?: ""))

			// The dialog shown when an upload starts is dismissed here, or by nothing else apart
			// from the cancel button, because it is not cancelable.
			if(mProgressDialog.isShowing){
				mProgressDialog.dismiss()
			}
		}
	}

	public override fun onPause() {
		// This is balanced with the register in onResume, so upload events are only received while
		// resumed.
		EventBus.getDefault().unregister(this)
		// Saving once before cancelling stores edits made since the last 5-second tick.
		saveHtmlToModel()
		cancelAutoSave()
		super.onPause()
	}

	public override fun onResume() {
		super.onResume()
		EventBus.getDefault().register(this)
		startAutoSave()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// The draft is stored before the state is saved.
		saveHtmlToModel()
		super.onSaveInstanceState(outState)
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == 0) {
			if (allGranted(grantResults)) {
				onStoragePermissionGranted()
			} else {
				showPermissionDeniedSnackbar()
			}
		}
	}

	/**
	 * Shows a snackbar message when storage permission is denied.
	 *
	 * This method displays a snackbar at the bottom of the screen explaining that
	 * the permission was denied, and provides an action button to open the app settings,
	 * where the user can manually grant the permission if they wish to.
	 */
	private fun showPermissionDeniedSnackbar() {
		Snackbar.make(binding.root, R.string.permission_not_granted, Snackbar.LENGTH_LONG)
			.setAction(R.string.common_launch) { openAppSettings(it) }
			.show()
	}

	/**
	 * Opens the application's details settings screen for granting permissions.
	 *
	 *
	 * The method doesn't use the view parameter, but it's accepted as
	 * a parameter because that's the standard signature for Snackbar actions.
	 *
	 * @param view The view that was clicked (unused, but required for the listener signature)
	 */
	private fun openAppSettings(view: View) {
		val intent = Intent().apply {
			action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
			data = Uri.fromParts("package", packageName, null)
		}
		startActivity(intent)
	}

	/**
	 * Handles the result of media picker operations.
	 *
	 * @param uri The URI of the picked media or null if operation was cancelled
	 */
	private fun handlePickedUri(uri: Uri?) {
		// The draft is reset before adding, so it holds only this one file. A uri whose file is
		// missing or unresolved uploads nothing but still clears the selection.
		mSubmitModel.reset()
		if (uri != null) {
			val f = MediaUtils.getFile(uri)
			if (f != null && f.exists()) {
				mSubmitModel.files.add(f.path)
				mProgressDialog.show()
				submissionId = "${UUID.randomUUID()}"
				mApiJobManagerHandler
					.jobManager.addJob(ArticleUploadJob(mSubmitModel.submissionModel,
						submissionId))
			}
			if (!mSelectedCollection.isEmpty()) {
				mSelectedCollection.clearSelection(null)
			}
		}
	}

	private fun onLinkDialogResult(title: String?, url: String, editing: Boolean) {
		pendingLink = UrlLinkModel(
			title, url, editing
		)
		// With editing true, openLinkEditor finds pendingLink.editing set and shows the dialog, so
		// both branches end in showLinkDialog.
		if (editing) {
			openLinkEditor()
		}else{
			showLinkDialog()
		}
	}

	private fun onPageLoaded(html: String?) {
		// Null HTML is treated as an empty article.
		binding.article.setText(html ?: "")
		UIUtil.refreshView(this, binding.article)
	}

	private fun updateFeatureHighlights(features: List<FeatureType>) {
		// Each active feature tints its button black, and inactive ones are cleared, so the
		// highlights always reflect the latest list.
		if (features.contains(FeatureType.TEXT_SIZE)) {
			binding.formatBar.textSize.setColorFilter(Color.BLACK)
		} else {
			binding.formatBar.textSize.clearColorFilter()
		}
		if (features.contains(FeatureType.QUOTE)) {
			binding.formatBar.quote.setColorFilter(Color.BLACK)
		} else {
			binding.formatBar.quote.clearColorFilter()
		}
		if (features.contains(FeatureType.LIST_UNORDERED)) {
			binding.formatBar.listUnordered.setColorFilter(Color.BLACK)
		} else {
			binding.formatBar.listUnordered.clearColorFilter()
		}
		if (features.contains(FeatureType.LINK)) {
			binding.formatBar.link.setColorFilter(Color.BLACK)
		} else {
			binding.formatBar.link.clearColorFilter()
		}
	}

	/*
	 * Called from the selection fragment: starts the camera capture,
	 * or asks for the camera permission first if it is not granted yet.
	*/
	override fun onSelectionChanged(uriList: List<Item>) {
		// Without camera permission this only requests it. A grant starts nothing here, so capture
		// begins on the next selection callback.
		if (!PermissionHelper.isPermissionGranted(
				Manifest.permission.CAMERA,
				this
			)) {
			PermissionHelper.requestSinglePermission(
				Manifest.permission.CAMERA,
				getString(R.string.permission_for_camera),
				this,
				3,
				object : PermissionHelper.PermissionCallback {
					override fun onPermissionsGranted(requestCode: Int) {}
					override fun onPermissionsDenied(requestCode: Int) {
						SnackbarUtils.showSnackbar(
							this@ActivityEditArticle,
							R.string.write_to_external_storage_denied, true
						)
					}
				})
		} else {
			if (::mMediaSelectionFragment.isInitialized) {
				mMediaSelectionFragment.dismiss()
			}
			selectionMode = SubmitMode.SINGLE
			// mContentPickerManager is created in showMediaSelection before the selection fragment
			// exists, so it is set by the time this callback arrives from that fragment.
			mContentPickerManager.init(SubmissionContentType.ARTICLE)
			mContentPickerManager.captureImage()
		}
	}

	private fun updateSelection() {
		// Deleting the files has to happen before the list is cleared, because
		// clearSelectedContent reads the paths from mSubmitModel.files; in the
		// other branch the old paths are replaced by the new selection and no files are deleted.
		if (mSelectedCollection.isEmpty()) {
			clearSelectedContent()
			mSubmitModel.files.clear()
		}
		else {
			mSubmitModel.files.clear()
			mSubmitModel.files.addAll(mSelectedCollection.selectedItems)
		}
	}

	private fun addFormattingMenu(mode: ActionMode): Boolean {
		// This only applies while the article editor has focus. Returning true makes
		// onActionModeStarted skip the super call; returning false leaves the menu untouched.
		if (binding.article.isFocused) {
			val items = ArrayList<MenuItem>()
			// The existing items are copied out first because menu.clear() drops them. After the
			// bold, italic and link entries (ids 111, 222, 333), they are re-added with their
			// group, id, order and title.
			for (x in 0 until mode.menu.size()) {
				items.add(mode.menu.getItem(x))
			}
			mode.menu.clear()
			mode.menu.add(Menu.NONE, 111, 1, R.string.bold)
			mode.menu.add(Menu.NONE, 222, 1, R.string.italic)
			mode.menu.add(Menu.NONE, 333, 1, R.string.link)
			mode.menu.findItem(111)
				.setOnMenuItemClickListener { item -> onBoldClicked(item) }
			mode.menu.findItem(222)
				.setOnMenuItemClickListener { item -> onItalicClicked(item) }
			mode.menu.findItem(333)
				.setOnMenuItemClickListener { item -> onLinkClicked(item) }
			for (item in items) {
				mode.menu.add(item.groupId, item.itemId, item.order, item.title)
			}
			return true
		}
		return false
	}
}
