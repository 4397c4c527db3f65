// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.base.Utils (deeplinkdispatch-base is not served).
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {
    private Utils() {
    }

    /** readMatchIndexFromStrings: the generated match index, split into strings, as bytes. */
    public static byte[] a(String[] strings) {
        StringBuilder joined = new StringBuilder();
        for (String part : strings) {
            joined.append(part);
        }
        return joined.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
