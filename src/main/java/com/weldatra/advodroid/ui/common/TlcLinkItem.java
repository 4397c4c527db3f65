package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.ApiButtonModel;

/**
 * One link of a link collection card: its button, shown by the button's text and image.
 */
public final class TlcLinkItem {
    public final ApiButtonModel button;

    public TlcLinkItem(ApiButtonModel button) {
        this.button = button;
    }

    public final ApiButtonModel getButton() {
        return button;
    }

    public final String getTitle() {
        return button.getButtonText();
    }

    public final String getIconUrl() {
        return button.getButtonImageUrl();
    }
}
