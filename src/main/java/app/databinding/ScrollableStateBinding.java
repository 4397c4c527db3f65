package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Base for layouts that pair a multi-state view, a list and an included toolbar. Subclasses
 * pass in the views they have already looked up.
 */
public abstract class ScrollableStateBinding extends ViewDataBinding {
  public final SCMultiStateView multiStateView;

  public final RecyclerView recyclerView;

  public final ToolbarBinding toolbar;

  public ScrollableStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCMultiStateView multiStateView, RecyclerView recyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
