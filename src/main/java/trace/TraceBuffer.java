/*
 * Keeps a sliding window of the most recently appended characters and exposes it as a
 * CharSequence. clear empties the window, and append drops the oldest character once the length
 * passes capacity.
 */
package trace;

/**
 * The characters appended since the last clear, of which at most the last {@code capacity} are kept.
 */
public class TraceBuffer implements CharSequence {
    private final int capacity;
    private final StringBuilder chars = new StringBuilder();

    public TraceBuffer(int capacity) {
        this.capacity = capacity;
    }

    public void append(char c) {
        chars.append(c);
        // Each append adds one character, so removing one from the front keeps the length at most
        // capacity. With capacity 3, appending a, b, c, d leaves "bcd".
        if (chars.length() > capacity) {
            chars.deleteCharAt(0);
        }
    }

    public void clear() {
        chars.setLength(0);
    }

    @Override
    public int length() {
        return chars.length();
    }

    @Override
    public char charAt(int index) {
        return chars.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return chars.subSequence(start, end);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
