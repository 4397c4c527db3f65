/*
 * Hosts caller-provided composable content. MotionLayoutWrapper passes j1.k2_2.a three things: a
 * modifier from g_2.f carrying SemanticsEnabler, a value taken from n1_2.a.a(...).c(), and a
 * content lambda. That lambda builds a box node and invokes motionLayout inside it. The body is
 * skipped only when the parameter check and k() allow it. Afterwards a restart lambda is
 * registered that calls the function again with the same motionLayout.
 */
package app.explore.ui;

import kotlin.Unit;

import d3.m_2;

import j1.n1_2;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import w2.f0_2;

public abstract class MotionLayoutWrapperKt {
   /**
    * motionLayout is the only input. It is captured both by WrapperContent and by the restart
    * lambda.
    */
   public static final void MotionLayoutWrapper(kotlin.jvm.functions.Function2 motionLayout, l_2 parentComposer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
      l_2 composer = parentComposer.i(714703605);
      int dirty = changed;
      // Same dirty computation as LikesShimmerGridItem, but the parameter is checked with
      // H(motionLayout) instead of U. For example, changed 0 with H true gives dirty 4, which
      // forces the body to run.
      if ((changed & 14) == 0) {
         if (composer.H(motionLayout)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((dirty & 11) != 2 || !composer.k()) {
         if (n_2.D()) {
            n_2.P(714703605, dirty, -1, "com.page.society.android.explore.MotionLayoutWrapper (MotionLayoutWrapper.kt:15)");
         }

         // Fills the surface with a Box that hosts the given motion layout content.
         final class WrapperContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            WrapperContent() {
               super(2);
            }

            @Override
            public Object invoke(Object contentComposer, Object contentChanged) {
               this.invoke((l_2)contentComposer, ((Number)contentChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(l_2 contentComposer, int contentChanged) {
               // N() is used only when contentChanged & 11 equals 2 and k() is true.
               if ((contentChanged & 11) == 2 && contentComposer.k()) {
                  contentComposer.N();
               } else {
                  if (n_2.D()) {
                     n_2.P(1501158193, contentChanged, -1, "com.page.society.android.explore.MotionLayoutWrapper.<anonymous> (MotionLayoutWrapper.kt:64)");
                  }

                  // This box uses its own g_2.f modifier, separate from the one passed to the
                  // outer call.
                  androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
                  // content is a local alias for motionLayout, and it is always invoked with 0 as
                  // its changed argument.
                  kotlin.jvm.functions.Function2 content = motionLayout;
                  // The box setup mirrors LikesMultiStateLoadingStates. Three D groups and the
                  // K()/w() pair are closed in reverse order after the content call, so keep them
                  // matched.
                  contentComposer.D(733328855);
                  f0_2 measurePolicy = y0.e_2.h(d2.b_2.a.m(), false, contentComposer, 0);
                  contentComposer.D(-1323940314);
                  int compositeKeyHash = q1.i_2.a(contentComposer, 0);
                  CompositionLocalMap localMap = contentComposer.r();
                  y2.g_2.a_2 nodeCompanion = y2.g_2.s;
                  kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
                  kotlin.jvm.functions.Function3 skippableUpdate = w2.v_2.c(boxModifier);
                  if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                     q1.i_2.c();
                  }

                  contentComposer.K();
                  if (contentComposer.f()) {
                     contentComposer.q(nodeFactory);
                  } else {
                     contentComposer.s();
                  }

                  l_2 updater = o3_2.a(contentComposer);
                  o3_2.c(updater, measurePolicy, nodeCompanion.e());
                  o3_2.c(updater, localMap, nodeCompanion.g());
                  kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                  // As in the loading box, the key hash is written only when updater.f() is true
                  // or the value from F() differs from it.
                  if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                     updater.u(compositeKeyHash);
                     updater.j(compositeKeyHash, setCompositeKeyHash);
                  }

                  skippableUpdate.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.D(2058660585);
                  // The caller's content runs only after the node's policy, locals, key hash and
                  // modifier function are in place.
                  content.invoke(contentComposer, 0);
                  contentComposer.T();
                  contentComposer.w();
                  contentComposer.T();
                  contentComposer.T();
                  if (n_2.D()) {
                     n_2.O();
                  }
               }

            }
         }

         // The key given to y1.c_2.b is the same one WrapperContent reports to n_2.P.
         // WrapperContent is rebuilt on each pass but reads motionLayout only from the enclosing
         // call.
         j1.k2_2.a(m_2.c(androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), false, SemanticsEnabler.instance, 1, null), null, n1_2.a.a(composer, n1_2.b).c(), 0L, null, 0.0F, y1.c_2.b(composer, 1501158193, true, new WrapperContent()), composer, 1572864, 58);
         if (n_2.D()) {
            n_2.O();
         }
      } else {
         composer.N();
      }

      // When n() returns a scope, it gets a lambda that reruns MotionLayoutWrapper with the same
      // motionLayout and changed | 1. For example, changed 6 becomes 7.
      i2_2 restartScope = composer.n();
      if (restartScope != null) {
         final class WrapperRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            WrapperRestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object restartChanged) {
               this.invoke((l_2)restartComposer, ((Number)restartChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(l_2 restartComposer, int restartChanged) {
               MotionLayoutWrapper(motionLayout, restartComposer, z1_2.a(changed | 1));
            }
         }

         restartScope.a(new WrapperRestartLambda());
      }

   }
}
