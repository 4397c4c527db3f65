/*
 * Holds the one shared close-button lambda for the bottom sheet, created in the static initializer
 * by y1.c_2.c with key 1327351640, the same key CloseButtonLambda passes to q1.n_2.P.
 */
package app.qrcode.ui;

import kotlin.jvm.functions.Function3;

public final class ShareQRCodeBottomSheetComposableSingletons {
   public static final ShareQRCodeBottomSheetComposableSingletons INSTANCE;
   public static Function3 closeButtonLambda;

   public final Function3 getCloseButtonLambda() {
      return closeButtonLambda;
   }

   static {
      ShareQRCodeBottomSheetComposableSingletons instance = new ShareQRCodeBottomSheetComposableSingletons();
      INSTANCE = instance;
      closeButtonLambda = y1.c_2.c(1327351640, false, CloseButtonLambda.INSTANCE);
   }
}
