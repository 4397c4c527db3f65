// Stand-in for the install referrer's com.android.installreferrer.api.ReferrerDetails under its shortened name.
package d8;

import com.android.installreferrer.api.ReferrerDetails;

public final class d_2 {
    private final ReferrerDetails details;

    d_2(ReferrerDetails details) {
        this.details = details;
    }

    /** getGooglePlayInstantParam. */
    public boolean a() {
        return details.getGooglePlayInstantParam();
    }

    /** getInstallBeginTimestampSeconds. */
    public long b() {
        return details.getInstallBeginTimestampSeconds();
    }

    /** getInstallReferrer. */
    public String c() {
        return details.getInstallReferrer();
    }

    /** getReferrerClickTimestampSeconds. */
    public long d() {
        return details.getReferrerClickTimestampSeconds();
    }
}
