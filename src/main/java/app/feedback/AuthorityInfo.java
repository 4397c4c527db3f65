package app.feedback;

/**
 * Immutable holder for an enabled flag, an authority string and a name.
 */
public final class AuthorityInfo {
    public final boolean enabled;
    public final String authority;
    public final String name;

    public AuthorityInfo(boolean enabled, String authority, String name) {
        this.enabled = enabled;
        this.authority = authority;
        this.name = name;
    }
}
