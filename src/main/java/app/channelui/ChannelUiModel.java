package app.channelui;

import com.weldatra.advodroid.api.model.channels.ContentChannel;

/**
 * A channel as a list row shows it: its title, whether the member follows it, whether it has new
 * posts and its follower count, with the screen location and position that taps are tracked under.
 */
public final class ChannelUiModel {
    public final String id;
    public final String location;
    public final String position;
    public final String profileId;
    public final ContentChannel channel;
    /** The channel's last viewed post, tracked with a follow. */
    public final String feedItemId;
    private String title;
    private boolean follow;
    private boolean newContent;
    private int followerCount;

    public ChannelUiModel(String id, String location, String position, String profileId, ContentChannel channel) {
        this.id = id;
        this.location = location;
        this.position = position;
        this.profileId = profileId;
        this.channel = channel;
        this.feedItemId = channel != null ? channel.getLastViewedFeedItemId() : null;
    }

    public ContentChannel getChannel() {
        return channel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean getNewContent() {
        return newContent;
    }

    public void setNewContent(boolean newContent) {
        this.newContent = newContent;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }
}
