/*
 * Callback that takes a button model plus the position of the item it belongs to; TlcItemsBinder
 * binds one shared instance to every item view.
 */
package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.ApiButtonModel;

public interface ApiButtonListener {
    void onButtonClick(ApiButtonModel apiButtonModel, int position);
}
