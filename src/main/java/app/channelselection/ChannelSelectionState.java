/*
 * Mutable holder for a list of selection models; the list may be null when the no-argument
 * constructor is used. toProvider hands this same list reference to a new provider. Equality and
 * the hash depend only on the list, and a null list hashes to 0.
 */
package app.channelselection;

import java.util.List;
import java.util.Objects;

public final class ChannelSelectionState {
    public List<ChannelSelectionModel> channels;

    public ChannelSelectionState() {
        this(null);
    }

    public ChannelSelectionState(List<ChannelSelectionModel> channels) {
        this.channels = channels;
    }

    public final ChannelSelectionStateProvider toProvider() {
        return new ChannelSelectionStateProvider.ChannelSelectionStateImpl(channels);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelSelectionState)) {
            return false;
        }
        ChannelSelectionState state = (ChannelSelectionState) other;
        // Objects.equals makes two null lists equal.
        return Objects.equals(channels, state.channels);
    }

    @Override
    public int hashCode() {
        return channels == null ? 0 : channels.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelSelectionState(channels=" + channels + ")";
    }
}
