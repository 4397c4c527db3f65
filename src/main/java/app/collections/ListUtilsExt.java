/*
 * Adds a static helper that reverses the given list in place through Collections.reverse.
 */
package app.collections;

import java.util.Collections;
import java.util.List;

public class ListUtilsExt extends ListUtils {

    public static final void reverse(final List<?> $this$reverse) {
        Collections.reverse($this$reverse);
    }
}
