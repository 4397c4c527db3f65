// Stand-in for kotlin.jvm.internal.Lambda under its shortened name: it is that class.
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
