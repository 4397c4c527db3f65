// Stand-in for room-rxjava2's androidx.room.EmptyResultSetException under its shortened name.
package v5;

public class EmptyResultSetException extends androidx.room.EmptyResultSetException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
