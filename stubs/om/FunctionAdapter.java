// Stand-in for kotlin.jvm.internal.FunctionAdapter (shortened name): the real interface, its
// delegate typed with the callers' am.Function.
package om;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    am.Function getFunctionDelegate();
}
