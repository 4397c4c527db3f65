// Stand-in for androidx.browser.customtabs.CustomTabsIntent under its shortened name (the real one is final): a is its intent;
// d_3 is its Builder.
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.browser.customtabs.CustomTabsIntent;

public final class d_2 {
    public final CustomTabsIntent customTabsIntent;
    /** intent. */
    public final android.content.Intent a;

    d_2(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        // a is the same Intent object as customTabsIntent.intent, not a copy, so extras put on it
        // reach the intent that the real launchUrl starts.
        this.a = customTabsIntent.intent;
    }

    /** CustomTabsIntent.Builder. */
    public static final class d_3 {
        private final CustomTabsIntent.Builder builder;

        public d_3(f_2 session) {
            builder = new CustomTabsIntent.Builder(session != null ? session.session : null); // no session without a Custom Tabs browser
        }

        /** build. */
        public d_2 a() {
            return new d_2(builder.build());
        }

        /** setStartAnimations. */
        public d_3 c(Context context, int enterResId, int exitResId) {
            builder.setStartAnimations(context, enterResId, exitResId);
            return this;
        }

        /** setShowTitle. */
        public d_3 d(boolean showTitle) {
            builder.setShowTitle(showTitle);
            return this;
        }

        /** setActionButton. */
        public d_3 e(Bitmap icon, String description, PendingIntent pendingIntent) {
            builder.setActionButton(icon, description, pendingIntent);
            return this;
        }

        /** setUrlBarHidingEnabled. */
        public d_3 i(boolean enabled) {
            builder.setUrlBarHidingEnabled(enabled);
            return this;
        }

        /** setExitAnimations. */
        public d_3 j(Context context, int enterResId, int exitResId) {
            builder.setExitAnimations(context, enterResId, exitResId);
            return this;
        }

        /** setDefaultShareMenuItemEnabled. */
        public d_3 k(boolean enabled) {
            builder.setDefaultShareMenuItemEnabled(enabled);
            return this;
        }
    }
}
