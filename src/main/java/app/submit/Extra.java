package app.submit;

/**
 * An extra attached to a submission draft (SubmitDraft.extras).
 */
public final class Extra {
}
