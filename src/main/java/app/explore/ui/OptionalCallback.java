package app.explore.ui;

import am.d0_2;

public final class OptionalCallback extends om.q_2 implements nm.a_2{
	public final nm.a_2 onClick;

	public OptionalCallback(nm.a_2 onClick) {
		super(0);
		this.onClick = onClick;
	}

	/**
	 * A null onClick makes the click do nothing instead of throwing.
	 */
	public final void runCallback() {
		nm.a_2 it = this.onClick;
		if (it != null) {
			it.invoke();
		}
	}

	@Override
	public Object invoke() {
		runCallback();
		return d0_2.a;
	}
}
