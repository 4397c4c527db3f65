// Stand-in for androidx.browser.customtabs.CustomTabsServiceConnection under its shortened name: a is onCustomTabsServiceConnected.
package o;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public abstract class e_2 extends CustomTabsServiceConnection {
    /** onCustomTabsServiceConnected. */
    public abstract void a(ComponentName name, c_2 client);

    /**
     * Final here, so subclasses implement a instead, which gets the client wrapped in c_2; in the
     * library, subclasses override this method itself.
     */
    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        a(name, new c_2(client));
    }
}
