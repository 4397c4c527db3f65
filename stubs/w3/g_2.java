// Stand-in for Compose's androidx.compose.ui.window.DialogProperties under its shortened name, in the form with its
// default-argument mask (bit 4: the secure policy takes its default).
package w3;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class g_2 {
    public final DialogProperties properties;

    public g_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, int mask, Object marker) {
        this.properties = new DialogProperties(dismissOnBackPress, dismissOnClickOutside,
                (mask & 4) != 0 || securePolicy == null ? SecureFlagPolicy.Inherit : securePolicy, true, true);
    }
}
