package app.messages.preview;

import k4.t_2;

import kotlin.jvm.internal.Intrinsics;

import push.PushNotificationData;

public final class PayloadMapper {

    public  t_2.h_2 toMessage(PushNotificationData payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Only payload.getMessage() is used; all other payload fields are ignored.
        t_2.c_2 message = new t_2.c_2();
        message.h(payload.getMessage());
        return message;
    }

}
