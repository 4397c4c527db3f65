/*
 * Observable row model for a channel selection list, used in two shapes. Type 1 is a channel row
 * whose id is the channel's id. Type 0 is a header whose id is its title resource id as text and
 * whose channel is null. Changing enabled or checked notifies data binding. Equality and the hash
 * cover every field, including the mutable ones.
 */
package app.channelselection;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.channels.ContentChannel;

import java.util.Objects;

public final class ChannelSelectionModel extends BaseObservable {
    public static final Companion Companion = new Companion();
    public static final int STABILITY = 8;
    public final String id;
    public final int type;
    public final int sectionNameResId;
    public final ContentChannel channel;
    /**
     * Mutable and bound; change it through setEnabled so observers get notified.
     */
    public boolean enabled;
    /**
     * Mutable and bound; change it through setChecked so observers get notified.
     */
    public boolean checked;
    public ChannelSection section;

    public ChannelSelectionModel(String id, int type, int sectionNameResId, ContentChannel channel, boolean enabled,
            boolean checked, ChannelSection section) {
        this.id = id;
        this.type = type;
        this.sectionNameResId = sectionNameResId;
        this.channel = channel;
        this.enabled = enabled;
        this.checked = checked;
        this.section = section;
    }

    public ChannelSelectionModel(ContentChannel contentChannel) {
        // Channel row: type 1, no header resource, enabled, unchecked, section NONE.
        this(contentChannel.getId(), 1, 0, contentChannel, true, false, ChannelSection.NONE);
    }

    public ChannelSelectionModel(int titleResId) {
        // Header row: for titleResId 7 the id is "7", the type is 0 and the channel is null.
        this(String.valueOf(titleResId), 0, titleResId, null, true, false, ChannelSection.NONE);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // data binding property id
        notifyPropertyChanged(53);
    }

    /**
     * Unlike the other setters, this one sends no change notification.
     */
    public final void setSection(ChannelSection section) {
        this.section = section;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (other != null && ChannelSelectionModel.class == other.getClass()) {
            ChannelSelectionModel model = (ChannelSelectionModel) other;
            return Objects.equals(id, model.id)
                    && type == model.type
                    && sectionNameResId == model.sectionNameResId
                    && section == model.section
                    && isEnabled() == model.isEnabled()
                    && isChecked() == model.isChecked()
                    && Objects.equals(channel, model.channel);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash includes enabled and checked, so toggling either one changes it; a model held
        // in a hash set or map cannot be found again after a toggle.
        return Objects.hash(
                id,
                type,
                sectionNameResId,
                channel,
                section,
                isEnabled(),
                isChecked());
    }

    public final ContentChannel getChannel() {
        return channel;
    }

    public final boolean isChecked() {
        return checked;
    }

    /**
     * Returns the same field as isChecked and getChecked.
     */
    public final boolean isCheckedState() {
        return checked;
    }

    @Override
    public String toString() {
        // The enabled and checked fields are printed as _enabled and _checked.
        return "ChannelSelectionModel(id=" + id + ", type=" + type + ", sectionNameResId=" + sectionNameResId
                + ", channel=" + channel + ", _enabled=" + enabled + ", _checked=" + checked + ", section=" + section
                + ")";
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final ChannelSection getSection() {
        return section;
    }

    public final int getSectionNameResId() {
        return sectionNameResId;
    }

    public final int getType() {
        return type;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        // data binding property id
        notifyPropertyChanged(29);
    }

    public static final class Companion {
        private Companion() {}
    }
}
