/*
 * Shows the assistant's inbox in a scrolling vertical layout built in code. Each load fetches the
 * default list, moves the result to the main thread and binds its first block into the layout.
 * Loads run when the view is created and again when the tab is selected. Subscriptions gather in
 * one CompositeDisposable, which is cleared when the view goes away, and the layout reference is
 * dropped at the same time.
 */
package assistant.inbox.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import app.assistant.ui.AssistantBindings
import logging.Logger
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.assistantredux.AssistantActionHandler
import com.weldatra.advodroid.assistantredux.models.ViewBaseModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The inbox page of the assistant tab: the inbox items of the assistant's default list, or its
 * empty-inbox actions when it has none, drawn by AssistantBindings.bindInbox.
 */
class AssistantInboxFragment : Fragment(), OnFragmentSelectionInterface {

    /**
     * Clear, not dispose, is used on it so the container stays usable, and a view created again
     * can add new loads.
     */
    private val disposables = CompositeDisposable()
    private var inboxLayout: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        inboxLayout = layout
        return ScrollView(requireContext()).apply { addView(layout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadInbox()
    }

    /** Its tab selected: the inbox is fetched again, once its view is there. */
    override fun onFragmentSelected(isSelected: Boolean) {
        if (isSelected && inboxLayout != null) loadInbox()
    }

    private fun loadInbox() {
        val handler = AssistantActionHandler(activity, null, AppConstants.SearchSection.TODO.name)
        disposables.add(CacheManager.instance.assistantCache.repository.fetchDefaultList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> showInbox(response, handler) }, { error -> Logger.d(error) }))
    }

    private fun showInbox(response: AssistantListResponse, handler: AssistantActionHandler) {
        // An empty or missing data list leaves the layout as it is.
        val block = response.data?.firstOrNull() ?: return
        val model = ViewBaseModel()
        // withEmptyInbox picks the empty layout, which is still given any inbox items the block
        // carries.
        model.viewType = if (block.withEmptyInbox) R.layout.assistant_landing_item_inbox_empty else R.layout.assistant_landing_item_inbox
        block.subject?.inboxItems?.let { model.items.addAll(it) }
        AssistantBindings.bindInbox(inboxLayout, model, handler)
    }

    override fun onDestroyView() {
        // Clearing drops pending responses, so showInbox never binds into a layout that has been
        // let go.
        disposables.clear()
        inboxLayout = null
        super.onDestroyView()
    }
}
