/*
 * Formats and parses dates with one SimpleDateFormat per pattern per thread, and turns ISO
 * timestamps into localized countdown and elapsed-time strings from string and plural resources.
 * The formatDate switch maps a pattern string to the matching holder, and the parse methods read
 * from the same holders. Parsing through parseIsoDate or parseIsoMillisDate forces UTC, while
 * formatting uses the zone that the holder's get() installs, so a parsed instant is shown in
 * device-local time.
 */
package app.compose.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    public static final ThreadLocal dayMonthFormat;
    public static final ThreadLocal displayDateFormat;
    public static final ThreadLocal isoDateFormat;
    public static final ThreadLocal isoFormat;
    public static final ThreadLocal isoMillisFormat;
    public static final DateFormatter INSTANCE = new DateFormatter();
    public static final ThreadLocal monthYearFormat = new DateFormatThreadLocal("MMMM yyyy");
    public static final int cacheSize = 8;

    /**
     * Gives every thread its own formatter, since a SimpleDateFormat keeps mutable parse state and
     * must not be shared across threads; each thread's instance is created on its first get(),
     * with the default locale at that moment.
     */
    public static final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
        public final String pattern;

        public DateFormatThreadLocal(String str) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "format");
            this.pattern = str;
        }

        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(this.pattern, Locale.getDefault());
        }

        // Each read resets the cached formatter to the device's current time zone.
        @Override
        public SimpleDateFormat get() {
            SimpleDateFormat simpleDateFormat = super.get();
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat;
        }
    }

    static {
        isoFormat = new DateFormatThreadLocal("yyyy-MM-dd'T'HH:mm:ss'Z'");
        isoMillisFormat = new DateFormatThreadLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dayMonthFormat = new DateFormatThreadLocal("d MMM");
        isoDateFormat = new DateFormatThreadLocal("yyyy-MM-dd");
        displayDateFormat = new DateFormatThreadLocal("MMM dd, yyyy");
    }

    private DateFormatter() {
    }

    /**
     * Picks the holder by exact string match on the pattern; null or any unlisted pattern, for
     * example "dd/MM", falls back to the second-precision ISO pattern. A null date yields an empty
     * string rather than an exception.
     */
    public static final String formatDate(Date date, String str) {
        String str2;
        if (date == null) {
            return "";
        }
        if (str != null) {
            switch (str) {
                case "MMM dd, yyyy":
                    str2 = ((SimpleDateFormat) displayDateFormat.get()).format(date);
                    break;
                case "yyyy-MM-dd":
                    str2 = ((SimpleDateFormat) isoDateFormat.get()).format(date);
                    break;
                case "yyyy-MM-dd'T'HH:mm:ss'Z'":
                    str2 = ((SimpleDateFormat) isoFormat.get()).format(date);
                    break;
                case "d MMM":
                    str2 = ((SimpleDateFormat) dayMonthFormat.get()).format(date);
                    break;
                case "MMMM yyyy":
                    str2 = ((SimpleDateFormat) monthYearFormat.get()).format(date);
                    break;
                case "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'":
                    str2 = ((SimpleDateFormat) isoMillisFormat.get()).format(date);
                    break;
                default:
                    str2 = ((SimpleDateFormat) isoFormat.get()).format(date);
                    break;
            }
        } else {
            str2 = ((SimpleDateFormat) isoFormat.get()).format(date);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
        return str2;
    }

    /**
     * Counts down from now to an ISO timestamp with each unit truncated: 1 day 2 h 30 min 45 s
     * ahead gives 1 day, 2 hours and 30 minutes, each rendered from its plural resource and
     * followed by a space, then the "left" string. Zero units are skipped. A past or unparseable
     * timestamp returns an empty string, because an unparsed date counts as time 0; any exception
     * returns null after logging.
     */
    public static final String timeUntil(String str) {
        try {
            Date parseIsoDate = parseIsoDate(str);
            long time = (parseIsoDate != null ? parseIsoDate.getTime() : 0) - System.currentTimeMillis();
            if (time < 0) {
                return "";
            }
            // Minutes within the hour, hours within the day, and whole days; the modulo keeps each
            // unit from counting time already shown by a larger unit.
            int i = (int) ((time / ((long) 60000)) % ((long) 60));
            int i2 = (int) ((time / ((long) 3600000)) % ((long) 24));
            int i3 = (int) (time / ((long) 86400000));
            StringBuilder sb = new StringBuilder();
            Resources resources = WeldaTraApplication.getInstance().getResources();
            if (i3 > 0) {
                sb.append(resources.getQuantityString(R.plurals.days_only, i3, Integer.valueOf(i3)));
                sb.append(" ");
            }
            if (i2 > 0) {
                sb.append(resources.getQuantityString(R.plurals.hours_only, i2, Integer.valueOf(i2)));
                sb.append(" ");
            }
            if (i > 0) {
                sb.append(resources.getQuantityString(R.plurals.minutes_only, i, Integer.valueOf(i)));
                sb.append(" ");
            }
            if (xm.m_2.x(sb)) {
                return "";
            }
            sb.append(resources.getString(R.string.left));
            return sb.toString();
        } catch (Exception e) {
            timber.log.Timber.w(e);
            return null;
        }
    }

    /**
     * Parses a yyyy-MM-dd date in the device zone that the holder's get() sets; a ParseException
     * is logged and gives null.
     */
    public final Date parseIsoDateOnly(String str) {
        try {
            return ((SimpleDateFormat) isoDateFormat.get()).parse(str);
        } catch (ParseException e) {
            timber.log.Timber.w(e);
            return null;
        }
    }

    public static final Date parseIsoDate(String str) {
        try {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) isoFormat.get();
            // This must come after get(), which resets the zone to the device default; the next
            // get() on this thread restores that default, so UTC applies only to this parse.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.parse(str);
        } catch (ParseException e) {
            timber.log.Timber.w(e);
            return null;
        }
    }

    /**
     * Uses the same UTC handling as parseIsoDate, for timestamps that carry a three-digit
     * millisecond field.
     */
    public static final Date parseIsoMillisDate(String str) {
        try {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) isoMillisFormat.get();
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.parse(str);
        } catch (ParseException e) {
            timber.log.Timber.w(e);
            return null;
        }
    }

    /**
     * Parses with the second-precision ISO pattern, so a timestamp with milliseconds fails to
     * parse and, through formatDate's null check, yields an empty string.
     */
    public final String formatIsoDate(String str, String str2) {
        return formatDate(parseIsoDate(str), str2);
    }

    /**
     * Sorts the age of an ISO timestamp into buckets: under an hour as minutes, under a day as
     * hours, under a week as days, and older as an absolute date from DateUtils. Example:
     * 9,000,000 ms ago is past the hour limit, so 9,000,000 / 3,600,000 = 2 hours. An age under a
     * minute gives the just_now string, and so does a time less than a minute ahead, because the
     * division truncates toward zero. Empty, null or unparseable input gives an empty string.
     */
    public static final String getRelativeTime(Context context, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(str)) {
            long currentTimeMillis = System.currentTimeMillis();
            Date parseIsoDate = parseIsoDate(str);
            if (parseIsoDate == null) {
                return "";
            }
            long time = currentTimeMillis - parseIsoDate.getTime();
            if (time < 3600000) {
                long j = time / ((long) 60000);
                if (j == 0) {
                    String string = resources.getString(R.string.just_now);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                    return string;
                }
                String quantityString = resources.getQuantityString(R.plurals.minutes, (int) j, Long.valueOf(j));
                kotlin.jvm.internal.Intrinsics.checkNotNull(quantityString);
                return quantityString;
            } else if (time < 86400000) {
                long j2 = time / ((long) 3600000);
                String quantityString2 = resources.getQuantityString(R.plurals.hours, (int) j2, Long.valueOf(j2));
                kotlin.jvm.internal.Intrinsics.checkNotNull(quantityString2);
                return quantityString2;
            } else if (time < 604800000) {
                long j3 = time / ((long) 86400000);
                String quantityString3 = resources.getQuantityString(R.plurals.days, (int) j3, Long.valueOf(j3));
                kotlin.jvm.internal.Intrinsics.checkNotNull(quantityString3);
                return quantityString3;
            } else {
                String formatDateTime = DateUtils.formatDateTime(context, parseIsoDate.getTime(), 65540);
                kotlin.jvm.internal.Intrinsics.checkNotNull(formatDateTime);
                return formatDateTime;
            }
        } else {
            return "";
        }
    }
}
