package com.weldatra.advodroid.events;

/**
 * Event of the assistant: a to-do or notification state change, an inbox acknowledgement, a
 * navigation to an assistant command, or a command result. The value's type depends on the type.
 */
public final class AssistantEvent<T> {

    public enum Type {
        TODO,
        NOTIFICATION_DISMISS,
        INBOX_NOTIFICATION,
        NAVIGATION,
        ASSISTANT_COMMAND
    }

    public final Type type;
    public final T value;

    public AssistantEvent(Type type, T value) {
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public Type getEventType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public T getPayload() {
        return value;
    }

    public T getData() {
        return value;
    }
}
