// Stand-in for the data-binding runtime's androidx.databinding.OnRebindCallback.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returns false to hold the rebind back. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
