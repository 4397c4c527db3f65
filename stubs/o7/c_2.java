// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.base.Utils under its shortened name.
package o7;

import java.nio.charset.StandardCharsets;

public final class c_2 {
    private c_2() {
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
