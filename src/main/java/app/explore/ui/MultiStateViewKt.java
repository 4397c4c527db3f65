/*
 * Renders an info view with an optional icon, message, secondary text and button, an error view
 * that fills it in, and a loading view that delegates to ContentLoadingView. showErrorView calls
 * showInfoWithAction with string resources and a fixed icon id. showInfoWithAction works out a
 * per-argument change mask, fills in defaults, keeps its measurer, constraint scope, constraint
 * set and two states in composer slots, and hands a measure policy, a semantics block and a
 * content lambda to w2.v_2.a. The content lambda places each present piece with this package's
 * constraint lambdas, caching each in a slot, and both drawing methods register a lambda that
 * calls them again.
 */
package app.explore.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.i4_2;
import androidx.compose.ui.platform.k1_2;

import com.page.society.android.R;

import d3.m_2;
import d3.w_2;

import j1.n1_2;
import j1.o_2;
import j1.x2_2;

import j2.u1_2;

import java.util.List;

import q1.i2_2;
import q1.j0_2;
import androidx.compose.runtime.MutableState;
import q1.l_2;
import q1.n_2;
import q1.z1_2;
import q1.z2_2;

import t0.j_2;

import u0.b0_2;

import w2.f0_2;
import androidx.compose.ui.layout.MeasureResult;
import w2.h0_2;

import x3.r1_2;
import x3.t0_2;
import x3.v_2;

public abstract class MultiStateViewKt {
	/** The plain loading view, with its default alignment and modifier. */
	public static final void DefaultLoadingView(l_2 composer, int changed) {
		// Opens no group of its own and forwards neither changed nor any argument:
		// ContentLoadingView gets two nulls, flags 0 and mask 3.
		activityfeed.ui.ContentLoadingViewKt.ContentLoadingView(null, null, composer, 0, 3);
	}

	public static final void showErrorView(l_2 composer, int changed) {
		// The same key, 2112242495, goes to the n_2.P trace call; the body is skipped through N()
		// only when changed is 0 and k() returns true.
		l_2 startedComposer = composer.i(2112242495);
		if (changed == 0 && startedComposer.k()) {
			startedComposer.N();
		} else {
			if (n_2.D()) {
				n_2.P(2112242495, changed, -1,
						"com.weldatra.advodroid.explore.CommonMultiStateErrorViewCompose (ComposableMultiStateView.kt:221)");
			}
			// Worked flags: 196614 is 0x30006, presetting the icon and modifier slots to 0b011 so
			// U() is not called for them; defaultMask 24 is 8 | 16, so buttonLabel becomes null
			// and onClick becomes NoOpAction.INSTANCE, and with no label no button is drawn.
			showInfoWithAction(2131231301, c3.i_2.a(R.string.login_error_screen, startedComposer, 6),
					c3.i_2.a(R.string.try_later, startedComposer, 6), null, null,
					i4_2.a(androidx.compose.ui.e_2.a_5, "error_view"), startedComposer, 196614, 24);
			if (n_2.D()) {
				n_2.O();
			}
		}

		i2_2 scopeUpdateScope = startedComposer.n();
		if (scopeUpdateScope != null) {
			// Recomposes this view when its scope is invalidated
			final class ShowErrorViewContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				public ShowErrorViewContent() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((l_2) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(l_2 restartComposer, int updateChanged) {
					MultiStateViewKt.showErrorView(restartComposer, z1_2.a(changed | 1));
				}
			}
			scopeUpdateScope.a(new ShowErrorViewContent());
		}

	}

