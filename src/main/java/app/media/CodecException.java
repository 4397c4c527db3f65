/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package app.media;

public class CodecException extends RuntimeException {
    public CodecException(String message) {
        super(message);
    }
}
