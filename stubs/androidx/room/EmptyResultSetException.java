// Stand-in for room-rxjava2's androidx.room.EmptyResultSetException (no registry serves room-rxjava2).
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
