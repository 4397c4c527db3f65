/*
 * Click wrapper for the counted action item: invoke runs the captured callback only if shouldFire,
 * asked with EventThrottler's tiny debounce, returns true on the instance getOrCreateInstance
 * yields; otherwise the tap is ignored.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.compose.util.EventThrottler;

public final class ActionItemLoginGuard extends Lambda<Unit> implements Function0<Unit> {
    public final kotlin.jvm.functions.Function0 $onClick;

    public ActionItemLoginGuard(kotlin.jvm.functions.Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    // Forwards the click only when the shared throttler lets it fire.
    public final void perform() {
        EventThrottler.Companion companion = EventThrottler.Companion;
        if (companion.getOrCreateInstance().shouldFire(companion.getTinyDebounce())) {
            this.$onClick.invoke();
        }
    }
}
