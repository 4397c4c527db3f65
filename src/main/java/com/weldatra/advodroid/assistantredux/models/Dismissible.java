/*
 * Contract for dismissible items: an allowed flag, analytics key, dismiss request and callback.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.iaction.Request;

public interface Dismissible {
    boolean isDismissable();

    String getAnalyticsKey();

    Request getDismissRequest();

    void onDismiss();
}
