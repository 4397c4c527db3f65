// Stand-in for kotlin.io.FilesKt (shortened name): readLines with Kotlin's default-argument mask
// (bit 1: charset left out, UTF-8), forwarded to the real one.
package lm;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

public final class FileUtils {
    public static List<String> readLines(File file, Charset charset, int mask, Object marker) {
        return kotlin.io.FilesKt.readLines(file, (mask & 1) != 0 ? kotlin.text.Charsets.UTF_8 : charset);
    }
}
