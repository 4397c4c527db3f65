// Stand-in for androidx.compose.runtime.ScopeUpdateScope (shortened name): the real interface; a is updateScope.
package q1;

import kotlin.jvm.functions.Function2;

public interface i2_2 extends androidx.compose.runtime.ScopeUpdateScope {
    /** updateScope */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void a(Function2 block) {
        updateScope(block);
    }
}
