// Stand-in for androidx.lifecycle.ViewModel under its shortened name.
package androidx.lifecycle;

public abstract class m0_2 extends ViewModel {
}
