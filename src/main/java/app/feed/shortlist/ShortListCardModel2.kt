/*
 * Builds and binds a profile section card that previews feed items: a header whose icon and title
 * depend on the list type, up to three rows, and an empty-state card. setItems stores the full
 * list, records its size in itemCount and copies at most the first three entries into the
 * observable previewItems. The setupListView binding adapter renders rows into the dataList
 * container and, for observable lists, registers a RowListCallback kept as a view tag, so later
 * list changes redraw only the affected rows through createRowBinding. bindHeader and
 * updateEmptyStateView read the model's type and items, and the empty card is built on first need
 * and then cached on the model.
 */
package app.feed.shortlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import app.compose.util.DateFormatter
import app.compose.util.ProfileHelper
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants.ContentListType
import com.weldatra.advodroid.AppConstants.ContentListType.ARCHIVED
import com.weldatra.advodroid.AppConstants.ContentListType.BOOKMARK
import com.weldatra.advodroid.AppConstants.ContentListType.DRAFT
import com.weldatra.advodroid.AppConstants.ContentListType.DRAFT_IN_PROGRESS
import com.weldatra.advodroid.AppConstants.ContentListType.PENDING
import com.weldatra.advodroid.AppConstants.ContentListType.PRIVATE_PROFILE
import com.weldatra.advodroid.AppConstants.ContentListType.PUBLISHED
import com.weldatra.advodroid.AppConstants.ContentListType.RECENT
import com.weldatra.advodroid.AppConstants.ContentListType.SCHEDULED
import com.weldatra.advodroid.AppConstants.ContentListType.UPLOAD_IN_PROGRESS
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.customviews.SCMultiStateView
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.util.ui.UIUtil
import databinding.ItemCardBinding
import logging.Logger
import profilebase.BaseProfileSection
import viewutil.ViewTags

/**
 * Card model for a short list section.
 * Holds the items, a preview of the first ones, and binds the header, rows and empty state.
 */
