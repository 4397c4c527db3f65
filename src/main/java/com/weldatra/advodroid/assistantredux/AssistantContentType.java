package com.weldatra.advodroid.assistantredux;

/**
 * The kind of an assistant message, by its subject type or its name.
 */
public enum AssistantContentType {
    POLL("poll"),
    CONTENT_APPROVAL("content_approval"),
    CONTENT_ACKNOWLEDGEMENT("content_acknowledgement"),
    NOTIFICATION("notification"),
    UNKNOWN("unknown");

    public final String value;

    AssistantContentType(String value) {
        this.value = value;
    }

    /**
     * Unknown and null keys give UNKNOWN, which no builder shows.
     */
    public static AssistantContentType fromKey(String key) {
        for (AssistantContentType type : values()) {
            if (type.value.equals(key)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
