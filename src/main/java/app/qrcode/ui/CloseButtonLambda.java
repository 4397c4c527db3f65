/*
 * Composable button-content lambda that upper-cases the close string resource and passes it to
 * x2_2.b. With it go a modifier built by f_2.k from ComposeUtilsKt.standardPadding, u1_2.b.a() and
 * a value read through n1_2.
 */
package app.qrcode.ui;

import kotlin.Unit;

import androidx.compose.ui.e_2;

import app.compose.util.ComposeUtilsKt;

import c3.i_2;

import com.page.society.android.R;

import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.l_2;

import y0.i0_2;

public final class CloseButtonLambda extends Lambda implements Function3 {
   public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

   public CloseButtonLambda() {
      super(3);
   }

   public final void invoke(i0_2 $this$Button, l_2 composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // Skips only when $changed & 81 is 16 and composer.k() is true; $changed = 16 gives 16 and
      // may skip, while $changed = 17 gives 17 and always emits.
      if (($changed & 81) == 16 && composer.k()) {
         composer.N();
      } else {
         if (q1.n_2.D()) {
            q1.n_2.P(1327351640, $changed, -1, "com.weldatra.advodroid.qrcode.ComposableSingletons$ShareQRCodeBottomSheetKt.lambda-1.<anonymous> (ShareQRCodeBottomSheet.kt:163)");
         }

         String closeText = i_2.a(R.string.close, composer, 6).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(closeText, "toUpperCase(...)");
         x2_2.b(closeText, androidx.compose.foundation.layout.f_2.k(e_2.a_5, ComposeUtilsKt.standardPadding(composer, 0), 0.0F, 2, null), u1_2.b.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n1_2.a.c(composer, n1_2.b).i(), composer, 384, 0, 65528);
         if (q1.n_2.D()) {
            q1.n_2.O();
         }
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((i0_2) scope, (l_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
