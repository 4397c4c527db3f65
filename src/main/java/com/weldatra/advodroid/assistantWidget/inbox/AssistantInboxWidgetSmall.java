/*
 * Draws the small inbox widget off the main thread. onReceive injects the repository and program
 * state before the base class dispatches to onUpdate, so both are set before the worker thread
 * reads them. onUpdate keeps the broadcast alive with goAsync, loads the inbox once through
 * DefaultRemoteViewsFactory.loadInbox and builds each widget's views with buildViews. A tap
 * reaches DeeplinkHandler with position 0, size "small" and the first item as JSON.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import java.util.List;

import app.assistant.ProgramState;
import app.web.JsonUtil;
import assistant.data.AssistantRepository;

/**
 * The small inbox widget: the program's name, the first inbox item and how many there are. A tap
 * opens the first item through DeeplinkHandler.
 */
public class AssistantInboxWidgetSmall extends AppWidgetProvider {

    public AssistantRepository assistantRepository;
    public ProgramState programDataCacheManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        WeldaTraApplication.getInstance().createEntryPoint().injectAssistantInboxWidgetSmall(this);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // goAsync lets the blocking load outlive onUpdate; finish in the finally block ends the
        // broadcast even if building or updating the views throws.
        PendingResult result = goAsync();
        new Thread(() -> {
            try {
                // The list is loaded once and shared by every widget id; a failed load yields an
                // empty list, so each widget then shows the empty text.
                List<AssistantInboxItem> items = DefaultRemoteViewsFactory.loadInbox(assistantRepository);
                for (int appWidgetId : appWidgetIds) {
                    appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId, items));
                }
            } finally {
                result.finish();
            }
        }).start();
    }

    public RemoteViews buildViews(Context context, int appWidgetId, List<AssistantInboxItem> items) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_assistant_inbox_small);
        views.setTextViewText(R.id.widget_title, programDataCacheManager.getProgramName());
        // The count is shown even when it is zero.
        views.setTextViewText(R.id.widget_count, String.valueOf(items.size()));
        // With no items, the empty-inbox string replaces the item text and no click intent is
        // attached.
        if (items.isEmpty()) {
            views.setTextViewText(R.id.widget_item_text, context.getString(R.string.assistant_widget_empty));
            return views;
        }
        AssistantInboxItem first = items.get(0);
        views.setTextViewText(R.id.widget_item_text, first.inboxItemText);
        Intent intent = new Intent(context, DeeplinkHandler.class)
                .setAction(DeeplinkHandler.INBOX_WIDGET_ACTION_LIST_ITEM_CLICK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(DeeplinkHandler.INBOX_WIDGET_EXTRA_LIST_ITEM_POSITION, 0)
                .putExtra(DeeplinkHandler.INBOX_WIDGET_EXTRA_SIZE, "small")
                .putExtra(DeeplinkHandler.INBOX_WIDGET_EXTRA_LIST_ITEM, JsonUtil.toJson(first));
        // The widget id serves as the request code, so each widget keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its extras with the newest first item.
        views.setOnClickPendingIntent(R.id.widget_item_text, PendingIntent.getActivity(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }
}
