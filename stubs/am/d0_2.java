// Stand-in for kotlin.Unit (shortened name): a is the real kotlin.Unit.INSTANCE.
package am;

public final class d0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private d0_2() {
    }
}
