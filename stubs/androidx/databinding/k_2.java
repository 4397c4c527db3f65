// Stand-in for the data-binding runtime's androidx.databinding.ObservableArrayList under its shortened name.
package androidx.databinding;

public class k_2 extends ObservableArrayList<Object> {
}
