/*
 * Static setter that stores a ProgramState in ShareQrCodeBottomSheet's programDataCacheManager
 * field, without a null check.
 */
package app.qrcode.ui;

import com.weldatra.advodroid.qrcode.ShareQrCodeBottomSheet;

import dagger.MembersInjector;

import app.assistant.ProgramState;

public abstract class ShareQRCodeBottomSheet_MembersInjector implements MembersInjector<ShareQrCodeBottomSheet> {
  public static void injectCallback(ShareQrCodeBottomSheet instance, ProgramState callback) {
    instance.programDataCacheManager = callback;
  }
}
