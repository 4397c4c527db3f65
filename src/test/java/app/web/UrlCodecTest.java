/*
 * Checks that decoding keeps stray percent signs and pluses, decodes %2F to a slash, and yields an
 * empty string for blank input.
 */
package app.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlCodecTest {

    @Test
    public void decodingKeepsStrayPercentSignsAndPlusesAndDecodesEscapes() {
        assertEquals("50%off a+b c/d", UrlCodec.decodeUrl("50%off a+b c%2Fd", "test"));
        assertEquals("", UrlCodec.decodeUrl("  ", "test"));
    }
}
