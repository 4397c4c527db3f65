package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Base for layouts that pair a multi-state view, a list and an empty-state include. Subclasses
 * pass in the views they have already looked up.
 */
public abstract class ScrollableStateBinding extends ViewDataBinding {
  public final SCMultiStateView multiStateView;

  public final RecyclerView recyclerView;

  public final EmptyStateBinding2 emptyState;

  public ScrollableStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCMultiStateView multiStateView, RecyclerView recyclerView, EmptyStateBinding2 emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }
}
