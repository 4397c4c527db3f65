/*
 * Supplies the rows of the large inbox widget's list. onCreate injects the repository, and
 * onDataSetChanged replaces items with a fresh blocking load. getCount and getViewAt then read
 * that list. AssistantInboxWidget triggers the reload by notifying that the list's data changed on
 * each update, and the small widget reuses the static loadInbox.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import java.util.ArrayList;
import java.util.List;

import app.web.JsonUtil;
import assistant.data.AssistantRepository;
import graphics.DrawableFactory;
import logging.Logger;

/**
 * Rows of the large inbox widget: the inbox items of the assistant's default list, loaded again
 * whenever the widget updates.
 */
public class DefaultRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public final Context context;
    public AssistantRepository assistantRepository;
    public DrawableFactory drawableFactory;
    public List<AssistantInboxItem> items = new ArrayList<>();

    public DefaultRemoteViewsFactory(Context context) {
        this.context = context;
    }

    /**
     * The inbox items of the first block of the default list; an empty inbox holds the stored
     * empty-inbox actions. A failed load gives no items.
     */
    public static List<AssistantInboxItem> loadInbox(AssistantRepository repository) {
        try {
            // blockingGet waits for the result on the calling thread, so it runs on a worker
            // thread, as in onDataSetChanged or the small widget's thread.
            AssistantListResponse response = repository.fetchDefaultList().blockingGet();
            // Only the first block's subject is read; a null or empty data list, a null subject or
            // null inboxItems all fall through to the empty result.
            if (response.data != null && !response.data.isEmpty() && response.data.get(0).subject != null
                    && response.data.get(0).subject.inboxItems != null) {
                // The list is copied, so clearing items in onDestroy leaves the response's list
                // untouched.
                return new ArrayList<>(response.data.get(0).subject.inboxItems);
            }
        } catch (RuntimeException error) {
            // Errors from blockingGet arrive here as runtime exceptions; they are logged and the
            // empty list below is returned.
            Logger.logError(error);
        }
        return new ArrayList<>();
    }

    @Override
    public void onCreate() {
        WeldaTraApplication.getInstance().createEntryPoint().injectInboxComponent(this);
    }

    @Override
    public void onDataSetChanged() {
        items = loadInbox(assistantRepository);
    }

    @Override
    public void onDestroy() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        AssistantInboxItem item = items.get(position);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_assistant_inbox_item);
        views.setTextViewText(R.id.widget_item_text, item.inboxItemText);
        views.setTextViewText(R.id.widget_item_attribution, item.attribution);
        // These extras fill in AssistantInboxWidget's template intent, so the position, size
        // "large" and the item as JSON reach DeeplinkHandler.
        Intent fillIn = new Intent()
                .putExtra(DeeplinkHandler.INBOX_WIDGET_EXTRA_LIST_ITEM_POSITION, position)
                .putExtra(DeeplinkHandler.INBOX_WIDGET_EXTRA_SIZE, "large")
                .putExtra(DeeplinkHandler.INBOX_WIDGET_EXTRA_LIST_ITEM, JsonUtil.toJson(item));
        views.setOnClickFillInIntent(R.id.widget_item, fillIn);
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, which are not stable, since a reload can put a different item at
        // the same position.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
