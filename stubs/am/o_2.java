// Stand-in for kotlin.Pair (shortened name): wraps a real kotlin.Pair; c() is first, d() is second.
package am;

public final class o_2 {
    public final kotlin.Pair pair;

    public o_2(Object first, Object second) {
        this.pair = new kotlin.Pair(first, second);
    }

    public Object c() {
        return pair.getFirst();
    }

    public Object d() {
        return pair.getSecond();
    }
}
