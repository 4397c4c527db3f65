package app.channelselection;

/**
 * The section of the channel picker that a channel row is listed under: channels the user
 * publishes to, auto-published ones, ones that need approval, or NONE; ALL holds every row.
 */
public enum ChannelSection {
    NONE,
    YOUR,
    AUTO,
    APPROVAL,
    ALL;

    /** A selection in one section shuts out the rows of the others; NONE shuts out nothing. */
    public boolean excludes(ChannelSection other) {
        return this != NONE && other != NONE && this != other;
    }
}
