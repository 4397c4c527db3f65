package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void blankCoversWhitespaceWhileEmptyDoesNot() {
        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank(" \t\n"));
        assertFalse(StringUtils.isEmpty(" "));
        assertFalse(StringUtils.hasText("  "));
        assertTrue(StringUtils.hasText(" a "));
        assertTrue(StringUtils.isNullOrEmpty(""));
        assertFalse(StringUtils.isNotNullOrEmpty(null));
    }

    @Test
    public void equalsComparesContentsAndNullsSafely() {
        assertTrue(StringUtils.equals("abc", new StringBuilder("abc")));
        assertFalse(StringUtils.equals("abc", null));
        assertTrue(StringUtils.equals(null, null));
        assertFalse(StringUtils.contains(null, "a"));
        assertEquals(-1, StringUtils.indexOf(null, '?'));
    }

    @Test
    public void splitOnAnySeparatorDropsEmptyPartsAndKeepsNull() {
        assertArrayEquals(new String[] {"a", "b", "c"}, StringUtils.split("#a##b#c#", "#"));
        assertArrayEquals(new String[] {"x", "y", "z"}, StringUtils.split("x?y#z", "?#"));
        assertArrayEquals(new String[0], StringUtils.split("###", "#"));
        assertNull(StringUtils.split(null, "#"));
    }

    @Test
    public void normalizedEmailsOfOneAddressMatch() {
        assertEquals("ann@example.org", StringUtils.normalizeEmail("  Ann@Example.ORG "));
        assertNull(StringUtils.normalizeEmail(null));
    }
}
