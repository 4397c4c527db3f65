/*
 * Wraps a RecyclerView adapter and shows a list of header views ahead of its rows, shifting every
 * inner position by the header count. create builds the wrapper and registers an observer on the
 * inner adapter, so the inner adapter's change notices reach this adapter with that shift added.
 * Header rows get view types of their own, and their holders wrap the stored views directly.
 */
package app.assistant.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views as the first rows, then the rows of the wrapped adapter.
 */
public class ProfileSection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Header rows use view types from here upwards, which layout ids never reach.
    private static final int HEADER_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();

    /**
     * Private, so create is the only way in; the observer registered here keeps this wrapper's
     * notices in step with the inner adapter.
     */
    private ProfileSection(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                // With 2 headers, inner rows 0 to 2 changing are reported here as rows 2 to 4.
                notifyItemRangeChanged(start + headers.size(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headers.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headers.size(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public static ProfileSection create(RecyclerView.Adapter inner) {
        return new ProfileSection(inner);
    }

    public void addHeaderView(View header) {
        headers.add(header);
        // The new header's index equals its position, just ahead of the inner rows, so only that
        // one row is announced.
        notifyItemInserted(headers.size() - 1);
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE + position;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For inner view types the subtraction wraps around: type 5 gives 5 + 2^31, which
        // overflows to -2147483643, fails the range test and goes to the inner adapter. Header 1
        // gives exactly 1.
        int header = viewType - HEADER_TYPE;
        if (header >= 0 && header < headers.size()) {
            return new RecyclerView.ViewHolder(headers.get(header)) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders are never bound; their views are shown as stored.
        if (position >= headers.size()) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
