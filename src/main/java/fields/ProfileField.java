package fields;

/**
 * Profile fields that the app handles by name, with the key the server gives each.
 */
public enum ProfileField {
    BIRTHDATE("birthdate"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name");

    private final String key;

    ProfileField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