	/**
	 * Each argument has a 3-bit slot in changed and dirty starting at bit 1 (iconRes bits 1-3,
	 * message 4-6, secondary 7-9, buttonLabel 10-12, onClick 13-15, modifier 16-18), and a bit in
	 * defaultMask (1, 2, 4, 8, 16, 32) that marks it for replacement by its default. The first
	 * five arguments may be null.
	 */
	public static final void showInfoWithAction(Integer iconRes, String message, String secondary, String buttonLabel,
			kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.e_2 modifier, l_2 composer, int changed, int defaultMask) {
		int dirty = changed;
		l_2 startedComposer = composer.i(1777453443);
		// For each argument: a default sets its slot to 0b011; an empty slot in changed is filled
		// from U() (H() for onClick), giving 0b010 when it returns true and 0b001 otherwise; a
		// slot already set in changed is left as given.
		int defaultIcon = defaultMask & 1;
		Integer iconRes2;
		if (defaultIcon != 0) {
			dirty = changed | 6;
			iconRes2 = iconRes;
		} else if ((changed & 0xe) == 0) {
			iconRes2 = iconRes;
			dirty = (startedComposer.U(iconRes) ? 4 : 2) | changed;
		} else {
			iconRes2 = iconRes;
		}
		int defaultMessage = defaultMask & 2;
		String message2;
		if (defaultMessage != 0) {
			dirty |= 0x30;
			message2 = message;
		} else if ((changed & 0x70) == 0) {
			message2 = message;
			dirty |= startedComposer.U(message) ? 32 : 16;
		} else {
			message2 = message;
		}
		int defaultSecondary = defaultMask & 4;
		String secondary2;
		if (defaultSecondary != 0) {
			dirty |= 0x180;
			secondary2 = secondary;
		} else if ((changed & 0x380) == 0) {
			secondary2 = secondary;
			dirty |= startedComposer.U(secondary) ? 256 : 128;
		} else {
			secondary2 = secondary;
		}
		int defaultButtonLabel = defaultMask & 8;
		String buttonLabel2;
		if (defaultButtonLabel != 0) {
			dirty |= 0xc00;
			buttonLabel2 = buttonLabel;
		} else if ((changed & 0x1c00) == 0) {
			buttonLabel2 = buttonLabel;
			dirty |= startedComposer.U(buttonLabel) ? 2048 : 1024;
		} else {
			buttonLabel2 = buttonLabel;
		}
		int defaultOnClick = defaultMask & 0x10;
		kotlin.jvm.functions.Function0 onClick2;
		if (defaultOnClick != 0) {
			dirty |= 0x6000;
			onClick2 = onClick;
		} else if ((0xe000 & changed) == 0) {
			onClick2 = onClick;
			dirty |= startedComposer.H(onClick) ? 16384 : 8192;
		} else {
			onClick2 = onClick;
		}
		int defaultModifier = defaultMask & 0x20;
		if (defaultModifier != 0) {
			dirty |= 0x30000;
		} else if ((changed & 0x70000) == 0) {
			dirty |= startedComposer.U(modifier) ? 131072 : 65536;
		}
		androidx.compose.ui.e_2 modifier2;
		// Skips only if bit 0 is clear, every slot masked with 0b101 reads 0b001 (together 74898),
		// and k() is true. Slots of 0b001 or 0b011 pass; one U() returning true leaves its slot at
		// 0b010, masked to 0, so the body runs.
		if ((dirty & 0x5b6db) == 74898 && startedComposer.k()) {
			startedComposer.N();
			modifier2 = modifier;
		} else {
			// Defaults are applied only on this path; when the body is skipped, the received
			// values are kept and are the ones captured for the restart lambda.
			if (defaultIcon != 0) {
				iconRes2 = null;
			}
			if (defaultMessage != 0) {
				message2 = null;
			}
			if (defaultSecondary != 0) {
				secondary2 = null;
			}
			if (defaultButtonLabel != 0) {
				buttonLabel2 = null;
			}
			if (defaultOnClick != 0) {
				onClick2 = NoOpAction.INSTANCE;
			}
			if (defaultModifier != 0) {
				modifier2 = androidx.compose.ui.e_2.a_5;
			} else {
				modifier2 = modifier;
			}
			if (n_2.D()) {
				n_2.P(1777453443, dirty, -1,
						"com.weldatra.advodroid.explore.ComposableInfoWithActionModeView (ComposableMultiStateView.kt:140)");
			}
			androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.g_2.h(modifier2, 0.0F, 1, null);
			startedComposer.D(-2033384074);
			j_2.k(0, 0, null, 7, null);
			startedComposer.D(-270254335);
			startedComposer.T();
			s3.d_2 density = (s3.d_2) startedComposer.E(k1_2.e());
			startedComposer.D(-492369756);
			// Each D(-492369756)/F()/T() block reads a slot and, only when it holds the empty
			// marker l_2.a.a(), creates the object and stores it with u(); otherwise the stored
			// measurer, scope, state or constraint set is read back and reused.
			Object measurerSlot = startedComposer.F();
			l_2.a_2 composerCompanion = l_2.a;
			if (measurerSlot == composerCompanion.a()) {
				measurerSlot = new t0_2(density);
				startedComposer.u(measurerSlot);
			}
			startedComposer.T();
			t0_2 measurer = (t0_2) measurerSlot;
			startedComposer.D(-492369756);
			Object scopeSlot = startedComposer.F();
			if (scopeSlot == composerCompanion.a()) {
				scopeSlot = new x3.s_2();
				startedComposer.u(scopeSlot);
			}
			startedComposer.T();
			x3.s_2 constraintScope = (x3.s_2) scopeSlot;
			startedComposer.D(-492369756);
			Object expandedSlot = startedComposer.F();
			if (expandedSlot == composerCompanion.a()) {
				// expanded starts as Boolean.FALSE and is changed only by ToggleAction.
				expandedSlot = z2_2.j(Boolean.FALSE, null, 2, null);
				startedComposer.u(expandedSlot);
			}
			startedComposer.T();
			MutableState expanded = (MutableState) expandedSlot;
			startedComposer.D(-492369756);
			Object constraintSetSlot = startedComposer.F();
			if (constraintSetSlot == composerCompanion.a()) {
				constraintSetSlot = new v_2(constraintScope);
				startedComposer.u(constraintSetSlot);
			}
			startedComposer.T();
			v_2 constraintSet = (v_2) constraintSetSlot;
			startedComposer.D(-492369756);
			Object remeasurementSlot = startedComposer.F();
			if (remeasurementSlot == composerCompanion.a()) {
				remeasurementSlot = z2_2.i(Unit.INSTANCE, z2_2.k());
				startedComposer.u(remeasurementSlot);
			}
			startedComposer.T();
			MutableState remeasurement = (MutableState) remeasurementSlot;
			// Reads both states so that changing either of them triggers a new measure pass
			f0_2 measurePolicy = new f0_2() {
				@Override
				public final MeasureResult d(h0_2 measureScope, List measurables, long constraints) {
					remeasurement.getValue();
					long layoutSize = measurer.r(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, 257);
					expanded.getValue();
					return h0_2.O(measureScope, s3.r_2.g(layoutSize), s3.r_2.f(layoutSize), null,
							new MeasureContentAction(measurer, measurables), 4, null);
				}
			};
			// Flips expanded between true and false, then calls constraintSet.i(true); the flip
			// unboxes the stored value, so expanded must always hold a Boolean.
			final class ToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
				public ToggleAction() {
					super(0);
				}

				public final void toggle() {
					MutableState state = expanded;
					state.setValue(!(Boolean) state.getValue());
					constraintSet.i(true);
				}

				@Override
				public Object invoke() {
					toggle();
					return Unit.INSTANCE;
				}
			}
			kotlin.jvm.functions.Function0 onToggle = new ToggleAction();
			// Java local classes can capture only effectively final locals; iconRes2 and the
			// others are reassigned above, so these unchanging copies are what ContentLambda
			// reads.
			Integer shownIconRes = iconRes2;
			int dirtyFlags = dirty;
			String shownMessage = message2;
			String shownSecondary = secondary2;
			String shownButtonLabel = buttonLabel2;
			kotlin.jvm.functions.Function0 clickAction = onClick2;
			final class ConstraintBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
				public ConstraintBlock() {
					super(1);
				}

				public final void applySemantics(w_2 semantics) {
					r1_2.a(semantics, measurer);
				}

				@Override
				public Object invoke(Object o1) {
					applySemantics((w_2) o1);
					return Unit.INSTANCE;
				}
			}
			final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				public ContentLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((l_2) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(l_2 contentComposer, int contentChanged) {
					if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
						contentComposer.N();
					} else {
						if (n_2.D()) {
							n_2.P(-1908965773, contentChanged, -1,
									"androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)");
						}
						remeasurement.setValue(Unit.INSTANCE);
						// The g() value taken before h() is compared with g() after all children
						// are declared; onToggle is handed to j0_2.g only when the two differ.
						int helpersHash = constraintScope.g();
						constraintScope.h();
						x3.s_2 scope = constraintScope;
						// l() returns a holder of four references, taken in order for the icon,
						// message, secondary text and button.
						x3.s_2.b_2 refs = scope.l();
						x3.m_2 iconRef = refs.a();
						x3.m_2 messageRef = refs.b();
						x3.m_2 secondaryRef = refs.c();
						x3.m_2 buttonRef = refs.d();
						contentComposer.D(276904091);
						Number number = shownIconRes;
						// The message, secondary text and button are all declared inside this
						// check, so with a null iconRes none of them is drawn; only the group
						// calls run.
						if (number != null) {
							number.intValue();
							m2.d_2 iconPainter = c3.e_2.d(shownIconRes, contentComposer, dirtyFlags & 0xe);
							androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
							b0_2.a(iconPainter, null, scope.j(companion, iconRef, ParentEdgeConstraint.INSTANCE), null, null,
									0.0F, null, contentComposer, 56, 120);
							contentComposer.D(-39867027);
							String messageText = shownMessage;
							if (messageText != null) {
								long textColor = u1_2.b.a();
								f3.g0_2 textStyle = n1_2.a.c(contentComposer, n1_2.b).i();
								k3.d0_2 fontWeight = k3.d0_2.b.b();
								int textAlign = q3.j_2.b.a();
								contentComposer.D(2021447821);
								// Rebuilt only when U() reports iconRef changed or the slot is
								// empty; otherwise the stored BelowTitleConstraint, which anchors
								// the message to iconRef, is reused.
								boolean refChanged = contentComposer.U(iconRef);
								Object cachedConstraint = contentComposer.F();
								if (refChanged || cachedConstraint == l_2.a.a()) {
									cachedConstraint = new BelowTitleConstraint(iconRef);
									contentComposer.u(cachedConstraint);
								}
								kotlin.jvm.functions.Function1 constrainBlock = (kotlin.jvm.functions.Function1) cachedConstraint;
								contentComposer.T();
								x2_2.b(messageText, scope.j(companion, messageRef, constrainBlock), textColor, 0L, null, fontWeight,
										null, 0L, null, q3.j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle, contentComposer,
										196992, 0, 64984);
							}
							contentComposer.T();
							contentComposer.D(-39866415);
							String secondaryText = shownSecondary;
							if (secondaryText != null) {
								long textColor = c3.b_2.a(R.color.black_70_fade, contentComposer, 6);
								f3.g0_2 textStyle = n1_2.a.c(contentComposer, n1_2.b).b();
								k3.d0_2 fontWeight = k3.d0_2.b.b();
								int textAlign = q3.j_2.b.a();
								contentComposer.D(2021448461);
								boolean refChanged = contentComposer.U(messageRef);
								Object cachedConstraint = contentComposer.F();
								if (refChanged || cachedConstraint == l_2.a.a()) {
									// The secondary text is anchored to messageRef, using
									// s3.h_2.f(8) rather than the 16 used for the message.
									cachedConstraint = new BelowSmallConstraint(messageRef);
									contentComposer.u(cachedConstraint);
								}
								kotlin.jvm.functions.Function1 constrainBlock = (kotlin.jvm.functions.Function1) cachedConstraint;
								contentComposer.T();
								x2_2.b(secondaryText, scope.j(companion, secondaryRef, constrainBlock), textColor, 0L, null,
										fontWeight, null, 0L, null, q3.j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle,
										contentComposer, 196608, 0, 64984);
							}
							contentComposer.T();
							contentComposer.D(-39865777);
							String label = shownButtonLabel;
							if (label != null) {
								j1.n_2 colors = o_2.a.a(c3.b_2.a(R.color.user_profile_see_all, contentComposer, 6), 0L, 0L,
										0L, contentComposer, o_2.l << 12, 14);
								contentComposer.D(2021449239);
								// Bitwise | rather than || makes both U() calls run every time;
								// the button is anchored to secondaryRef, falling back to
								// messageRef when secondaryRef's c() is null.
								boolean refChanged = contentComposer.U(secondaryRef) | contentComposer.U(messageRef);
								Object cachedConstraint = contentComposer.F();
								if (refChanged || cachedConstraint == l_2.a.a()) {
									cachedConstraint = new BelowOrLabelConstraint(secondaryRef, messageRef);
									contentComposer.u(cachedConstraint);
								}
								kotlin.jvm.functions.Function1 constrainBlock = (kotlin.jvm.functions.Function1) cachedConstraint;
								contentComposer.T();
								androidx.compose.ui.e_2 buttonModifier = f_2.j(scope.j(companion, buttonRef, constrainBlock),
										s3.h_2.f(32), s3.h_2.f(16));
								contentComposer.D(2021448795);
								// 16384 means the onClick slot reads 0b010, so H() reported a
								// change; a defaulted onClick has 0b011 (0x6000), so the
								// OptionalCallback already stored is kept.
								int onClickChanged = (dirtyFlags & 0xe000) == 16384 ? 1 : 0;
								Object cachedCallback = contentComposer.F();
								if (onClickChanged != 0 || cachedCallback == l_2.a.a()) {
									cachedCallback = new OptionalCallback(clickAction);
									contentComposer.u(cachedCallback);
								}
								kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) cachedCallback;
								contentComposer.T();
								// The label content is wrapped under key 1726090095, the same key
								// UpperCaseLabel passes to its trace call.
								j1.q_2.a(callback, buttonModifier, false, null, null, null, null, colors, null,
										y1.c_2.b(contentComposer, 1726090095, true, new UpperCaseLabel(label)), contentComposer,
										805330944, 364);
							}
							contentComposer.T();
						}
						contentComposer.T();
						if (constraintScope.g() != helpersHash) {
							j0_2.g(onToggle, contentComposer, 0);
						}
						if (n_2.D()) {
							n_2.O();
						}
					}
				}
			}
			// The fill modifier carries the semantics block, which passes the measurer to r1_2.a;
			// the content lambda is wrapped under key -1908965773, matching its own trace key.
			w2.v_2.a(m_2.c(fillModifier, false, new ConstraintBlock(), 1, null),
					y1.c_2.b(startedComposer, -1908965773, true, new ContentLambda()), measurePolicy, startedComposer, 48, 0);
			startedComposer.T();
			if (n_2.D()) {
				n_2.O();
			}
		}

		// The restart lambda reuses the resolved values and the same defaultMask, so defaulted
		// arguments are replaced again on the next run; if n() returns null, nothing is
		// registered.
		i2_2 scopeUpdateScope = startedComposer.n();
		if (scopeUpdateScope != null) {
			Integer restartIconRes = iconRes2;
			String restartMessage = message2;
			String restartSecondary = secondary2;
			String restartButtonLabel = buttonLabel2;
			kotlin.jvm.functions.Function0 restartOnClick = onClick2;
			androidx.compose.ui.e_2 restartModifier = modifier2;
			// Recomposes this view with the same arguments when its scope is invalidated
			final class ShowInfoWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				public ShowInfoWrapper() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((l_2) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(l_2 restartComposer, int updateChanged) {
					MultiStateViewKt.showInfoWithAction(restartIconRes, restartMessage, restartSecondary, restartButtonLabel,
							restartOnClick, restartModifier, restartComposer, z1_2.a(changed | 1), defaultMask);
				}
			}
			scopeUpdateScope.a(new ShowInfoWrapper());
		}

	}
}
