/*
 * Assistant screen sections with their string values; NOTIFICATION's "notifications" is the
 * section under which dismissWithRequest tracks dismisses. all() returns the eight constants in
 * declaration order.
 */
package com.weldatra.advodroid.assistantredux;

public enum AssistantSectionType {
    NOTIFICATION("notifications"),
    TODO("todos"),
    SERVICES("services"),
    COMMANDS("commands"),
    LOADING( "loading"),
    RESOURCES("resources"),
    POLL("polls"),
    QUICK_ACTIONS("quick_actions");

    public String value;

    AssistantSectionType(String value) {
        this.value = value;
    }

    public static AssistantSectionType[] all() {
        AssistantSectionType actionTypes[] = { NOTIFICATION, TODO, SERVICES, COMMANDS, LOADING, RESOURCES, POLL, QUICK_ACTIONS};
        return actionTypes;
    }

    public String getValue() { return value; }

}
