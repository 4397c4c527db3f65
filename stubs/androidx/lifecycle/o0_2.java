// Stand-in for androidx.lifecycle.ViewModelProvider under its shortened name: a(Class) is get; b_2 is its Factory.
package androidx.lifecycle;

public class o0_2 extends ViewModelProvider {
    public o0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public o0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get. */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    /** ViewModelProvider.Factory. */
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
