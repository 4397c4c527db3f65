// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shortened name): the real class; b is the
// bound receiver.
package om;

public abstract class m_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected final Object b;

    public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
