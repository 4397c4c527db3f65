/*
 * Holds a measurer and a list of measurables and, when invoked with a u0_2.a_2 receiver, passes
 * both to measurer.q; the measure policy creates a new one on each measure pass for the placing
 * step.
 */
package app.explore.ui;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import w2.u0_2;

import x3.t0_2;

public final class MeasureContentAction extends kotlin.jvm.internal.Lambda implements Function1{
	public final t0_2 measurer;
	public final List measurables;

	public MeasureContentAction(t0_2 measurer, List measurables) {
		super(1);
		this.measurer = measurer;
		this.measurables = measurables;
	}

	public final void applyMeasure(u0_2.a_2 $this$measure) {
		measurer.q($this$measure, measurables);
	}

	@Override
	public Object invoke(Object o) {
		applyMeasure((u0_2.a_2) o);
		return Unit.INSTANCE;
	}
}
