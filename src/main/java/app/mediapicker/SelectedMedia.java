package app.mediapicker;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

/**
 * Mutable holder pairing a picked Item with its label and caption. Every field stays null until
 * its setter or direct assignment.
 */
public final class SelectedMedia implements java.io.Serializable {
    /** Kept with the screen only: a queued upload is stored serialized, and needs just the label and caption. */
    public transient Item item;
    public String label;
    public String caption;

    public final Item getItem() {
        return this.item;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setItem(Item item) {
        this.item = item;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

}
