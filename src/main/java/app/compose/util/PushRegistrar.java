/*
 * Registers and unregisters this device for push notifications with the server through an injected
 * ProgramApi. The constructors store the context and token and trigger injection. registerDevice
 * builds a Baidu or standard device payload and passes it to registerWithServer, and the success
 * callbacks write the token and a registered flag to StateManager. Injection must happen before
 * any server call, since getAdminService throws while the field is unset.
 */
package app.compose.util;

import android.content.Context;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.model.PushNotificationRequestResponse;

import javax.inject.Inject;

import api.network.program.ProgramApi;

public final class PushRegistrar {
    public static final Companion Companion = new Companion(null);
    public static final int maxCount = 8;
    public String baiduChannelId;
    public Context context;
    @Inject
    public ProgramApi mAdminService;
    public String pushChannel;
    public String token;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public PushRegistrar(Context context2, String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "token");
        this.context = context2;
        this.token = str;
        this.baiduChannelId = str2;
        this.pushChannel = str3;
        WeldaTraApplication.getAppComponent().inject(this);
    }

    public final ProgramApi getAdminService() {
        ProgramApi programApi = this.mAdminService;
        if (programApi != null) {
            return programApi;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdminService");
        return null;
    }

    /**
     * Ignores its argument and returns the session id, which unregisterDevice then sends as the
     * device token.
     */
    public final String getDeviceToken(Context context2) {
        return StateManager.getSessionId();
    }

    public final void registerDevice() {
        PushNotificationRequestResponse pushNotificationRequestResponse = new PushNotificationRequestResponse();
        // The Baidu payload also carries the two channel ids.
        if (NetworkUtils.isBaiduPushEnabled()) {
            pushNotificationRequestResponse.addPushNotificationDevice(new PushNotificationRequestResponse.PushNotificationBaiduDevice(this.context.getPackageName(), this.token, this.context.getString(R.string.platform), StateManager.getAppStateProgramId(), this.baiduChannelId, this.pushChannel));
        } else {
            pushNotificationRequestResponse.addPushNotificationDevice(new PushNotificationRequestResponse.PushNotificationDevice(this.context.getPackageName(), this.token, this.context.getString(R.string.platform), StateManager.getAppStateProgramId()));
        }
        registerWithServer(this.context, pushNotificationRequestResponse);
    }

    // Sends the registration only when a session exists.
    public final void registerWithServer(Context context2, PushNotificationRequestResponse pushNotificationRequestResponse) {
        if (!xm.m_2.x(StateManager.getSessionId())) {
            // The session id is read again for the call itself; registration failures go to
            // RegisterErrorCallback.
            getAdminService().registerPushDevice(StateManager.getSessionId(), pushNotificationRequestResponse,
                    response -> onDeviceRegistered(this, response), new RegisterErrorCallback());
        }
    }

    /**
     * Runs when the server reports success: stores the token given at construction and sets the
     * registered flag, so later StateManager reads see this device as registered.
     */
    public static final void onDeviceRegistered(PushRegistrar pushRegistrar, PushNotificationRequestResponse pushNotificationRequestResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushRegistrar, "this$0");
        StateManager.setDeviceToken(pushRegistrar.token);
        StateManager.setRegisteredPushNotificationWithServer(true);
    }

    public final void unregisterDevice() {
        String deviceToken = getDeviceToken(this.context);
        ProgramApi adminService = getAdminService();
        adminService.unregisterPushDevice(deviceToken, response -> onDeviceUnregistered(this, (String) response), new UnregisterErrorCallback());
    }

    /**
     * Also stores the constructor token, then clears the registered flag.
     */
    public static final void onDeviceUnregistered(PushRegistrar pushRegistrar, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushRegistrar, "this$0");
        timber.log.Timber.e("Push notification unregistred success");
        StateManager.setDeviceToken(pushRegistrar.token);
        StateManager.setRegisteredPushNotificationWithServer(false);
    }

    /**
     * Leaves baiduChannelId and pushChannel null; registerDevice passes them unchanged into the
     * Baidu payload.
     */
    public PushRegistrar(Context context2, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "token");
        this.context = context2;
        this.token = str;
        WeldaTraApplication.getAppComponent().inject(this);
    }
}
