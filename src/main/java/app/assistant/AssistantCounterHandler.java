/*
 * Singleton one-argument function that takes a CounterResponse and posts its count to the default
 * EventBus as a bottom navigation counter update tagged "assistant". AssistantViewModel uses it as
 * the success callback for the inbox count request.
 */
package app.assistant;

import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class AssistantCounterHandler extends Lambda implements Function1 {
    public static final AssistantCounterHandler INSTANCE = new AssistantCounterHandler();

    public AssistantCounterHandler() {
        super(1);
    }

    public final void postCounter(CounterResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Subscribers of BottomNavCounterUpdateEvent on the default bus receive the tag and the
        // raw count value.
        EventBus.getDefault().post(new BottomNavCounterUpdateEvent("assistant", response.count));
    }

    @Override
    public Object invoke(Object response) {
        // An argument that is not a CounterResponse fails here with ClassCastException.
        this.postCounter((CounterResponse)response);
        return Unit.INSTANCE;
    }
}
