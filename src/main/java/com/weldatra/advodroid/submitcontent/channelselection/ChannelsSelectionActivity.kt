/*
 * Shows a Compose channel picker for a submission, started with a channels model under "args" and
 * a content type under "content_type". ChannelSelectionViewModel holds the selection and search
 * state, and the layout reads it through channelState. The activity passes item clicks and
 * debounced search text to the ViewModel. Done returns the ViewModel's model as the result, while
 * back returns RESULT_OK with no data.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.channelselection.ChannelSelectionBaseActivity
import app.channelselection.ChannelSelectionLayout
import app.channelselection.ChannelSelectionModel
import app.compose.util.EventThrottler
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.submitcontent.SubmissionContentType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelsSelectionActivity : ChannelSelectionBaseActivity() {

    private lateinit var mViewModel: ChannelSelectionViewModel
    private lateinit var mContentType: SubmissionContentType

    @Inject
    lateinit var mCacheManager : CacheManager

    companion object {
        private const val SEARCH_DEBOUNCE_TIME_MS = 300L
    }

    /**
     * Built while the activity is being instantiated on the main thread, so delayed searches
     * posted by debounceSearch run on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel = ViewModelProvider(this)[ChannelSelectionViewModel::class.java]
        // If "args" is absent, the model is null and the ViewModel is not initialized.
        val model = intent.getParcelableExtra<SubmissionPublishChannelsModel>("args")
        // The launcher must supply "content_type"; the cast to a non-null SubmissionContentType
        // depends on it.
        mContentType =
            intent.getSerializableExtra("content_type") as SubmissionContentType

        model?.let { mViewModel.initialize(it, mContentType) }

        setContent {
            val channelState = mViewModel.channelState.collectAsState()
            ChannelSelectionLayout(
                listState = rememberLazyListState(),
                state = channelState,
                searchHighlightEnabled = mCacheManager.getFeatureFlagCache().isTopicsEnabled(),
                onBackClicked = { onBackPressed() },
                onDoneClicked = { returnSelection() },
                onItemClick = { item, index -> onItemClick(item, index) },
                submitSearch = { text -> debounceSearch(text) }
            )
        }
        // Turning the callback off before onBackPressed makes the dispatcher fall through to the
        // default behaviour instead of calling this callback again. The overridden onBackPressed
        // still sets the result first.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false  // Disable the callback before calling onBackPressed
                    onBackPressed()
                    isEnabled = true   // Re-enable it afterwards
                }
            }
        )
    }

    /**
     * Each call drops every pending search and schedules a new one. Typing "a", "ab" and "abc"
     * less than 300 ms apart runs only searchChannels("abc"), 300 ms after the last keystroke.
     */
    private fun debounceSearch(searchText: String) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ mViewModel.searchChannels(searchText) }, SEARCH_DEBOUNCE_TIME_MS)
    }

    /**
     * Throttled clicks change nothing. When trySelectItem refuses the toggle, the excluded-section
     * info is shown instead. The return value is the item's isChecked as read after the attempt.
     */
    private fun onItemClick(item: ChannelSelectionModel, index: Int): Boolean {
        if (EventThrottler.getInstance().shouldFire(EventThrottler.minimalDebounce)) {
            if (!mViewModel.trySelectItem(item, !item.isChecked)) {
                mViewModel.showExcludedSectionInfo()
            }
        }
        return item.isChecked
    }

    /**
     * The result uses the same "args" key as the incoming model, so the caller reads the edited
     * selection the same way it supplied it.
     */
    private fun returnSelection() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("args", mViewModel.mSubmissionPublishChannelsModel)
        )
        finish()
    }

    /**
     * RESULT_OK without extras, so the caller can tell a plain back from Done only by the missing
     * "args" data.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
