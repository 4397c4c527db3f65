/*
 * Maps assistant item kinds to their string keys and back; all() returns a new array of the six
 * constants in declaration order.
 */
package com.weldatra.advodroid.assistantredux;

public enum AssistantItemType {
    TODOS("todos"),
    COMMANDS("commands"),
    SERVICES("services"),
    NOTIFICATIONS("notifications"),
    QUICK_ACTIONS("quick_actions"),
    ERROR("error");

    public String value;

    AssistantItemType(String value) {
        this.value = value;
    }

    public static AssistantItemType[] all() {
        AssistantItemType actionTypes[] = { TODOS, COMMANDS, SERVICES, NOTIFICATIONS, QUICK_ACTIONS, ERROR };
        return actionTypes;
    }

    /**
     * Both "services" and "service" map to SERVICES, and any unknown key, including "error", falls
     * through to ERROR. A null key throws NullPointerException, because a switch on a null String
     * does.
     */
    public static AssistantItemType fromKey(String type) {
        switch (type){
            case "services":
            case "service":
                return SERVICES;
            case "commands":
                return COMMANDS;
            case "notifications":
                return NOTIFICATIONS;
            case "quick_actions":
                return QUICK_ACTIONS;
            case "todos":
                return TODOS;
        }
        return ERROR;
    }


    public String getValue() { return value; }

}
