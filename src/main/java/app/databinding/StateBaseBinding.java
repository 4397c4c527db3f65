package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.models.TodoCardModel;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Holds the container, the multi-state view and the included empty-state binding, all fixed at
 * construction. The fetcher, handler and model stay null until assigned.
 */
public abstract class StateBaseBinding extends ViewDataBinding {
    public final LinearLayout mContainer;
    public final EmptyStateBinding mEmptyState;
    public final SCMultiStateView mMultiStateView;
  public AssistantDataFetcherHelper mFetcher;
  public AssistantActionHandler mHandler;
  public TodoCardModel mModel;

  public StateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mContainer, EmptyStateBinding mEmptyState, SCMultiStateView mMultiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mEmptyState = mEmptyState;
    this.mMultiStateView = mMultiStateView;
  }
}
