// Stand-in for androidx.core.text.HtmlCompat under its shortened name.
package w4;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class b_2 {
    private b_2() {
    }

    /** fromHtml. */
    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
