// Stand-in for the install referrer's com.android.installreferrer.api.InstallReferrerStateListener under its shortened name:
// a is onInstallReferrerSetupFinished, b onInstallReferrerServiceDisconnected.
package d8;

import com.android.installreferrer.api.InstallReferrerStateListener;

public interface c_2 extends InstallReferrerStateListener {
    void a(int responseCode);

    void b();

    @Override
    default void onInstallReferrerSetupFinished(int responseCode) {
        a(responseCode);
    }

    @Override
    default void onInstallReferrerServiceDisconnected() {
        b();
    }
}
