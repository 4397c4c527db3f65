/*
 * Wraps a possibly null onClick: invoking it calls onClick only when non-null and always returns
 * Unit.INSTANCE, so a null callback makes clicks do nothing.
 */
package app.explore.ui;

import kotlin.Unit;

public final class OptionalCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0{
	public final kotlin.jvm.functions.Function0 onClick;

	public OptionalCallback(kotlin.jvm.functions.Function0 onClick) {
		super(0);
		this.onClick = onClick;
	}

	public final void runCallback() {
		kotlin.jvm.functions.Function0 it = this.onClick;
		if (it != null) {
			it.invoke();
		}
	}

	@Override
	public Object invoke() {
		runCallback();
		return Unit.INSTANCE;
	}
}
