// Stand-in for the data-binding runtime's androidx.databinding.BaseObservable under its shortened name.
package androidx.databinding;

public class a_2 extends BaseObservable {
}
