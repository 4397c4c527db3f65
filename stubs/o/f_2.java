// Stand-in for androidx.browser.customtabs.CustomTabsSession under its shortened name (the real one is final): it wraps it.
package o;

import androidx.browser.customtabs.CustomTabsSession;

public class f_2 {
    public final CustomTabsSession session;

    public f_2(CustomTabsSession session) {
        this.session = session;
    }
}
