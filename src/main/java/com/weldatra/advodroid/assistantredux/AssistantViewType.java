/*
 * View kinds without values; all() returns a new array of the six constants in declaration order.
 */
package com.weldatra.advodroid.assistantredux;

public enum AssistantViewType {
    CHIP,
    BASE,
    ACTION,
    COMMAND,
    RADIO,
    RESULT;

    public static AssistantViewType[] all()
    {
        AssistantViewType actionTypes[] = { CHIP, BASE, ACTION, COMMAND, RADIO, RESULT };
        return actionTypes;
    }
}
