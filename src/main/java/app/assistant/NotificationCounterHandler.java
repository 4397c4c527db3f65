/*
 * Singleton one-argument function that takes a CounterResponse and posts its count to the default
 * EventBus as a NotificationCounterUpdateEvent. AssistantViewModel uses it as the success callback
 * for the notifications count request.
 */
package app.assistant;

import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.events.NotificationCounterUpdateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class NotificationCounterHandler extends Lambda implements Function1 {
    public static final NotificationCounterHandler INSTANCE = new NotificationCounterHandler();

    public NotificationCounterHandler() {
        super(1);
    }

    public final void postNotificationCounter(CounterResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Unlike the assistant counter, the event carries no tag, only the raw count.
        EventBus.getDefault().post(new NotificationCounterUpdateEvent(response.count));
    }

    @Override
    public Object invoke(Object response) {
        // An argument that is not a CounterResponse fails here with ClassCastException.
        this.postNotificationCounter((CounterResponse)response);
        return Unit.INSTANCE;
    }
}
