// Stand-in for kotlin.jvm.internal.Lambda (shortened name): the real class, under the name the callers use.
package om;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
