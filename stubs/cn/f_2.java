// Stand-in for kotlinx.coroutines.flow.Flow (shortened name): the real interface, under the name the callers use.
package cn;

public interface f_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
