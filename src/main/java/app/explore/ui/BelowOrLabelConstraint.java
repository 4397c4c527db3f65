/*
 * A one-argument function object: given an x3.l_2 scope, it links the scope's f() anchor to c() of
 * the subtitle reference, or of the title reference, with s3.h_2.f(16), then links e() and c() to
 * e() and d() of the scope's d().
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import x3.j0_2;
import x3.m_2;
import x3.w1_2;

public final class BelowOrLabelConstraint extends kotlin.jvm.internal.Lambda implements Function1{

	public final m_2 subtitleRef;

	public final m_2 titleRef;

	public BelowOrLabelConstraint(m_2 subtitleRef, m_2 titleRef) {
		super(1);
		this.subtitleRef = subtitleRef;
		this.titleRef = titleRef;
	}

	public final void constrainBelowOrLabel(x3.l_2 $this$constrainAs) {
		j0_2 topAnchor = $this$constrainAs.f();
		m_2 it = this.subtitleRef;
		// falls back to the title when there is no subtitle
		x3.p.b_2 anchor = it != null ? it.c() : null;
		// Also taken when subtitleRef is set but its c() returns null.
		if (anchor == null) {
			anchor = this.titleRef.c();
		}

		j0_2.a(topAnchor, anchor, s3.h_2.f(16), 0.0F, 4, null);
		w1_2.a($this$constrainAs.e(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
		w1_2.a($this$constrainAs.c(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
	}

	@Override
	public Object invoke(Object o) {
		constrainBelowOrLabel((x3.l_2) o);
		return Unit.INSTANCE;
	}
}
