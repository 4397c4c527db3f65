/*
 * Composable button-content lambda that, unless skipped, passes the ic_share drawable to h1_2.a
 * and then the share_qr_code string to x2_2.b. With the string go a modifier built by f_2.k from
 * ComposeUtilsKt.standardPadding, u1_2.b.h() and a value read through n1_2.
 */
package app.qrcode.ui;

import kotlin.Unit;

import app.compose.util.ComposeUtilsKt;

import c3.e_2;
import c3.i_2;

import com.page.society.android.R;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.l_2;

import y0.i0_2;

public final class ShareButtonLambda extends Lambda implements Function3 {
   public static final ShareButtonLambda INSTANCE = new ShareButtonLambda();

   public ShareButtonLambda() {
      super(3);
   }

   public final void invoke(i0_2 $this$Button, l_2 composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // Skips only when $changed & 81 equals 16 and composer.k() is true: $changed = 80 gives 80 &
      // 81 = 80, so the content is emitted whatever k() returns.
      if (($changed & 81) == 16 && composer.k()) {
         composer.N();
      } else {
         if (q1.n_2.D()) {
            q1.n_2.P(-2094486615, $changed, -1, "com.weldatra.advodroid.qrcode.ComposableSingletons$OrganizationCodeActivityKt.lambda-5.<anonymous> (OrganizationCodeActivity.kt:312)");
         }

         h1_2.a(e_2.d(R.drawable.ic_share, composer, 6), null, null, 0L, composer, 56, 12);
         x2_2.b(i_2.a(R.string.share_qr_code, composer, 6), androidx.compose.foundation.layout.f_2.k(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.standardPadding(composer, 0), 0.0F, 2, null), u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n1_2.a.c(composer, n1_2.b).i(), composer, 384, 0, 65528);
         if (q1.n_2.D()) {
            q1.n_2.O();
         }
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casts scope and composer and unboxes changed through Number, so a wrong argument type
      // fails with ClassCastException; the result is always Unit.INSTANCE.
      this.invoke((i0_2) scope, (l_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
