// Stand-in for the install referrer's com.android.installreferrer.api.InstallReferrerClient under its shortened name.
package d8;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;

public final class a_2 {
    private final InstallReferrerClient client;

    private a_2(InstallReferrerClient client) {
        this.client = client;
    }

    /** newBuilder. */
    public static Builder d(Context context) {
        return new Builder(InstallReferrerClient.newBuilder(context));
    }

    /** endConnection. */
    public void a() {
        client.endConnection();
    }

    /** getInstallReferrer. */
    public d_2 b() throws RemoteException {
        return new d_2(client.getInstallReferrer());
    }

    /** isReady. */
    public boolean c() {
        return client.isReady();
    }

    /** startConnection. */
    public void e(c_2 listener) {
        client.startConnection(listener);
    }

    /** InstallReferrerClient.Builder: a is build. */
    public static final class Builder {
        private final InstallReferrerClient.Builder builder;

        Builder(InstallReferrerClient.Builder builder) {
            this.builder = builder;
        }

        public a_2 a() {
            return new a_2(builder.build());
        }
    }
}
