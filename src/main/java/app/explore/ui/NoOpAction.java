package app.explore.ui;

import am.d0_2;

public final class NoOpAction extends om.q_2 implements nm.a_2{

	public NoOpAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Object invoke() {
		doNothing();
		return d0_2.a;
	}
	/**
	 * Shared default onClick, used when defaultMask bit 0x10 is set.
	 */
	public static final NoOpAction INSTANCE = new NoOpAction();
}
