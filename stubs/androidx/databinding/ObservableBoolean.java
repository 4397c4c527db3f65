// Stand-in for the data-binding runtime's androidx.databinding.ObservableBoolean.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    /** get, under its shortened name. */
    public boolean s() {
        return get();
    }

    /** set, under its shortened name. */
    public void t(boolean value) {
        set(value);
    }
}
