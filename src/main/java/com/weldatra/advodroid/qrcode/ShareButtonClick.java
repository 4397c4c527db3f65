/*
 * Click handler for the share button that forwards to the onClick callback handed down from
 * OrganizationCodeActivity. OrgCodeConstraintContent remembers one instance per callback instance.
 */
package com.weldatra.advodroid.qrcode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShareButtonClick extends Lambda implements Function0 {
    public final Function0 onClick;

    public ShareButtonClick(Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void invokeClick() {
        onClick.invoke();
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }
}
