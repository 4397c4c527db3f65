/*
 * Click wrapper with no condition: invoke runs the captured callback every time and returns Unit,
 * so more-options taps are never throttled.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlainClickForwarder extends Lambda<Unit> implements Function0<Unit> {
    public final kotlin.jvm.functions.Function0 $onClick;

    public PlainClickForwarder(kotlin.jvm.functions.Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$onClick.invoke();
    }
}
