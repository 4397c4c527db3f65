/*
 * Composable lambda of arity four that, unless skipped, shows ContentLoadingView with default
 * arguments. Its two leading arguments must be non-null, yet only the composer and $changed affect
 * what is emitted.
 */
package app.qrcode.ui;

import kotlin.Unit;

import activityfeed.ui.ContentLoadingViewKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.l_2;

public final class QrImageErrorLambda extends Lambda implements Function4 {
   public static final QrImageErrorLambda INSTANCE = new QrImageErrorLambda();

   public QrImageErrorLambda() {
      super(4);
   }

   public final void invoke(y6.n_2 $this$SubcomposeAsyncImage, y6.b_2.c_2.c_3 it, l_2 composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
      Intrinsics.checkNotNullParameter(it, "it");
      // Skips only when $changed & 641 equals 128 and composer.k() is true; $changed = 128 gives
      // 128 and may skip, while $changed = 129 gives 129 and always emits.
      if ((($changed & 641) != 128 || !composer.k())) {
         if (q1.n_2.D()) {
            q1.n_2.P(358836499, $changed, -1, "com.weldatra.advodroid.qrcode.ComposableSingletons$OrganizationCodeActivityKt.lambda-4.<anonymous> (OrganizationCodeActivity.kt:283)");
         }

         ContentLoadingViewKt.ContentLoadingView(null, null, composer, 0, 3);
         if (q1.n_2.D()) {
            q1.n_2.O();
         }
      } else {
         composer.N();
      }

   }

   @Override
   public Object invoke(Object scope, Object state, Object composer, Object changed) {
      this.invoke((y6.n_2) scope, (y6.b_2.c_2.c_3) state, (l_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
