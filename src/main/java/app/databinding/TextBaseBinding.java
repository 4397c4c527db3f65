/*
 * Abstract holder for one text view plus an AssistantViewModel field that starts null. The
 * constructor stores the view and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.assistant2.AssistantViewModel;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView mText;
  public AssistantViewModel mModel;

  public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mText = mText;
  }
}
