/*
 * Builds a UI model from a content channel for display. It copies the channel's id, name, follow
 * flag, new-content value and follower count, and adds the caller's location, position and profile
 * id.
 */
package app.channelfactory;

import app.channelui.ChannelUiModel;

import com.weldatra.advodroid.api.model.channels.ContentChannel;

public final class ChannelModelFactory {
    public static final ChannelModelFactory INSTANCE = new ChannelModelFactory();

    private ChannelModelFactory() {}

    // Default channels get no model
    public static final ChannelUiModel create(ContentChannel channel, String location, String position, String profileId) {
        // A null channel also yields null, so callers must handle a null result both for a missing
        // channel and for a default one.
        if (channel != null && !channel.isDefault()) {
            ChannelUiModel model = new ChannelUiModel(channel.getId(), location, position, profileId, channel);
            model.setTitle(channel.getName());
            model.setFollow(channel.isFollowingChannel());
            model.setNewContent(channel.getNewContent());
            model.setFollowerCount(channel.getFollowerCount());
            return model;
        }
        return null;
    }
}
