package com.weldatra.advodroid;

import tracking.ConsentState;

/**
 * The stored form of the diagnostics consent. A value that is neither stored answer (none yet)
 * means the member was not asked.
 */
public enum ConsentStatus {
    GRANTED("granted"),
    NOT_GRANTED("not_granted");

    public static final Companion Companion = new Companion();

    public final String value;

    ConsentStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public ConsentState toConsentState(String value) {
            if (GRANTED.value.equals(value)) {
                return ConsentState.GRANTED;
            }
            if (NOT_GRANTED.value.equals(value)) {
                return ConsentState.NOT_GRANTED;
            }
            return ConsentState.PENDING;
        }
    }
}
