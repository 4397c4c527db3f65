/*
 * Supplies prebuilt composable function objects for a submission stats screen. Each nested Lambda
 * class keeps one shared INSTANCE, which c_2.c wraps together with an int key and false, and the
 * result is stored in a static field. Lambda$1 calls
 * SubmissionStatsFragmentKt.submissionLoadingView and Lambda$2 calls
 * MultiStateViewKt.DefaultLoadingView, each passing the composer and 0. Every typed invoke has the
 * same shape: a skip check on the changed bits, then a D()-guarded P() call, the body, and a
 * D()-guarded O() call.
 */
package com.weldatra.advodroid.submitcontent;

import app.explore.ui.MultiStateViewKt;

import y1.c_2;

/**
 * Holds three kotlin.jvm.functions.Function2 instances that are built once as static fields and shared; each getter returns
 * that same object.
 */
public final class ComposableSingletons$SubmissionStatsFragmentKt {
	public static final ComposableSingletons$SubmissionStatsFragmentKt INSTANCE = new ComposableSingletons$SubmissionStatsFragmentKt();

	/**
	 * The int key passed here is the same one that Lambda$1.invoke gives to P(); the other two
	 * fields pair with their lambdas in the same way.
	 */
	public static kotlin.jvm.functions.Function2 lambda$1 = c_2.c(-1323657663, false, Lambda$1.INSTANCE);

	public static kotlin.jvm.functions.Function2 lambda$2 = c_2.c(418184032, false, Lambda$2.INSTANCE);

	public static kotlin.jvm.functions.Function2 lambda$3 = c_2.c(-393099874, false, Lambda$3.INSTANCE);

	private ComposableSingletons$SubmissionStatsFragmentKt() {
		super();
	}

	public final kotlin.jvm.functions.Function2 getLambda$1() {
		return lambda$1;
	}

	public final kotlin.jvm.functions.Function2 getLambda$2() {
		return lambda$2;
	}

	public final kotlin.jvm.functions.Function2 getLambda$3() {
		return lambda$3;
	}

	public static final class Lambda$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
		public static final Lambda$1 INSTANCE = new Lambda$1();

		public Lambda$1() {
			// An arity of two matches the composer and changed-flags pair that invoke takes.
			super(2);
		}

		@Override
		public Object invoke(Object composer, Object changed) {
			// Unboxes the arguments for the typed invoke and always returns kotlin.Unit.INSTANCE.
			invoke((q1.l_2) composer, ((Number) changed).intValue());
			return kotlin.Unit.INSTANCE;
		}

		public final void invoke(q1.l_2 $composer, int $changed) {
			// The changed value is masked with 0xb (binary 1011) and compared with 2. For example,
			// 2 or 6 passes and 3 does not. The body is replaced by N() only when k() on the
			// composer also returns true.
			if (($changed & 0xb) == 2 && $composer.k()) {
				$composer.N();
			} else {
				if (q1.n_2.D()) {
					// Receives the lambda's key, the changed value, -1 and a fixed trace label,
					// and is reached only while D() returns true.
					q1.n_2.P(-1323657663, $changed, -1,
							"com.weldatra.advodroid.submitcontent.ComposableSingletons$SubmissionStatsFragmentKt.lambda-1.<anonymous> (SubmissionStatsFragment.kt:470)");
				}
				// Passes 0 as the changed flags for the nested call.
				SubmissionStatsFragmentKt.submissionLoadingView($composer, 0);
				if (q1.n_2.D()) {
					q1.n_2.O();
				}
			}
		}
	}

	public static final class Lambda$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
		public static final Lambda$2 INSTANCE = new Lambda$2();

		public Lambda$2() {
			super(2);
		}

		@Override
		public Object invoke(Object composer, Object changed) {
			invoke((q1.l_2) composer, ((Number) changed).intValue());
			return kotlin.Unit.INSTANCE;
		}

		public final void invoke(q1.l_2 $composer, int $changed) {
			if (($changed & 0xb) == 2 && $composer.k()) {
				$composer.N();
			} else {
				if (q1.n_2.D()) {
					q1.n_2.P(418184032, $changed, -1,
							"com.weldatra.advodroid.submitcontent.ComposableSingletons$SubmissionStatsFragmentKt.lambda-2.<anonymous> (SubmissionStatsFragment.kt:472)");
				}
				// As in Lambda$1, 0 is passed as the changed flags.
				MultiStateViewKt.DefaultLoadingView($composer, 0);
				if (q1.n_2.D()) {
					q1.n_2.O();
				}
			}
		}
	}

	public static final class Lambda$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
		public static final Lambda$3 INSTANCE = new Lambda$3();

		public Lambda$3() {
			super(2);
		}

		@Override
		public Object invoke(Object composer, Object changed) {
			invoke((q1.l_2) composer, ((Number) changed).intValue());
			return kotlin.Unit.INSTANCE;
		}

		public final void invoke(q1.l_2 $composer, int $changed) {
			if (($changed & 0xb) == 2 && $composer.k()) {
				$composer.N();
			} else {
				if (q1.n_2.D()) {
					q1.n_2.P(-393099874, $changed, -1,
							"com.weldatra.advodroid.submitcontent.ComposableSingletons$SubmissionStatsFragmentKt.lambda-3.<anonymous> (SubmissionStatsFragment.kt:477)");
				}
				if (q1.n_2.D()) {
					q1.n_2.O();
				}
			}
		}
	}
}
