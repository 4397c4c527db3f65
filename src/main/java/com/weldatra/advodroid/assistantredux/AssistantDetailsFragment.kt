/*
 * Shows a list of assistant cards for one search section, but only after the cache's assistant
 * live data reports a logged-in user. The factory methods pack the section, title and ids into the
 * arguments. onActivityCreated builds the listener and the impression tracker and then observes
 * the cache; its callback, initialize, reads those arguments, asks the view model to load the list
 * and lays out the toolbar. On tablets the recycler view is wired to a paged adapter fed by the
 * view model's paged list; on other devices a guest or registration message is shown instead. The
 * listener carries loading, refresh and error events from the view model back into the multistate
 * view, the swipe refresh and the refreshing flag.
 */
package com.weldatra.advodroid.assistantredux

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.util.DeviceUtils
import app.compose.util.ProfileHelper.showStateMessage
import app.databinding.AssistantDetailsFragmentBinding
import app.userprofile.SessionStateChecks
import analytics.tracking.AssistantAnalytics
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants as ApplicationConstants
import com.weldatra.advodroid.assistant.AssistantAdapter
import com.weldatra.advodroid.assistantredux.AssistantActionHandler as AssistantListPresenter
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel
import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.AssistantEvent
import dagger.hilt.android.AndroidEntryPoint
import ui.SnackbarUtils
import io.reactivex.functions.Action
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import androidx.paging.PagedList
import ui.fragment.ToolbarProvider

