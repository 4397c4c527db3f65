/*
 * Share callback for the screen. When storage write permission is already granted, it opens the
 * share sheet; otherwise it starts the permission request, whose grant path opens the sheet later.
 */
package com.weldatra.advodroid.qrcode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShareQrCodeClickAction extends Lambda implements Function0 {
    public final OrganizationCodeActivity activity;

    public ShareQrCodeClickAction(OrganizationCodeActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void onClick() {
        if (!OrganizationCodeActivity.isExternalStoragePermissionGranted(activity)) {
            OrganizationCodeActivity.requestExternalStoragePermission(activity);
        } else {
            OrganizationCodeActivity.openShareSheet(activity);
        }
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
