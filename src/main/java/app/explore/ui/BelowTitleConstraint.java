/*
 * Given an x3.l_2 scope, links its f() anchor to iconRef.c() with s3.h_2.f(16), and e() and c() to
 * e() and d() of the scope's d(); invoke throws ClassCastException for any argument that is not an
 * x3.l_2.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import x3.j0_2;
import x3.m_2;
import x3.w1_2;

public final class BelowTitleConstraint extends kotlin.jvm.internal.Lambda implements Function1 {

	public final m_2 iconRef;

	public BelowTitleConstraint(m_2 iconRef) {
		super(1);
		this.iconRef = iconRef;
	}

	public final void constrainBelowTitle(x3.l_2 $this$constrainAs) {
		j0_2.a($this$constrainAs.f(), iconRef.c(), s3.h_2.f(16), 0.0F, 4, null);
		w1_2.a($this$constrainAs.e(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
		w1_2.a($this$constrainAs.c(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
	}

	@Override
	public Object invoke(Object o) {
		constrainBelowTitle((x3.l_2) o);
		return Unit.INSTANCE;
	}

}
