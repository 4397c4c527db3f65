package tracking;

/** The member's answer to sending diagnostics: given, refused, or not asked yet. */
public enum ConsentState {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
