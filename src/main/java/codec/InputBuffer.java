package codec;

/**
 * An input buffer that a codec hands out to be filled.
 */
public interface InputBuffer {
}
