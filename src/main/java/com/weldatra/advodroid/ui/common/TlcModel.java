package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A link collection card's content: one item for each of its buttons, and the button that opens
 * all its links, when it has one.
 */
public final class TlcModel {
    public final List<TlcLinkItem> linkItems = new ArrayList<>();
    public final ApiButtonModel viewAllLink;

    public TlcModel(List<ApiButtonModel> buttons, ApiButtonModel viewAllLink) {
        if (buttons != null) {
            for (ApiButtonModel button : buttons) {
                linkItems.add(new TlcLinkItem(button));
            }
        }
        this.viewAllLink = viewAllLink;
    }

    public final List<TlcLinkItem> getLinkItems() {
        return linkItems;
    }

    public final ApiButtonModel getViewAllLink() {
        return viewAllLink;
    }
}
