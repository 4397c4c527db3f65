/*
 * Lists assistant messages in a RecyclerView. Each item's message type picks a layout resource,
 * and that resource id also serves as the view type handed to createBinding for inflation. Diffing
 * runs off the main thread on one shared executor, and binding copies the listener's current query
 * text onto each item and picks a drawable from it.
 */
package com.weldatra.advodroid.assistantredux.search;

import adapter.DataBoundListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import app.assistant2.AssistantViewModel;

import com.page.society.android.R;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SearchResultsAdapter extends DataBoundListAdapter {

    /**
     * Identity is the id, and contents are compared only by message type, so two items with equal
     * id and type count as unchanged.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            return sameId((AssistantViewModel) oldItem, (AssistantViewModel) newItem);
        }

        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            return sameContent((AssistantViewModel) oldItem, (AssistantViewModel) newItem);
        }

        public boolean sameId(final AssistantViewModel oldItem, final AssistantViewModel newItem) {
            return oldItem.id == newItem.id;
        }

        public boolean sameContent(final AssistantViewModel oldItem, final AssistantViewModel newItem) {
            return oldItem.type == newItem.type;
        }
    };

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Supplies the query text read during binding.
     */
    public final SearchActionListener listener;

    @Override
    public void bind( final ViewDataBinding binding, final Object item) {
        bindItem(binding, (AssistantViewModel) item);
    }


    @Override
    public ViewDataBinding createBinding(final ViewGroup parent, final int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        binding.c0(128, listener);
        return binding;
    }


    public SearchResultsAdapter(final SearchActionListener listener) {
        // All adapters share one single-thread executor for the differ.
        super(new AsyncDifferConfig.Builder(DIFF_CALLBACK)
                .setBackgroundThreadExecutor(DIFF_EXECUTOR)
                .build());
        this.listener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        // Each message type maps to one layout; for example, USER gives
        // item_assistant_user_message and PROGRESS_SEARCH gives the progress row. A type without a
        // case throws IllegalStateException.
        switch (((AssistantViewModel) getItem(position)).type) {
            case ERROR:
                return R.layout.item_assistant_error_message;
            case ASSISTANT:
                return R.layout.item_assistant_bot_message;
            case ASSISTANT_HTML_BLOB:
                return R.layout.item_assistant_html_message;
            case ASSISTANT_ITEMS:
                return R.layout.item_assistant_bot_items;
            case ASSISTANT_ITEMS_VERTICAL:
                return R.layout.item_assistant_bot_items_vertical;
            case USER:
                return R.layout.item_assistant_user_message;
            case PROGRESS_SEARCH:
                return R.layout.item_assistant_bot_progress;
            case ASSISTANT_LAST_SERCHES:
                return R.layout.assistant_last_searches;
            case ASSISTANT_SUMMARY:
                return R.layout.item_assistant_summary;
            default:
                throw new IllegalStateException("Unable to find layout id for type: " + ((AssistantViewModel) getItem(position)).type);
        }
    }


    /**
     * queryText is written onto the item on every bind, so a bound item reflects the listener's
     * query as it was at bind time.
     */
    public void bindItem(final ViewDataBinding binding, final AssistantViewModel item) {
        binding.c0(40, item);
        item.queryText=listener.getQueryText();
        // The extra drawable is bound only when the query is "assistant", ignoring case, and cleared otherwise.
        if("assistant".equalsIgnoreCase(listener.getQueryText())) {
            binding.c0(11, R.drawable.bottom_nav_assistant);
        } else {
            binding.c0(11, 0);
        }
    }

}
