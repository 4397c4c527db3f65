/*
 * Immutable holder for one text value, set once through the constructor and read back through
 * getText.
 */
package com.weldatra.advodroid.events;

public final class CopyDialogShowEvent {

    public final String text;

    public CopyDialogShowEvent(String text) {
        this.text = text;
    }

    public final String getText()
    {
        return text;
    }

}
