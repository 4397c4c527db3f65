package com.weldatra.advodroid.assistantWidget.inbox;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import app.assistant.ProgramState;

/**
 * The large inbox widget: the program's name over the list of its assistant inbox items, which
 * DefaultRemoteViewsFactory fills. A tapped item opens through DeeplinkHandler.
 */
public class AssistantInboxWidget extends AppWidgetProvider {

    public ProgramState programDataCacheManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        WeldaTraApplication.getInstance().createEntryPoint().injectAssistantInboxWidget(this);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_assistant_inbox);
            views.setTextViewText(R.id.widget_title, programDataCacheManager.getProgramName());
            Intent service = new Intent(context, AssistantInboxWidgetService.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The data URI keeps one adapter intent per widget apart.
            service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.widget_list, service);
            views.setEmptyView(R.id.widget_list, R.id.widget_empty);
            views.setPendingIntentTemplate(R.id.widget_list, clickIntent(context, appWidgetId));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        // Each update reloads the inbox items of every list.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);
    }

    /** The item's position, the widget size and the item itself are filled in per item. */
    static PendingIntent clickIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, DeeplinkHandler.class)
                .setAction(DeeplinkHandler.INBOX_WIDGET_ACTION_LIST_ITEM_CLICK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
