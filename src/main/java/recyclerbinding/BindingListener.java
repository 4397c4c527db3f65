/*
 * Callback that receives an observable so the implementer can configure it.
 */
package recyclerbinding;

import androidx.databinding.BaseObservable;

public interface BindingListener {
    void configureBinding(BaseObservable viewDataBinding);
}
