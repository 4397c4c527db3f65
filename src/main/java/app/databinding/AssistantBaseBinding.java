package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;

/**
 * Holds the container and title views, fixed at construction, and the handler and page variables,
 * which stay null until assigned.
 */
public abstract class AssistantBaseBinding extends ViewDataBinding {
    public final LinearLayout mContainer;
    public final TextView mTitleView;
  public AssistantActionHandler mHandler;
  public AssistantBaseModel mPage;

  public AssistantBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mContainer, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mTitleView = mTitleView;
  }
}
