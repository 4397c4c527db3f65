package types;

/**
 * The type of a profile form field, as the server names it in the field's "type".
 */
public enum FieldType {
    TEXT("text"),
    TEXT_AREA("text_area"),
    EMAIL("email"),
    TELEPHONE("telephone"),
    PRONOUNS("pronouns");

    private final String value;

    FieldType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
