// Stand-in for kotlin.random.Random (shortened name): the real abstract class, under the name the callers use.
package sm;

public abstract class c_2 extends kotlin.random.Random {
}
