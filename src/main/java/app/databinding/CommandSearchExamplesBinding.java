/*
 * Holds the root constraint layout, a linear container and a title text view of the
 * command_search_examples layout, and creates instances by inflating that layout. inflate fetches
 * the default binding component and hands it to inflateBinding, which does the inflation and the
 * cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;

public abstract class CommandSearchExamplesBinding extends ViewDataBinding {
    public final ConstraintLayout mRoot;
    public final LinearLayout mContainer;
    public final TextView mTitle;
  public CommandSearchExamplesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mRoot, LinearLayout mContainer, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.mContainer = mContainer;
    this.mTitle = mTitle;
  }

  /**
   * Inflates with the default binding component.
   */
  public static CommandSearchExamplesBinding inflate(LayoutInflater inflater) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflateBinding(inflater, component);
  }

  public static CommandSearchExamplesBinding inflateBinding(LayoutInflater inflater,
      Object bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // to a view hierarchy. The cast throws ClassCastException if the layout's binding is not this
    // type.
    return (CommandSearchExamplesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.command_search_examples, null, false, bindingComponent);
  }
}
