/*
 * Builds loading placeholders. LikesMultiStateLoadingStates emits a box node, and inside it a list
 * call whose items come from LoadingListContent, spaced by the mini_padding dimension.
 * LikesShimmerGridItem lays out one placeholder row with a constraint layout. It keeps a measurer,
 * a layout scope, a constraint set and two MutableState values in composer slots, composes an
 * avatar box and two lines painted with the caller's brush, and measures and places them through
 * the same measurer. Each function hands the scope returned by n() a lambda that calls the
 * function again with the same arguments.
 */
package app.explore.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;

import app.compose.util.ComposeUtilsKt;

import com.page.society.android.R;

import d3.m_2;
import d3.w_2;

import j2.k1_2;
import j2.o4_2;
import j2.u1_2;

import java.util.List;

import q1.i2_2;
import q1.j0_2;
import androidx.compose.runtime.MutableState;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;
import q1.z2_2;

import t0.j_2;

import w2.f0_2;
import androidx.compose.ui.layout.MeasureResult;
import w2.h0_2;

import x3.r1_2;
import x3.t0_2;

public abstract class LikesMultiStateViewStatesKt {
   public static final void LikesMultiStateLoadingStates(l_2 parentComposer, int changed) {
      l_2 composer = parentComposer.i(62557224);
      // This function takes no parameters to compare, so changed alone decides. A non-zero
      // changed, or k() returning false, runs the body. Only changed 0 together with k() true goes
      // to N().
      if (changed != 0 || !composer.k()) {
         if (n_2.D()) {
            n_2.P(62557224, changed, -1, "com.page.society.android.explore.LikesMultiStateLoadingStates (LikesMultiStateViewStates.kt:20)");
         }

         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0F, 1, null), u1_2.b.h(), null, 2, null);
         // Three D(...) groups open here and are closed by the three T() calls after the list,
         // with the K()/w() pair nested between them around the node. Keep each opener matched
         // when adding or removing steps.
         composer.D(733328855);
         f0_2 measurePolicy = y0.e_2.h(d2.b_2.a.m(), false, composer, 0);
         composer.D(-1323940314);
         int compositeKeyHash = q1.i_2.a(composer, 0);
         CompositionLocalMap localMap = composer.r();
         y2.g_2.a_2 nodeCompanion = y2.g_2.s;
         kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
         kotlin.jvm.functions.Function3 skippableUpdate = w2.v_2.c(boxModifier);
         // q1.i_2.c() is reached only when the composer's m() is not an Applier.
         if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
         }

         composer.K();
         // f() chooses between handing nodeFactory to q() and calling s(). Both paths continue to
         // the same updater steps.
         if (composer.f()) {
            composer.q(nodeFactory);
         } else {
            composer.s();
         }

         l_2 updater = o3_2.a(composer);
         o3_2.c(updater, measurePolicy, nodeCompanion.e());
         o3_2.c(updater, localMap, nodeCompanion.g());
         kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
         // The key hash is written only when updater.f() is true or the value from F() differs.
         // For example, a stored 5 against a new 7 writes 7, while equal values skip both u() and
         // j().
         if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
            updater.u(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
         }

         // The function built from boxModifier by w2.v_2.c runs only after the policy, the locals
         // and the key hash are set on the node.
         skippableUpdate.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
         composer.D(2058660585);
         // The spacing is resolved from the mini_padding dimension and wrapped by y0.b_2.a.m
         // before it reaches the list call.
         float itemSpacing = ComposeUtilsKt.getDimen(R.dimen.mini_padding, composer, 6);
         // The list receives a modifier from g_2.f and uses LoadingListContent.instance as its
         // item builder. The remaining optional arguments stay null or false.
         z0.b_2.a(androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null), null, null, false, y0.b_2.a.m(itemSpacing), null, null, false, LoadingListContent.instance, composer, 100663302, 238);
         composer.T();
         composer.w();
         composer.T();
         composer.T();
         if (n_2.D()) {
            n_2.O();
         }
      } else {
         composer.N();
      }

      // When n() returns a scope, it is given a lambda that reruns this function with changed | 1.
      // For example, changed 0 becomes 1.
      i2_2 restartScope = composer.n();
      if (restartScope != null) {
         class LoadingRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            LoadingRestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object restartChanged) {
               this.invoke((l_2)restartComposer, ((Number)restartChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(l_2 restartComposer, int restartChanged) {
               LikesMultiStateLoadingStates(restartComposer, z1_2.a(changed | 1));
            }
         }

         restartScope.a(new LoadingRestartLambda());
      }

   }

   /**
    * brush paints the avatar and both lines. It is captured both by ConstraintContent and by the
    * restart lambda, so a new brush reaches both.
    */
   public static final void LikesShimmerGridItem(k1_2 brush, l_2 parentComposer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brush, "brush");
      l_2 composer = parentComposer.i(325831702);
      int dirty = changed;
      // When the bits of changed under mask 14 are clear, the brush is checked with U(brush) and
      // the result is recorded in dirty as 4 or 2. For example, changed 0 with U false gives dirty
      // 2.
      if ((changed & 14) == 0) {
         if (composer.U(brush)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      // The body is skipped through N() only when dirty & 11 equals 2 and k() is true. Dirty 2 can
      // skip. Dirty 4, from U reporting the brush, always runs the body.
      if ((dirty & 11) != 2 || !composer.k()) {
         if (n_2.D()) {
            n_2.P(325831702, dirty, -1, "com.page.society.android.explore.LikesShimmerGridItem (LikesMultiStateViewStates.kt:39)");
         }

         androidx.compose.ui.e_2 rowModifier = f_2.i(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6));
         // Seven D(...) openers in this function are matched by seven T() calls. The last of them,
         // after the layout call, closes this outer one.
         composer.D(-2033384074);
         j_2.k(0, 0, null, 7, null);
         composer.D(-270254335);
         composer.T();
         // density is read on every pass, but only the first read reaches t0_2, because the
         // measurer is built only when F() returns the companion's a() value.
         s3.d_2 density = (s3.d_2)composer.E(androidx.compose.ui.platform.k1_2.e());
         // Each slot block below follows one pattern. F() is compared with l_2.a.a(). On a match,
         // a new object is built and passed to u(). Otherwise the object F() returned is cast and
         // used.
         composer.D(-492369756);
         Object slot = composer.F();
         l_2.a_2 composerCompanion = l_2.a;
         if (slot == composerCompanion.a()) {
            slot = new t0_2(density);
            composer.u(slot);
         }

         composer.T();
         final t0_2 measurer = (t0_2)slot;
         composer.D(-492369756);
         slot = composer.F();
         x3.s_2 newScope;
         if (slot == composerCompanion.a()) {
            newScope = new x3.s_2();
            composer.u(newScope);
            slot = newScope;
         }

         composer.T();
         final x3.s_2 scope = (x3.s_2)slot;
         composer.D(-492369756);
         Object remeasureSlot = composer.F();
         if (remeasureSlot == composerCompanion.a()) {
            // remeasureRequested starts as false, and ToggleAction flips it each time it runs.
            MutableState newRemeasureState = z2_2.j(Boolean.FALSE, null, 2, null);
            composer.u(newRemeasureState);
            remeasureSlot = newRemeasureState;
         }

         composer.T();
         final MutableState remeasureRequested = (MutableState)remeasureSlot;
         composer.D(-492369756);
         Object constraintSetSlot = composer.F();
         if (constraintSetSlot == composerCompanion.a()) {
            // The constraint set receives the same scope instance on which ConstraintContent later
            // calls g(), h() and l().
            constraintSetSlot = new x3.v_2(scope);
            composer.u(constraintSetSlot);
         }

         composer.T();
         final x3.v_2 constraintSet = (x3.v_2)constraintSetSlot;
         composer.D(-492369756);
         Object contentTrackerSlot = composer.F();
         if (contentTrackerSlot == composerCompanion.a()) {
            // contentTracker holds Unit under the policy from z2_2.k(). ConstraintContent writes
            // Unit to it on each content pass.
            contentTrackerSlot = z2_2.i(Unit.INSTANCE, z2_2.k());
            composer.u(contentTrackerSlot);
         }

         composer.T();
         final MutableState contentTracker = (MutableState)contentTrackerSlot;
         // Reading both states ties the measure pass to content changes and remeasure requests.
         f0_2 measurePolicy = new f0_2() {
            @Override
            public final MeasureResult d(h0_2 $this$Layout, List measurables, long constraints) {
               contentTracker.getValue();
               // measurer.r returns one long, layoutSize, computed from the incoming constraints,
               // the layout direction, the cached constraint set and the measurables.
               long layoutSize = measurer.r(constraints, $this$Layout.getLayoutDirection(), constraintSet, measurables, 257);
               remeasureRequested.getValue();
               // The long goes through s3.r_2.g and s3.r_2.f to give the two size arguments.
               // Placement is left to ShimmerLayoutLambda with the same measurer and measurables,
               // so measuring and placing share one measurer instance.
               return h0_2.O($this$Layout, s3.r_2.g(layoutSize), s3.r_2.f(layoutSize), null, new ShimmerLayoutLambda(measurer, measurables), 4, null);
            }
         };
         class ToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ToggleAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.toggle();
               return Unit.INSTANCE;
            }

            /**
             * Flips the flag (false to true, then back to false on the next run) and calls
             * constraintSet.i(true). ConstraintContent hands this action to j0_2.g only when the
             * scope's g() value changed during its pass.
             */
            public final void toggle() {
               remeasureRequested.setValue((Boolean)remeasureRequested.getValue() != true);
               constraintSet.i(true);
            }
         }

         final kotlin.jvm.functions.Function0 toggle = new ToggleAction();
         // A new instance is built on each pass, but it only captures the measurer from the slot
         // block above and hands that measurer to r1_2.a.
         final class SemanticsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SemanticsBinder() {
               super(1);
            }

            @Override
            public Object invoke(Object receiver) {
               this.bindSemantics((w_2)receiver);
               return Unit.INSTANCE;
            }

            public final void bindSemantics(w_2 $this$semantics) {
               r1_2.a($this$semantics, measurer);
            }
         }

         // Avatar circle followed by two placeholder lines, painted with the shimmer brush.
         final class ConstraintContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            ConstraintContent() {
               super(2);
            }

            @Override
            public Object invoke(Object contentComposer, Object contentChanged) {
               this.invoke((l_2)contentComposer, ((Number)contentChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(l_2 contentComposer, int contentChanged) {
               // Mirrors the outer skip check. N() is used only when contentChanged & 11 is 2 and
               // k() is true.
               if ((contentChanged & 11) == 2 && contentComposer.k()) {
                  contentComposer.N();
               } else {
                  if (n_2.D()) {
                     n_2.P(-1908965773, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)");
                  }

                  contentTracker.setValue(Unit.INSTANCE);
                  // helpersHash is taken before scope.h(). The value of scope.g() after the three
                  // children are emitted can then be compared with it at the end of this pass.
                  final int helpersHash = scope.g();
                  scope.h();
                  x3.s_2 layoutScope = scope;
                  // l() yields the three references read as a(), b() and c(), used for the avatar
                  // box and the two placeholder lines.
                  x3.s_2.b_2 refs = layoutScope.l();
                  final x3.m_2 avatarRef = refs.a();
                  x3.m_2 firstLineRef = refs.b();
                  final x3.m_2 secondLineRef = refs.c();
                  androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                  // The avatar box is sized by profile_width_like through g_2.p, passed through
                  // g2.f_2.a with f1.h_2.g(), filled with brush, and constrained by
                  // CenterConstraints.instance.
                  y0.e_2.a(layoutScope.j(androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.p(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.profile_width_like, contentComposer, 6)), f1.h_2.g()), brush, null, 0.0F, 6, null), avatarRef, CenterConstraints.instance), contentComposer, 0);
                  float lineHeight = 16;
                  // Both lines pass 16 through s3.h_2.f to g_2.i and go through g2.f_2.a with
                  // o4_2.a() before the brush is applied.
                  androidx.compose.ui.e_2 lineModifier = androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.i(modifierCompanion, s3.h_2.f(lineHeight)), o4_2.a()), brush, null, 0.0F, 6, null);
                  contentComposer.D(598333260);
                  boolean avatarRefChanged = contentComposer.U(avatarRef);
                  Object cachedConstraints = contentComposer.F();
                  l_2.a_2 contentComposerCompanion = l_2.a;
                  // AvatarConstraints is rebuilt only when U(avatarRef) reports a change or the
                  // slot holds the companion's a() value. Otherwise the instance from F() is
                  // reused for the first line.
                  if (avatarRefChanged || cachedConstraints == contentComposerCompanion.a()) {
                     cachedConstraints = new AvatarConstraints(avatarRef);
                     contentComposer.u(cachedConstraints);
                  }

                  contentComposer.T();
                  y0.e_2.a(layoutScope.j(lineModifier, firstLineRef, (kotlin.jvm.functions.Function1)cachedConstraints), contentComposer, 0);
                  // The second line adds g_2.t with s3.h_2.f(0) around the height modifier.
                  // Everything else matches the first line.
                  lineModifier = androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.layout.g_2.i(modifierCompanion, s3.h_2.f(lineHeight)), s3.h_2.f(0)), o4_2.a()), brush, null, 0.0F, 6, null);
                  contentComposer.D(598333705);
                  boolean avatarChanged = contentComposer.U(avatarRef);
                  boolean firstLineChanged = contentComposer.U(firstLineRef);
                  cachedConstraints = contentComposer.F();
                  // TextConstraints depends on both the avatar and the first-line references. A
                  // change reported for either of them, or a slot still holding a(), builds a new
                  // one.
                  if (avatarChanged | firstLineChanged || cachedConstraints == contentComposerCompanion.a()) {
                     // The arguments land as profileRef = avatarRef and avatarRef = firstLineRef,
                     // so the second line is placed against the avatar and the first line.
                     cachedConstraints = new TextConstraints(avatarRef, firstLineRef);
                     contentComposer.u(cachedConstraints);
                  }

                  contentComposer.T();
                  y0.e_2.a(layoutScope.j(lineModifier, secondLineRef, (kotlin.jvm.functions.Function1)cachedConstraints), contentComposer, 0);
                  // If emitting the children changed scope.g(), for example 3 before and 4 after,
                  // toggle is handed to j0_2.g. Equal values skip that call.
                  if (scope.g() != helpersHash) {
                     j0_2.g(toggle, contentComposer, 0);
                  }

                  if (n_2.D()) {
                     n_2.O();
                  }
               }

            }
         }

         // The row modifier gets SemanticsBinder through m_2.c. ConstraintContent is wrapped by
         // y1.c_2.b under the same key it reports to n_2.P, and measurePolicy does the measuring.
         w2.v_2.a(m_2.c(rowModifier, false, new SemanticsBinder(), 1, null), y1.c_2.b(composer, -1908965773, true, new ConstraintContent()), measurePolicy, composer, 48, 0);
         composer.T();
         if (n_2.D()) {
            n_2.O();
         }
      } else {
         composer.N();
      }

      // Same restart pattern as the loading function: brush is captured again and changed | 1 is
      // passed, so changed 2 becomes 3.
      i2_2 restartScope = composer.n();
      if (restartScope != null) {
         class ShimmerRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            ShimmerRestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object restartChanged) {
               this.invoke((l_2)restartComposer, ((Number)restartChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(l_2 restartComposer, int restartChanged) {
               LikesShimmerGridItem(brush, restartComposer, z1_2.a(changed | 1));
            }
         }

         restartScope.a(new ShimmerRestartLambda());
      }

   }
}
