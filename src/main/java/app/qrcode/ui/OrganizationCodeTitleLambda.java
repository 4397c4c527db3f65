/*
 * Composable lambda that, unless skipped, passes the organization_code string resource to x2_2.b.
 * Its style argument is built by g0_2.c from n1_2.a.c(composer, n1_2.b).g() and k3.d0_2.b.b().
 */
package app.qrcode.ui;

import kotlin.Unit;

import c3.i_2;

import com.page.society.android.R;

import f3.g0_2;

import j1.n1_2;
import j1.x2_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;

public final class OrganizationCodeTitleLambda extends Lambda implements Function2 {
   public static final OrganizationCodeTitleLambda INSTANCE = new OrganizationCodeTitleLambda();

   public OrganizationCodeTitleLambda() {
      super(2);
   }

   public final void invoke(l_2 composer, int $changed) {
      // Emits unless $changed & 11 equals 2 and composer.k() is true; for $changed = 6, 6 & 11 =
      // 2, so whether it skips depends on composer.k().
      if (($changed & 11) != 2 || !composer.k()) {
         // P and the O below are both gated on q1.n_2.D(), so one invocation either calls both or
         // neither.
         if (q1.n_2.D()) {
            q1.n_2.P(-549156786, $changed, -1, "com.weldatra.advodroid.qrcode.ComposableSingletons$OrganizationCodeActivityKt.lambda-1.<anonymous> (OrganizationCodeActivity.kt:171)");
         }

         x2_2.b(i_2.a(R.string.organization_code, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               g0_2.c(n1_2.a.c(composer, n1_2.b).g(), 0L, 0L, k3.d0_2.b.b(), null, null, null, null, 0L, null, null,
               null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null), composer,
               0, 0, 65534);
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
