// Stand-in for kotlin.jvm.internal.Ref.LongRef (shortened name): a mutable long that lambdas share;
// a is its element.
package om;

public final class d0_2 {
    public long a;
}
