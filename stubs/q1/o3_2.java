// Stand-in for androidx.compose.runtime.Updater (shortened name), a value class over the composer: a is its constructor, c is set.
package q1;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public class o3_2 {
    protected o3_2() {
    }

    public static l_2 a(androidx.compose.runtime.Composer composer) {
        return l_2.wrap(composer);
    }

    /** Applies block to the node with value when the node is new or the value differs from the last one set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(androidx.compose.runtime.Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
