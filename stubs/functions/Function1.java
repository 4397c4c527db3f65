// Stand-in for kotlin.jvm.functions.Function1 under its shortened name: it is that interface.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
