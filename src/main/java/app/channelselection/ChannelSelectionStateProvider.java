/*
 * Read-only view of a channel list, with one implementation nested inside. The implementation
 * stores the list it is given. Its equality, hash and string all depend only on that list.
 */
package app.channelselection;

import java.util.List;
import java.util.Objects;

public interface ChannelSelectionStateProvider {
    List<ChannelSelectionModel> getChannels();

    final class ChannelSelectionStateImpl implements ChannelSelectionStateProvider {
        public List<ChannelSelectionModel> channels;

        public ChannelSelectionStateImpl() {
            this(null);
        }

        public ChannelSelectionStateImpl(List<ChannelSelectionModel> channels) {
            this.channels = channels;
        }

        @Override
        public List<ChannelSelectionModel> getChannels() {
            return channels;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An instance of ChannelSelectionState never equals this one, even when both hold the
            // same list, because of the type check.
            if (!(other instanceof ChannelSelectionStateImpl)) {
                return false;
            }
            ChannelSelectionStateImpl state = (ChannelSelectionStateImpl) other;
            return Objects.equals(channels, state.channels);
        }

        @Override
        public int hashCode() {
            return channels == null ? 0 : channels.hashCode();
        }

        @Override
        public String toString() {
            // Prints the same text as ChannelSelectionState, so the two types look identical in
            // logs.
            return "ChannelSelectionState(channels=" + channels + ")";
        }
    }
}
