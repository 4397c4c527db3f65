/*
 * Composable lambda of arity four whose body, when run, calls ContentLoadingView(null, null,
 * composer, 0, 3); the scope and state parameters are only checked for null, so both must be
 * non-null.
 */
package app.qrcode.ui;

import kotlin.Unit;

import activityfeed.ui.ContentLoadingViewKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.l_2;

public final class QrImageLoadingLambda extends Lambda implements Function4 {
   public static final QrImageLoadingLambda INSTANCE = new QrImageLoadingLambda();

   public QrImageLoadingLambda() {
      super(4);
   }

   public final void invoke(y6.n_2 $this$SubcomposeAsyncImage, y6.b_2.c_2.c_3 it, l_2 composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
      Intrinsics.checkNotNullParameter(it, "it");
      // 641 keeps bits 512, 128 and 1, and content is skipped only when the result is exactly 128
      // and composer.k() is true; for example $changed = 640 gives 640 & 641 = 640, so it emits.
      if ((($changed & 641) != 128 || !composer.k())) {
         if (q1.n_2.D()) {
            q1.n_2.P(15274415, $changed, -1, "com.weldatra.advodroid.qrcode.ComposableSingletons$OrganizationCodeActivityKt.lambda-3.<anonymous> (OrganizationCodeActivity.kt:216)");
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
