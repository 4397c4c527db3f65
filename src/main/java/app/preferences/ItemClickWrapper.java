/*
 * Wraps an existing no-argument function in a Lambda that calls it and returns Unit, giving the
 * search header one click object per cache miss.
 */
package app.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickWrapper extends Lambda implements Function0 {
    public final Function0 $onClick;

    public ItemClickWrapper(Function0 function0) {
        super(0);
        this.$onClick = function0;
    }

    public final void performClick() {
        this.$onClick.invoke();
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }
}
