/*
 * Abstract holder for the views of an image row: title and subtitle texts, start and end icons,
 * and a linear container, plus a handler field and a ServiceModel field. The constructor stores
 * only the five views. mHandler and mModel stay null until assigned, and nothing in this class
 * ties them to change notification or rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.ServiceModel;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;

public abstract class ImageRowBaseBinding extends ViewDataBinding {
    public final TextView mTitle;
    public final ImageView mIconStart;
    public final ImageView mIconEnd;
    public final LinearLayout mContainer;
    public final TextView mSubtitle;
  public AssistantActionHandler mHandler;
  public ServiceModel mModel;

  public ImageRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitle, ImageView mIconStart, ImageView mIconEnd, LinearLayout mContainer,
      TextView mSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.mIconStart = mIconStart;
    this.mIconEnd = mIconEnd;
    this.mContainer = mContainer;
    this.mSubtitle = mSubtitle;
  }
}