class ShortListCardModel2(
    shortListType: ContentListType,
    private val clickHandler: BaseArticleCardClickHandler?,
    sourceName: String?,
    private val title: String?
) : BaseProfileSection() {

    companion object {
        /**
         * Returns the relative publish time only when attributes exist and publicationState is
         * exactly "published", otherwise an empty string. A non-blank userName adds a leading " •
         * " so the result can follow the name, giving " • " plus the relative time.
         */
        fun buildSubtitle(feedItem: Feed, userName: String?): String {
            var subtitle = ""
            if (feedItem.attributes != null) {
                val publicationState: String = feedItem.attributes.publicationState
                // contentEquals is an exact, case-sensitive match, so any other spelling or state
                // yields no time.
                if ("published".contentEquals(publicationState)) {
                    if (!userName.isNullOrBlank()) {
                        subtitle += " • "
                    }

                    val context: Context = WeldaTraApplication.getInstance()
                    subtitle += DateFormatter.getRelativeTime(context, feedItem.publishedAt)
                }
            }
            return subtitle
        }

        /**
         * A null channel list gives an empty label, one named channel gives its name, and two or
         * more give a count string. For example, three channels format the chosen string with 3.
         * An empty list, or one entry with a null name, leaves the label empty.
         */
        fun buildChannelLabel(feedItem: Feed): String {
            var channelLabel = ""
            val channelInfo: List<ContentChannelInfo>? = feedItem.attributes.contentChannelInfo
            if (channelInfo == null) {
                return channelLabel
            } else if (channelInfo.size == 1 && channelInfo.get(0).name != null) {
                channelLabel = channelInfo.get(0).name
            } else if (channelInfo.size > 1) {
                var resId = R.string.n_channels_title
                // The feature flag only switches which plural-style string is used; the count is
                // the same either way.
                if (CacheManager.getInstance().getFeatureFlagCache().isTopicsEnabled) {
                    resId = R.string.n_topics_title
                }
                channelLabel = WeldaTraApplication.getInstance().getResources()
                    .getString(resId, channelInfo.size)
            }
            return channelLabel
        }

        /**
         * Starts from the draft style: edit icon, drafts title, titleColor 0 and see-all shown.
         * DRAFT and DRAFT_IN_PROGRESS keep these defaults. Types with no branch get -1 for both
         * title and icon, which bindHeader treats as no icon and a blank title because it only
         * accepts values above 0.
         */
        fun getHeaderInfo(shortListType: ContentListType): ShortListStyle {
            var title = R.string.drafts
            var icon = R.drawable.ic_edit
            var titleColor = 0
            var showSeeAll = true

            when (shortListType) {
                BOOKMARK -> {
                    icon = R.drawable.ic_bookmark_fill
                    title = R.string.recent_bookmarks
                    // Only BOOKMARK sets its own color; 0 tells bindHeader to fall back to
                    // shortlist_title_color.
                    titleColor = R.color.black_70_fade
                }

                RECENT -> {
                    icon = R.drawable.ic_recent
                    title = R.string.recent_activity
                }

                PUBLISHED -> {
                    icon = R.drawable.ic_send
                    title = R.string.your_posts
                }

                PENDING -> {
                    icon = R.drawable.ic_hourglass_empty
                    title = R.string.in_review
                }

                ARCHIVED -> {
                    icon = R.drawable.ic_archived
                    title = R.string.archived
                }

                SCHEDULED -> {
                    icon = R.drawable.ic_calendar
                    title = R.string.scheduled
                }

                DRAFT, DRAFT_IN_PROGRESS -> {
                }

                UPLOAD_IN_PROGRESS -> {
                    icon = R.drawable.ic_content_uploading
                    title = R.string.uploading_in_progress
                    // Upload progress never offers see-all, whatever the item count.
                    showSeeAll = false
                }

                else -> {
                    title = -1
                    icon = -1
                }
            }

            return ShortListStyle(icon, title, titleColor, showSeeAll)
        }

        /**
         * Only listSize decides. INVISIBLE keeps the view's layout space, unlike the GONE used in
         * bindHeader.
         */
        @JvmStatic
        fun setSeeAllVisibility(
            seeAllTv: TextView,
            cardModel: ShortListCardModel2?,
            listSize: Int
        ) {
            if (listSize > 0) {
                seeAllTv.visibility = View.VISIBLE
            } else {
                seeAllTv.visibility = View.INVISIBLE
            }
        }

        /**
         * Data binding passes the previous and current values of both attributes, so the adapter
         * can tell a real rebind from a repeat and move the list callback from the old list to the
         * new one.
         */
        @JvmStatic
        @BindingAdapter("shortBindList", "shortListCardModel")
        fun setupListView(
            view: ViewGroup,
            oldModels: MutableList<Any?>?,
            oldCardModel: ShortListCardModel2?,
            newList: MutableList<Any?>?,
            newCardModel: ShortListCardModel2
        ) {
            // Rebinding the same empty list leaves the current rows untouched
            if (newList != null && newList.isEmpty() && newList === oldModels && oldCardModel === newCardModel) {
                // A null list clears the rows, and an empty one that is already bound returns
                // early, so its rows and state stay on screen.
                return
            }
            // Expects the bound view to be an SCMultiStateView that contains a dataList child,
            // since both casts fail otherwise.
            val container = view.findViewById<View>(R.id.dataList) as ViewGroup

            val stateView = view as SCMultiStateView
            // Every bind resets the view to state 0, so an empty state shown earlier stays
            // replaced until updateEmptyStateView selects state 2 again.
            stateView.setViewState(0)

            // The callback lives as a tag on the container, so it survives between binds and can
            // be detached from the list it was registered on.
            var listListener = ViewTags.getTag(container, R.id.entryListener) as RowListCallback?
            val rebound = oldModels !== newList || oldCardModel !== newCardModel
            // Detaching from the old list stops its later changes from redrawing a container that
            // now shows another list.
            if (rebound && listListener != null && oldModels is ObservableList<*>) {
                @Suppress("UNCHECKED_CAST")
                (oldModels as ObservableList<Any?>).removeOnListChangedCallback(listListener)
            }
            if (newList == null) {
                // Update to null
                container.removeAllViews()
            } else {
                if (newList is ObservableList<*>) {
                    // A new card model gets a callback of its own that renders its rows.
                    if (listListener == null || oldCardModel !== newCardModel) {
                        listListener = RowListCallback(
                            container,
                            R.layout.short_list_row, newCardModel
                        )
                        ViewTags.setTag(container, listListener, R.id.entryListener)
                    } else {
                        // Same card model and an existing callback: the callback is reused and
                        // only its layout id is refreshed.
                        listListener.layoutId = R.layout.short_list_row
                    }
                    // The callback is added only when the list instance or card model changed,
                    // because rebinding the same ones would otherwise register it twice and render
                    // each change twice.
                    if (rebound) {
                        @Suppress("UNCHECKED_CAST")
                        (newList as ObservableList<Any?>).addOnListChangedCallback(listListener)
                    }
                }
                // A full render runs on every bind that gets past the early return; after that,
                // the callback applies incremental changes.
                newCardModel.renderRows(
                    container, R.layout.short_list_row,
                    newList
                )
            }
        }

        /**
         * Shows see-all only when the full list has more than three items and the style allows it,
         * then sets a tinted icon and the title from getHeaderInfo.
         */
        @JvmStatic
        fun bindHeader(
            headerTitle: TextView, seeAll: TextView,
            titleReplacement: ImageView, cardModel: ShortListCardModel2
        ) {
            val list = cardModel.items
            if (list != null) {
                // With three or fewer items the preview already shows them all, so see all is
                // hidden, as it is when the style disables it. A null list hides it as well.
                if (list.size <= 3 || !getHeaderInfo(cardModel.getShortListType()).showSeeAll) {
                    seeAll.visibility = View.GONE
                } else {
                    seeAll.visibility = View.VISIBLE
                }
            } else {
                seeAll.visibility = View.GONE
            }

            val context = titleReplacement.context
            val info: ShortListStyle = getHeaderInfo(cardModel.getShortListType())
            // Resource ids are positive, so the -1 from getHeaderInfo's fallback branch clears the
            // image instead of loading it.
            if (info.icon > 0) {
                titleReplacement.setImageDrawable(
                    UIUtil.tintedDrawable(
                        ContextCompat.getDrawable(context, info.icon),
                        ContextCompat.getColor(
                            context,
                            if (info.titleColor == 0) R.color.shortlist_title_color else info.titleColor
                        )
                    )
                )
            } else {
                titleReplacement.setImageDrawable(null)
            }

            if (info.title > 0) {
                headerTitle.setText(info.title)
            } else {
                headerTitle.text = ""
            }
        }

        /**
         * With hasError false nothing changes. On the first error call the empty card is built for
         * RECENT, BOOKMARK, PUBLISHED or PRIVATE_PROFILE and registered for state 2. Other types
         * leave emptyBinding null and nothing is registered. Later calls reuse the cached card and
         * select state 2 only if a view is registered for it.
         */
        @JvmStatic
        fun updateEmptyStateView(
            view: SCMultiStateView,
            hasError: Boolean,
            cardModel: ShortListCardModel2
        ) {
            if (!hasError) {
                return
            }

            val context = view.context
            if (cardModel.emptyBinding == null) {
                // Enum constants are single instances, so identity comparison matches the type.
                if (cardModel.getShortListType() === RECENT) {
                    val card = ProfileHelper.createCard(
                        context, 2131230944,
                        context.getString(R.string.no_recent_activity),
                        context.getString(R.string.no_recent_activity_secondary),
                        cardModel.isPrivate()
                    )
                    cardModel.emptyBinding = card
                } else if (cardModel.getShortListType() === BOOKMARK) {
                    val card = ProfileHelper.createCard(
                        context, 2131230941, context.getString(R.string.no_bookmarks),
                        context.getString(R.string.no_bookmarks_secondary), cardModel.isPrivate()
                    )
                    cardModel.emptyBinding = card
                } else if (cardModel.getShortListType() === PUBLISHED) {
                    val card = ProfileHelper.createCard(
                        context, 2131230944,
                        context.getString(R.string.no_your_posts),
                        context.getString(R.string.no_your_posts_secondary), cardModel.isPrivate()
                    )
                    cardModel.emptyBinding = card
                } else if (cardModel.getShortListType() === PRIVATE_PROFILE) {
                    // The private-profile card carries an empty secondary line.
                    val card = ProfileHelper.createCard(
                        context,
                        2131231309,
                        context.getString(R.string.account_private),
                        "",
                        cardModel.isPrivate()
                    )
                    cardModel.emptyBinding = card
                }

                val card = cardModel.emptyBinding
                if (card != null) {
                    // Registers the card's root as the view for state 2 of the multi-state view.
                    view.setViewForState(card.getRoot(), 2, true)
                }
            } else if (view.getViewForState(2) != null) {
                view.setViewState(2)
            }
        }
    }

    /**
     * Set once in init from the constructor parameters of the same names.
     */
    private var shortListType: ContentListType
    private var sourceName: String?
    private var currentUser = false

    // The empty state's card, built once per model.
    var emptyBinding: ItemCardBinding? = null

    fun getShortListType(): ContentListType = shortListType

    /**
     * Set by the owner of the section; isPrivate passes it into the empty cards.
     */
    override fun setCurrentUser(currentUser: Boolean) {
        this.currentUser = currentUser
    }

    // The signed-in member's own profile is the private one.
    fun isPrivate(): Boolean = currentUser

    // Items
    private var items: MutableList<Feed?>? = null

    /**
     * The setter notifies data binding, so views bound to itemCount refresh whenever setItems
     * runs.
     */
    @get:Bindable
    var itemCount: Int = 0 // Total item count
        set(count) {
            field = count
            notifyPropertyChanged(58)
        }

    /**
     * Observable, so each clear and add fires list callbacks; when previewItems is bound as
     * shortBindList, a RowListCallback redraws the rows.
     */
    val previewItems: ObservableArrayList<Feed?> = ObservableArrayList<Feed?>() // Preview items shown in row

    init {
        this.shortListType = shortListType
        this.sourceName = sourceName
    }

    /**
     * Returns the full list, not the three-item preview.
     */
    fun getItems(): MutableList<Feed?>? {
        return items
    }

    /**
     * The count is updated before the preview, and a null list counts as 0 and empties the
     * preview.
     */
    fun setItems(items: MutableList<Feed?>?) {
        this.items = items
        this.itemCount = if (items != null) items.size else 0
        updatePreview(items)
    }

    /**
     * Copies the first min(size, 3) items. Five items give indices 0 to 2, and two items give
     * both. Clearing first means an attached RowListCallback sees a removal followed by one insert
     * per item.
     */
    fun updatePreview(items: MutableList<Feed?>?) {
        if (items == null || items.isEmpty()) {
            previewItems.clear()
            return
        }

        previewItems.clear()
        val previewCount = items.size.coerceAtMost(3)
        for (i in 0..<previewCount) {
            previewItems.add(items.get(i))
        }
    }

    /**
     * Inflates without attaching, so the caller chooses where the row goes. A layout lacking the
     * data variable only logs a warning, and the binding is still returned with the click handler
     * and position set.
     */
    fun createRowBinding(
        inflater: LayoutInflater, container: ViewGroup, layoutId: Int,
        item: Any?, pos: Int
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        // Binding variable ids: 40 row data, 21 click handler, 108 position
        if (!binding.setVariable(40, item)) {
            val name = container.resources.getResourceEntryName(layoutId)
            Logger.warn("There is no variable 'data' in layout %s", name)
        }

        binding.setVariable(21, clickHandler)
        binding.setVariable(108, pos)

        return binding
    }

    /**
     * Clears and rebuilds every row, passing each list index as the row position. A layout id of 0
     * leaves the container empty.
     */
    private fun renderRows(container: ViewGroup, rowLayoutId: Int, items: MutableList<Any?>?) {
        container.removeAllViews()
        if (rowLayoutId == 0) return
        val inflater: LayoutInflater = container.getContext().getSystemService("layout_inflater") as LayoutInflater
        if (items != null) {
            for (i in items.indices) {
                container.addView(
                    createRowBinding(inflater, container, rowLayoutId, items.get(i), i)
                        .getRoot()
                )
            }
        }
    }

    // Row binding listener
    class RowListCallback(
        val target: ViewGroup,
        var layoutId: Int,
        private val cardModel: ShortListCardModel2?
    ) : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
        /**
         * A general change rebuilds all rows from the current list.
         */
        override fun onChanged(items: ObservableList<Any?>) {
            cardModel?.renderRows(target, layoutId, items)
        }

        /**
         * Each changed index gets a freshly bound row in place of the old child. For example,
         * start 1 and count 2 rebuild rows 1 and 2. This relies on container children matching
         * list indices one to one.
         */
        override fun onItemRangeChanged(
            sender: ObservableList<Any?>,
            positionStart: Int,
            itemCount: Int
        ) {
            if (layoutId == 0) return
            val inflater: LayoutInflater = target.getContext().getSystemService("layout_inflater") as LayoutInflater
            for (i in positionStart..<positionStart + itemCount) {
                val binding = cardModel?.createRowBinding(
                    inflater, target, layoutId,
                    sender.get(i), i
                )
                if (binding != null) {
                    binding.setVariable(40, sender.get(i))
                    target.removeViewAt(i)
                    target.addView(binding.getRoot(), i)
                }
            }
        }

        override fun onItemRangeInserted(
            items: ObservableList<Any?>,
            positionStart: Int,
            insertedCount: Int
        ) {
            if (layoutId == 0) return
            val inflater: LayoutInflater =
                target.getContext().getSystemService("layout_inflater") as LayoutInflater
            // Inserting from the last new item back to the first, always at positionStart, keeps
            // list order. Inserting two items at 1 adds item 2 at index 1, then item 1 at index 1,
            // which pushes item 2 to index 2.
            var position = positionStart + insertedCount - 1
            while (position >= positionStart) {
                val binding = cardModel?.createRowBinding(
                    inflater, target, layoutId,
                    items.get(position), position
                )
                if (binding != null) target.addView(binding.getRoot(), positionStart)
                position--
            }
        }

        /**
         * Moves children one at a time from fromPosition. With children A, B, C, D and a move from
         * 0 to 2 of one item, A is removed, leaving B, C, D, then added at 2, giving B, C, A, D.
         */
        override fun onItemRangeMoved(
            sender: ObservableList<Any?>,
            fromPosition: Int, toPosition: Int, itemCount: Int
        ) {
            if (layoutId == 0) return
            for (i in 0..<itemCount) {
                val viewToMove = target.getChildAt(fromPosition)
                target.removeViewAt(fromPosition)
                var position: Int = toPosition
                if (fromPosition > toPosition) position += i
                target.addView(viewToMove, position)
            }
        }

        /**
         * Every removal is at positionStart because the following children shift down each time.
         * Start 2 with count 3 removes the children first at 2, 3 and 4.
         */
        override fun onItemRangeRemoved(
            items: ObservableList<Any?>,
            positionStart: Int,
            itemCount: Int
        ) {
            if (layoutId == 0) return
            for (i in 0..<itemCount) {
                target.removeViewAt(positionStart)
            }
        }
    }
}
