// Stand-in for kotlin.jvm.internal.FunctionAdapter (shortened name): a() is getFunctionDelegate.
package om;

public interface j_2 extends kotlin.jvm.internal.FunctionAdapter {
    am.c_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
