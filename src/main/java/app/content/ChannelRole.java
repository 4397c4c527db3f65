package app.content;

/** A member's role in the program, by the value the server sends for it. */
public enum ChannelRole {
    MEMBER("member"),
    CHANNEL_CONTRIBUTOR("channel_contributor"),
    ANALYST("analyst"),
    ADMINISTRATOR("admin"),
    PUBLISHER("publisher"),
    PROGRAM_ADMIN("program_admin"),
    SUPERADMIN("superadmin"),
    UNKNOWN("unknown");

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private final String value;

    ChannelRole(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The role whose value equals value, ignoring case; UNKNOWN for any other value. */
        public ChannelRole fromValue(String value) {
            for (ChannelRole role : values()) {
                if (role.value.equalsIgnoreCase(value)) {
                    return role;
                }
            }
            return UNKNOWN;
        }

        public ChannelRole parseRole(String value) {
            return fromValue(value);
        }

        /** Publishers and admins post straight to the feed, so they keep no drafts. */
        public boolean canPostDraft(ChannelRole role) {
            return role == PUBLISHER || role == ADMINISTRATOR || role == PROGRAM_ADMIN || role == SUPERADMIN;
        }
    }
}
