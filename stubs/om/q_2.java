// Stand-in for kotlin.jvm.internal.Lambda (shortened name): the real class, under the name the callers use.
package om;

public abstract class q_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public q_2(int arity) {
        super(arity);
    }
}
