package com.weldatra.advodroid.assistantWidget.inbox;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Hands the large inbox widget's list its factory.
 */
public class AssistantInboxWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new DefaultRemoteViewsFactory(getApplicationContext());
    }
}
