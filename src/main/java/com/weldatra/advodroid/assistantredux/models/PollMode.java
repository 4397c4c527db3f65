package com.weldatra.advodroid.assistantredux.models;

/**
 * Whether a poll takes one answer or several.
 */
public enum PollMode {
    SINGLE_SELECTION,
    MULTI_SELECTION;

    public static final class Parser {
        private Parser() {
        }

        /**
         * Matches the mode's name, ignoring case; any other value, null included, is a
         * single-selection poll.
         */
        public static PollMode parse(String mode) {
            for (PollMode value : values()) {
                if (value.name().equalsIgnoreCase(mode)) {
                    return value;
                }
            }
            return SINGLE_SELECTION;
        }
    }
}
