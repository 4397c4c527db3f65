// Stand-in for paging-runtime's androidx.paging.PagedListAdapter (no paging-runtime 3 is served): a RecyclerView adapter
// over paging-common's PagedList that loads around each item it shows and follows the list's loads. A new list replaces
// the shown one whole (no diff on a background thread).
package androidx.paging;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private PagedList<T> pagedList;
    private final PagedList.Callback callback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    public void submitList(PagedList<T> list) {
        if (pagedList != null) {
            pagedList.removeWeakCallback(callback);
        }
        pagedList = list;
        if (list != null) {
            list.addWeakCallback(callback);
        }
        notifyDataSetChanged();
    }

    public PagedList<T> getCurrentList() {
        return pagedList;
    }

    protected T getItem(int position) {
        pagedList.loadAround(position);
        return pagedList.get(position);
    }

    @Override
    public int getItemCount() {
        return pagedList != null ? pagedList.size() : 0;
    }
}
