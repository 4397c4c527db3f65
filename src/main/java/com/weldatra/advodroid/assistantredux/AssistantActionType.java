/*
 * Assistant action kinds, each carrying a string key; ACK_ALL_NOTIFICATION's value is the key the
 * handler uses to ask the assistant cache for the acknowledge-all endpoint. all() returns a new
 * array of the seven constants in declaration order.
 */
package com.weldatra.advodroid.assistantredux;

public enum AssistantActionType {
    SEARCH("search"),
    SEARCH_HISTORY("search_history"),
    ACK_NOTIFICATION("acknowledge_notification"),
    ACK_ALL_NOTIFICATION("acknowledge_all_notifications"),
    LIST_ALL_COMMANDS("list_commands"),
    ERROR("error"),
    ASSETS_SYNC("assets_sync");

    public String value;

    AssistantActionType(String value) {
        this.value = value;
    }

    public static AssistantActionType[] all() {
        AssistantActionType actionTypes[] = { SEARCH, SEARCH_HISTORY, ACK_NOTIFICATION, ACK_ALL_NOTIFICATION, LIST_ALL_COMMANDS, ERROR, ASSETS_SYNC };
        return actionTypes;
    }

    public String getValue() { return value; }

}