@AndroidEntryPoint
class AssistantDetailsFragment : BaseHiltFragment(),
    AssistantListPresenter.ActionCallback,
    ToolbarProvider {

    /**
     * Filled by setter injection and null until then; every use goes through a safe call, so
     * without an instance nothing is observed or initialized.
     */
    @set:Inject
    var cacheManager: CacheManager? = null
    /**
     * Assigned only in initialize for a logged-in user, which is why onDestroyView checks
     * isInitialized before refreshing.
     */
    lateinit var viewModel: AssistantDetailsViewModel
    private lateinit var mViewBinder: AssistantDetailsFragmentBinding

    /**
     * Built in initialize with this fragment as its action callback, and stays null when there are
     * no arguments; it is set into every row binding.
     */
    private var presenter: AssistantListPresenter? = null
    var listener: DetailsListener? = null

    /**
     * Set by onActionSelected and read in onDestroyView, where it decides whether a to-do list
     * posts an AssistantEvent.
     */
    var cardActionTaken: Boolean = false
    private var impressionTracker: ImpressionTracker<AssistantBaseModel>? = null
    var listType: ApplicationConstants.SearchSection? = null

    private val pagedAdapter: AssistantAdapter = AssistantAdapter()

    private val refreshing = ObservableBoolean()

    /**
     * Called only from initialize on tablets, after the view model exists, because rows bind the
     * presenter and pull-to-refresh reaches the view model.
     */
    private fun setupRecyclerView() {
        val recyclerView = mViewBinder.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = pagedAdapter
        pagedAdapter.setListener(object : DataBindingListener<AssistantBaseModel?> {
            override fun bindWithIndex(
                binding: ViewDataBinding,
                index: Int,
                item: AssistantBaseModel?
            ) {
                // binding variable id of the presenter
                binding.setVariable(1, presenter)
                // Items may be null, and an impression is tracked only for a non-null item, with
                // its row index and the shared tracker.
                item?.let {
                    AssistantAnalytics.trackCardImpression(it, binding.root, "assistant", index, impressionTracker)
                }
            }
        })
        // A pull-to-refresh goes through handleRefresh to loadContent.
        mViewBinder.swipeRefresh.setOnRefreshListener(this::handleRefresh)

        // binding variable id of the refreshing flag
        mViewBinder.setVariable(91, refreshing)

    }

    private fun handleRefresh() {
        loadContent()
    }

    /**
     * Removing the old observers first means repeated calls from loadContent keep a single
     * observer, so each list is not submitted more than once.
     */
    private fun observePagedList() {
        viewModel.pagedList?.removeObservers(viewLifecycleOwner)
        viewModel.pagedList?.observe(viewLifecycleOwner, this::submitPagedList)
    }

    /**
     * The refresh spinner is cleared here, once a list has reached the adapter.
     */
    private fun submitPagedList(list: PagedList<Any>) {
        pagedAdapter.submitList(list)
        mViewBinder.swipeRefresh.isRefreshing = false
    }

    companion object {
        /**
         * The section is stored as a Serializable under "type", and the title and ids as strings;
         * initialize reads these same keys back.
         */
        fun create(listType: ApplicationConstants.SearchSection, title: String?, ids: String?): AssistantDetailsFragment {
            val fragment = AssistantDetailsFragment()
            val args = Bundle()
            args.putSerializable("type", listType)
            args.putString("title", title)
            args.putString("ids", ids)
            fragment.arguments = args
            return fragment
        }

        /**
         * Exposes create as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(listType: ApplicationConstants.SearchSection, title: String?, ids: String?): AssistantDetailsFragment {
            return create(listType, title, ids)
        }


    }

    /**
     * Does nothing unless isLoggedIn is exactly true, so null and false values leave the fragment
     * unset and waiting for the next cache value.
     */
    private fun initialize(isLoggedIn: Boolean?) {
        if (isLoggedIn == true) {
            viewModel = ViewModelProvider(this).get(
                AssistantDetailsViewModel::class.java
            )
            arguments?.let {
                val selectedType = it.getSerializable("type") as ApplicationConstants.SearchSection
                listType = selectedType

                presenter = AssistantListPresenter(activity, this, selectedType.name)
                // A missing title or ids becomes an empty string before it is passed to loadList.
                val title = arguments?.getString("title") ?: ""
                val ids = arguments?.getString("ids") ?: ""
                // listener is set here because onActivityCreated calls createListener before it
                // starts observing the cache.
                viewModel.loadList(selectedType, title, ids, listener)
            }
            val isTablet = DeviceUtils.isTablet()
            updateToolbar(isTablet)
            if (isTablet) {
                setupRecyclerView()
                observePagedList()
            }
            // Stops observing the cache after the first logged-in value, so initialize sets
            // everything up only once.
            cacheManager?.assistantLiveData?.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Returns null until onCreateView has inflated the binding.
     */
    override fun getToolbar(): Toolbar? {
        return if (this::mViewBinder.isInitialized) mViewBinder.toolbar else null
    }

    /**
     * Marks the card as taken in the view model's source factory and records that an action
     * happened for onDestroyView.
     */
    override fun onActionSelected(cardId: String) {
        viewModel.sourceFactory.markTaken(cardId)
        cardActionTaken = true
    }

    /**
     * The listener and tracker must exist before the observation starts, because the live data may
     * call initialize straight away and it uses both.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        createListener()
        impressionTracker = ImpressionTracker(activity, "assistant")
        cacheManager?.assistantLiveData?.observe(viewLifecycleOwner, this::initialize)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinder =
            DataBindingUtil.inflate(inflater, R.layout.assistant_details_fragment, container, false)
        return mViewBinder.root
    }

    /**
     * If the source factory already holds data, the existing data source is retried; otherwise a
     * fresh listener is built and the paged list is observed again.
     */
    private fun loadContent() {
        mViewBinder.contentListMultistate.viewState = 3
        if (viewModel.sourceFactory.hasData()) {
            viewModel.dataSource.retry()
        } else {
            createListener()
            observePagedList()
        }
    }

    override fun onDestroyView() {
        if (this::viewModel.isInitialized) {
            viewModel.refresh()
        }
        if (cardActionTaken && viewModel.listType == ApplicationConstants.SearchSection.TODO) {
            EventBus.getDefault().post(AssistantEvent(AssistantEvent.Type.TODO, true))
        }
        super.onDestroyView()
    }

    /**
     * Stops the spinner before switching the multistate view, so an error with no rows leaves no
     * spinner behind.
     */
    private fun showEmptyState() {
        mViewBinder.swipeRefresh.isRefreshing = false
        mViewBinder.contentListMultistate.viewState = 1
    }

    /**
     * RESOURCES gets its own title, description and image, and every other section shares one set;
     * the button then depends on whether the session is a guest.
     */
    private fun showGuestMessage(type: ApplicationConstants.SearchSection) {
        val isGuest = SessionStateChecks.isGuest(requireContext())
        var title:Int
        var desc:Int
        var imgSrc:Int
        if (type == ApplicationConstants.SearchSection.RESOURCES) {
             title = R.string.assistant_guest_resources
             desc = R.string.assistant_guest_resources_secondary
             imgSrc = 2131230861
        } else {
             title = R.string.assistant_guest_langing
             desc = R.string.assistant_guest_langing_secondary
             imgSrc = 2131230849
        }

        val buttonText: String?
        val action: ApplicationConstants.HomeTab
        // Layout animations are turned off before the multistate view is swapped to the message.
        mViewBinder.contentListMultistate.setAnimateLayoutChanges(false)
        // A guest gets a join button leading to LOGIN; a signed-in user who is not a guest gets a
        // complete-registration button leading to MY_FEED.
        if (isGuest) {
            buttonText = requireContext().getString(R.string.join_now)
            action = ApplicationConstants.HomeTab.LOGIN
        } else {
            buttonText = requireContext().getString(R.string.complete_registration)
            action = ApplicationConstants.HomeTab.MY_FEED
        }
        showStateMessage(
            mViewBinder.contentListMultistate, title, desc, imgSrc, buttonText, action)
    }

    private fun updateToolbar(isTablet: Boolean) {
        if (isTablet) {
            mViewBinder.toolbar.title = ""
            when (viewModel.listType) {
                ApplicationConstants.SearchSection.SERVICE -> {
                    mViewBinder.motionLayout.setTransition(
                        R.id.services_expanded,
                        R.id.resources_collapsed
                    )
                    mViewBinder.motionLayout.transitionToEnd()
                }
                ApplicationConstants.SearchSection.RESOURCES -> {
                    mViewBinder.motionLayout.setTransition(
                        R.id.resources_expanded,
                        R.id.resources_collapsed
                    )
                    mViewBinder.motionLayout.transitionToEnd()
                }
                ApplicationConstants.SearchSection.TODO,
                ApplicationConstants.SearchSection.NOTIFICATIONS,
                ApplicationConstants.SearchSection.POLL, ApplicationConstants.SearchSection.ANSWERED_POLLS -> {
                    mViewBinder.servicesIntro = ServicesIntroModel(viewModel.listTitle)
                    mViewBinder.motionLayout.setTransition(
                        R.id.toolbar_and_text_state,
                        R.id.toolbar_and_text_state
                    )
                    mViewBinder.motionLayout.transitionToEnd()
                }
                else -> {
                }
            }
        } else {
            mViewBinder.motionLayout.setTransition(R.id.toolbar_and_text_state, R.id.toolbar_and_text_state)
            mViewBinder.motionLayout.transitionToStart()
            showGuestMessage(viewModel.listType)
        }
    }

    /**
     * Each call replaces listener with a new object that writes into this fragment's binding and
     * refreshing flag.
     */
    private fun createListener() {
        listener = (object : DetailsListener {
            override fun bindItem(item: AssistantBaseModel?) {
                mViewBinder.servicesIntro = item as ServicesIntroModel?
            }

            override fun onRefreshingChanged(refreshing: Boolean) {
                this@AssistantDetailsFragment.refreshing.set(refreshing)
            }

            // On success the list is scrolled back to its first row.
            override fun onLoadingFinished(success: Boolean) {
                if (success) {
                    mViewBinder.contentListMultistate.viewState = 0
                    mViewBinder.recyclerView.scrollToPosition(0)
                } else {
                    mViewBinder.contentListMultistate.viewState = 2
                }
            }

            // The empty state is shown only when the adapter has no items, so rows already loaded
            // stay visible. The snackbar is shown only while the activity is not finishing and has
            // a body view, and it hands the given action to the error snackbar.
            override fun onError(action: Action) {
                if (pagedAdapter.hasItems().not()) {
                    showEmptyState()
                }
                activity?.let { activity ->
                    if (!activity.isFinishing) {
                        activity.findViewById<View>(R.id.body)?.let { body ->
                            SnackbarUtils.showError(body, R.string.assistant_paging_error, action)
                        }
                    }
                }
            }

            override fun navigateBack() {
                activity?.onBackPressed()
            }
        })
    }

    /**
     * bindItem and onPageSelected have empty default bodies, so an implementer only has to supply
     * the other four.
     */
    interface DetailsListener {
        fun onRefreshingChanged(refreshing: Boolean)
        fun onLoadingFinished(success: Boolean)
        fun onError(action: Action)
        fun navigateBack()
        fun bindItem(item: AssistantBaseModel?) {
            //leaving as default, it's optional
        }
        fun onPageSelected(position: Int){
        }
    }
}
