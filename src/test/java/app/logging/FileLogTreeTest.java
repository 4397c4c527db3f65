/*
 * Writes entries through FileLogTree into logs.txt in a temporary folder, then reads the file back
 * line by line. The first test checks the line format, including an unknown level, and checks that
 * a new tree built on the same folder counts the lines already there. The second test writes past
 * the limit and checks that trimming keeps only the newest thousand lines and updates lineCount to
 * match.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class) // trimming logs through android.util.Log
@Config(application = Application.class)
public class FileLogTreeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void recordsEachEntryAsALineWithItsLevelAndTagAndCountsThem() throws Exception {
        File dir = folder.getRoot();
        FileLogTree tree = new FileLogTree(dir);

        tree.appendEntry(Log.ERROR, "upload", "failed");
        // An unknown level number is written as [/] rather than rejected.
        tree.appendEntry(42, "misc", "odd level");

        List<String> lines = Files.readAllLines(new File(dir, "logs.txt").toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).endsWith(" [E] TAG[upload] failed"));
        assertTrue(lines.get(1).endsWith(" [/] TAG[misc] odd level"));
        // A fresh tree over the same folder takes its count from the existing file, not from zero.
        assertEquals(2, new FileLogTree(dir).lineCount);
    }

    @Test
    public void trimmingPastTheLimitKeepsTheNewestThousandLines() throws Exception {
        File dir = folder.getRoot();
        FileLogTree tree = new FileLogTree(dir);

        // 2501 entries are written and the file is trimmed back to 1000 lines, so entries 2501 -
        // 1000 + 1 = 1502 through 2501 remain.
        for (int i = 1; i <= 2501; i++) {
            tree.appendEntry(Log.INFO, "feed", "entry " + i);
        }

        List<String> lines = Files.readAllLines(new File(dir, "logs.txt").toPath());
        assertEquals(1000, lines.size());
        assertTrue(lines.get(0).endsWith(" [I] TAG[feed] entry 1502"));
        assertTrue(lines.get(999).endsWith(" [I] TAG[feed] entry 2501"));
        // The in-memory count matches the trimmed file, not the 2501 entries written.
        assertEquals(1000, tree.lineCount);
    }
}
