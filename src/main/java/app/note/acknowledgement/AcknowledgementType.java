package app.note.acknowledgement;

/**
 * How a post's acknowledgement stands: nothing asked (DEFAULT) or an acknowledgement the member
 * still has to give.
 */
public enum AcknowledgementType {
    DEFAULT,
    PENDING_ACKNOWLEDGEMENT
}
