// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent: the binding-adapter holder (none here).
package androidx.databinding;

public interface DataBindingComponent {
}
