// Stand-in for androidx.lifecycle.MutableLiveData under its shortened name: r is setValue, o postValue.
package androidx.lifecycle;

public class w_2<T> extends MutableLiveData<T> {
    public w_2() {
    }

    public w_2(T value) {
        super(value);
    }

    /** setValue. */
    public void r(T value) {
        setValue(value);
    }

    /** postValue. */
    public void o(T value) {
        postValue(value);
    }
}
