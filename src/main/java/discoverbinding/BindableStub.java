/*
 * Observable with no bindable properties or behavior of its own.
 */
package discoverbinding;

import androidx.databinding.BaseObservable;

public class BindableStub extends BaseObservable {
}
