/*
 * Hilt entry point in FragmentComponent; the generated fragment component implements
 * injectFragment, which the bottom sheet's Hilt base class calls after attach.
 */
package app.qrcode.ui;

import com.weldatra.advodroid.qrcode.ShareQrCodeBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareQrCodeBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareQRCodeBottomSheetComponent {
  void injectFragment(ShareQrCodeBottomSheet fragment);
}
