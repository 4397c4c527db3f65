// Stand-in for kotlin.jvm.internal.StringCompanionObject (shortened name): String's companion, a.
package om;

public final class i0_2 {
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }
}
