/*
 * Holds one shared instance of each composable lambda used by the organization code screen. Each
 * is created once in the static initializer by y1.c_2.c from the lambda's INSTANCE and exposed
 * through a getter.
 */
package app.qrcode.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class OrganizationCodeComposableSingletons {
   public static final OrganizationCodeComposableSingletons INSTANCE;
   /**
    * Public and non-final, so reassigning any of these fields changes what the matching getter
    * returns; getLogoPlaceholder returns qrImageLoadingLambda and getQrCodePlaceholder returns
    * qrImageErrorLambda.
    */
   public static Function2 titleLambda;
   public static Function2 backButtonLambda;
   public static Function4 qrImageLoadingLambda;
   public static Function4 qrImageErrorLambda;
   public static Function3 shareButtonLambda;

   public final Function2 getTitle() {
      return titleLambda;
   }

   public final Function2 getBackIcon() {
      return backButtonLambda;
   }

   public final Function4 getLogoPlaceholder() {
      return qrImageLoadingLambda;
   }

   public final Function4 getQrCodePlaceholder() {
      return qrImageErrorLambda;
   }

   public final Function3 getShareButtonContent() {
      return shareButtonLambda;
   }

   static {
      OrganizationCodeComposableSingletons instance = new OrganizationCodeComposableSingletons();
      INSTANCE = instance;
      // Each key matches the one the wrapped lambda passes to q1.n_2.P, for example -549156786 for
      // OrganizationCodeTitleLambda.
      titleLambda = y1.c_2.c(-549156786, false, OrganizationCodeTitleLambda.INSTANCE);
      backButtonLambda = y1.c_2.c(385467884, false, BackButtonLambda.INSTANCE);
      qrImageLoadingLambda = y1.c_2.c(15274415, false, QrImageLoadingLambda.INSTANCE);
      qrImageErrorLambda = y1.c_2.c(358836499, false, QrImageErrorLambda.INSTANCE);
      shareButtonLambda = y1.c_2.c(-2094486615, false, ShareButtonLambda.INSTANCE);
   }
}
