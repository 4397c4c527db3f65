// Stand-in for androidx.core.app.NotificationCompat under its shortened name: its styles h_2 (Style), c_2 (BigTextStyle)
// and g_2 (InboxStyle).
package k4;

import androidx.core.app.NotificationCompat;

public final class t_2 {
    private t_2() {
    }

    /** NotificationCompat.Style. */
    public interface h_2 {
        NotificationCompat.Style style();
    }

    /** NotificationCompat.BigTextStyle: h is bigText. */
    public static class c_2 extends NotificationCompat.BigTextStyle implements h_2 {
        @Override
        public NotificationCompat.Style style() {
            return this;
        }

        public c_2 h(CharSequence text) {
            bigText(text);
            return this;
        }
    }

    /** NotificationCompat.InboxStyle: h is addLine, i setSummaryText. */
    public static class g_2 extends NotificationCompat.InboxStyle implements h_2 {
        @Override
        public NotificationCompat.Style style() {
            return this;
        }

        public g_2 h(CharSequence line) {
            addLine(line);
            return this;
        }

        public g_2 i(CharSequence summary) {
            setSummaryText(summary);
            return this;
        }
    }
}
