/*
 * Composable lambda that, unless skipped, passes m1.a_2.a(k1.a_2.b_2.a) and the back string
 * resource to h1_2.b.
 */
package app.qrcode.ui;

import kotlin.Unit;

import c3.i_2;

import com.page.society.android.R;

import j1.h1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;

public final class BackButtonLambda extends Lambda implements Function2 {
   public static final BackButtonLambda INSTANCE = new BackButtonLambda();

   public BackButtonLambda() {
      super(2);
   }

   public final void invoke(l_2 composer, int $changed) {
      // Content is skipped only if $changed & 11 is 2 and composer.k() is true: $changed = 2 gives
      // 2, so composer.N() may run, while $changed = 3 gives 3 and the content is always emitted.
      if (($changed & 11) != 2 || !composer.k()) {
         if (q1.n_2.D()) {
            q1.n_2.P(385467884, $changed, -1, "com.weldatra.advodroid.qrcode.ComposableSingletons$OrganizationCodeActivityKt.lambda-2.<anonymous> (OrganizationCodeActivity.kt:178)");
         }

         h1_2.b(m1.a_2.a(k1.a_2.b_2.a), i_2.a(R.string.back, composer, 6), null, 0L, composer, 0, 12);
         if (q1.n_2.D()) {
            q1.n_2.O();
         }
      } else {
         composer.N();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((l_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
