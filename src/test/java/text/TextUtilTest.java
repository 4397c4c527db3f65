package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The text rules of the submit requests: empty fields are left out, channel ids are joined with
 * commas, and captions are matched exactly.
 */
public class TextUtilTest {

    @Test
    public void emptyJoinAndEqualityRules() {
        assertFalse(TextUtil.isNotEmpty(null));
        assertFalse(TextUtil.isNotEmpty(""));
        assertTrue(TextUtil.isNotEmpty(" "));
        assertEquals("3,8", TextUtil.join(Arrays.asList("3", "8"), ","));
        assertEquals(",8", TextUtil.join(Arrays.asList("", "8"), ","));
        assertEquals("", TextUtil.join(Collections.emptyList(), ","));
        assertTrue(TextUtil.isEqual(null, null));
        assertFalse(TextUtil.isEqual("a", null));
        assertTrue(TextUtil.isEqual("a", new StringBuilder("a")));
    }
}
