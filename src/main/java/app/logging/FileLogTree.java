/*
 * Timber tree that appends each log call as a timestamped line to logs.txt in the given directory.
 * Writes run on a single-thread executor, off the caller's thread. A line counter is seeded from
 * the file when the tree is built and grows by one per entry. Once it passes 2500, the newest 1000
 * lines are written to temp_logs.txt, copied back over logs.txt, and the counter is set to 1000.
 */
package app.logging;

import android.util.Log;

import app.compose.util.MediaUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import timber.log.Timber;

import lm.FileUtils;

import xm.StringUtils;

public final class FileLogTree extends Timber.Tree {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS", Locale.getDefault());
    public final File logFile;
    public int lineCount;
    /**
     * With one worker thread, the queued appendEntry calls run one after another, so they never
     * touch lineCount or the files at the same time.
     */
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final File tempFile;

    public FileLogTree(File directory) {
        logFile = new File(directory, "logs.txt");
        tempFile = new File(directory, "temp_logs.txt");
        if (logFile.exists()) {
            // Counts the lines already in the file, so trimming accounts for them.
            this.lineCount = FileUtils.readLines(this.logFile, null, 1, null).size();
        } else {
            this.lineCount = 0;
        }
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Only priority, tag and message reach the file; the throwable t is not written.
        executor.submit(() -> writeOnExecutor(priority, tag, message));
    }

    protected void writeOnExecutor(int priority, String tag, String message) {
        appendEntry(priority, tag, message);
    }

    public final void appendEntry(int priority, String tag, String message) {
        try {
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // For Log.WARN with tag "Net", the line holds the timestamp, then "[W] TAG[Net] ", the
            // message and a newline.
            final String line = formatTimestamp() + " [" + priorityLabel(priority) + "] TAG[" + tag + "] " + message + '\n';
            FileWriter writer = null;
            try {
                // Append mode keeps earlier entries.
                writer = new FileWriter(this.logFile, true);
                try (FileWriter out = writer) {
                    out.append(line);
                }
            } catch (Exception e) {
                // A failed write is reported through Timber and not rethrown, so trimming still
                // runs and counts the line.
                Timber.e(e);
            } finally {
                MediaUtils.closeQuietly(writer);
            }
            trimLogFile();
        } catch (IOException e) {
            // Any IOException is rethrown unchecked. Because log uses submit, the exception is
            // stored in the returned Future, which log does not keep.
            throw FileLogTree.<RuntimeException>rethrowUnchecked(e);
        }
    }

    public final void trimLogFile() throws IOException {
        lineCount++;
        // The threshold is 2000 + 500 = 2500, so the 2501st counted entry triggers a trim.
        if (lineCount > 2000 + 500) {
            Log.println(Log.INFO, "FileLogTree", "Cleaning log file");

            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            Writer writer = null;
            try {
                writer = new FileWriter(tempFile);
                try (Writer out = writer) {
                    List<String> logs = FileUtils.readLines(logFile, null, 1, null);
                    // Keep only the newest 2000 / 2 = 1000 lines
                    List<String> kept = new ArrayList<>();
                    int index = 0;
                    for (String entry : logs) {
                        // Keeps entries whose index is among the last 1000. With 2501 lines,
                        // indices 1501 to 2500 pass. With fewer than 1000 lines the bound is
                        // negative and every line is kept.
                        if (index >= logs.size() - (2000 / 2)) {
                            kept.add(entry);
                        }
                        index++;
                    }
                    for (String entry : kept) {
                        StringUtils.appendLine(out.append(entry));
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                MediaUtils.closeQuietly(writer);
            }

            // The writer is already closed by try-with-resources here, so the copy sees the
            // complete temp file.
            MediaUtils.copyFile(tempFile, logFile);
            // The counter becomes 2000 - 1000 = 1000, the number of lines kept, so the next trim
            // comes after another 1501 entries.
            lineCount = 2000 - (2000 / 2);
            tempFile.delete();
        }
    }

    public final String formatTimestamp() {
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Maps android.util.Log levels to one letter; Log.ASSERT and any other value get "/".
     */
    public final String priorityLabel(int priority) {
        String label;
        switch (priority) {
            case Log.VERBOSE:
                label = "V";
                break;
            case Log.DEBUG:
                label = "D";
                break;
            case Log.INFO:
                label = "I";
                break;
            case Log.WARN:
                label = "W";
                break;
            case Log.ERROR:
                label = "E";
                break;
            default:
                label = "/";
        }
        return label;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
