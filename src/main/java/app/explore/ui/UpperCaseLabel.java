/*
 * Draws a fixed label in upper case through x2_2.b with fixed colour, style and weight arguments;
 * invoke unpacks the receiver, composer and change flags and passes them to drawLabel.
 */
package app.explore.ui;

import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import java.util.Locale;

import k3.d0_2;

import q1.l_2;
import q1.n_2;

import y0.i0_2;

public final class UpperCaseLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

	public UpperCaseLabel(String str) {
		super(3);
		this.label = str;
	}

	public final void drawLabel(i0_2 $this$Button, l_2 composer, int changed) {
		// The body is skipped only when changed masked with 0x51 is exactly 16 and k() returns
		// true.
		if (((changed & 0x51) == 16) && composer.k()) {
			composer.N();
		} else {
			if (n_2.D()) {
				n_2.P(1726090095, changed, -1,
						"com.weldatra.advodroid.explore.ComposableInfoWithActionModeView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposableMultiStateView.kt:207)");
			}
			// Locale.ROOT gives the same result on every device; under a Turkish locale, for
			// example, "i" would become a dotted capital İ.
			String upperCase = label.toUpperCase(Locale.ROOT);
			x2_2.b(upperCase, null, u1_2.b.h(), n1_2.a.c(composer, n1_2.b).d().l(), null, d0_2.b.f(), null, 0L, null, null,
					0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
			if (n_2.D()) {
				n_2.O();
			}
		}
	}

	@Override
	public Object invoke(Object o1, Object o2, Object o3) {
		drawLabel((i0_2) o1, (l_2) o2, ((Number) o3).intValue());
		return kotlin.Unit.INSTANCE;
	}

	public final String label;
}
