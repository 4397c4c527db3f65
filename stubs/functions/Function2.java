// Stand-in for kotlin.jvm.functions.Function2 under its shortened name: it is that interface.
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
