package types;

/**
 * The type of a profile section (a group of fields), as the server names it in the group's
 * "type" or "name".
 */
public enum ProfileSection {
    LINK("link"),
    MAIN_INFO("main_info"),
    CONTACT_INFO("contact_info");

    private final String value;

    ProfileSection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
