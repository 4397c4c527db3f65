// Stand-in for the data-binding runtime's androidx.databinding.ObservableField: a value whose changes are observed.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    /** get, under its shortened name. */
    public T s() {
        return get();
    }
}
