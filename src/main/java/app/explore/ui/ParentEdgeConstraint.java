/*
 * Given an x3.l_2 scope, links its f() anchor to f() of the scope's d() with s3.h_2.f(32), and e()
 * and c() to d()'s e() and d(); it holds no state, so the single INSTANCE is shared.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import x3.j0_2;
import x3.w1_2;

public final class ParentEdgeConstraint extends kotlin.jvm.internal.Lambda implements Function1 {
	public ParentEdgeConstraint() {
		super(1);
	}

	public final void constrainToParentEdges(x3.l_2 $this$constrainAs) {
		j0_2.a($this$constrainAs.f(), $this$constrainAs.d().f(), s3.h_2.f(32), 0.0F, 4, null);
		w1_2.a($this$constrainAs.e(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
		w1_2.a($this$constrainAs.c(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
	}

	@Override
	public Object invoke(Object o) {
		constrainToParentEdges((x3.l_2) o);
		return Unit.INSTANCE;
	}
	public static final ParentEdgeConstraint INSTANCE = new ParentEdgeConstraint();
}
