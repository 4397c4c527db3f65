// Stand-in for androidx.browser.customtabs.CustomTabsClient under its shortened name (its constructor is not public): it wraps it.
package o;

import androidx.browser.customtabs.CustomTabsClient;

public final class c_2 {
    public final CustomTabsClient client;

    public c_2(CustomTabsClient client) {
        this.client = client;
    }
}
