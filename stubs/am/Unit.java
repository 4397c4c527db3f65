// Stand-in for kotlin.Unit (shortened name): its members are the real kotlin.Unit.INSTANCE.
package am;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
