/*
 * A zero-argument function that does nothing and returns Unit.INSTANCE; the shared INSTANCE is the
 * default onClick.
 */
package app.explore.ui;

import kotlin.Unit;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0{

	public NoOpAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Object invoke() {
		doNothing();
		return Unit.INSTANCE;
	}
	public static final NoOpAction INSTANCE = new NoOpAction();
}
