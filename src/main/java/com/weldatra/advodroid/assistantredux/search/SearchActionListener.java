/*
 * Callbacks a search result list uses to read the query text, report item taps and send command
 * requests.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.view.View;

import app.assistant2.AssistantViewModel;

public interface SearchActionListener {
    String getQueryText();
    void onItemClick(View view, AssistantViewModel item);
    void onCommandRequest(String commandText, String uri, String method, String payload);
}
