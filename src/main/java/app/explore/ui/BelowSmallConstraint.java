/*
 * Given an x3.l_2 scope, links its f() anchor to titleRef.c() with s3.h_2.f(8), and its e() and
 * c() anchors to e() and d() of the scope's d(); invoke casts its argument and returns
 * Unit.INSTANCE.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import x3.j0_2;
import x3.m_2;
import x3.w1_2;

public final class BelowSmallConstraint extends kotlin.jvm.internal.Lambda implements Function1 {

	public final m_2 titleRef;

	public BelowSmallConstraint(m_2 titleRef) {
		super(1);
		this.titleRef = titleRef;
	}

	public final void constrainBelowSmall(x3.l_2 $this$constrainAs) {
		j0_2.a($this$constrainAs.f(), titleRef.c(), s3.h_2.f(8), 0.0F, 4, null);
		w1_2.a($this$constrainAs.e(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
		w1_2.a($this$constrainAs.c(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
	}

	@Override
	public Object invoke(Object o) {
		constrainBelowSmall((x3.l_2) o);
		return Unit.INSTANCE;
	}
}
