/*
 * Holds a public untyped list and an int position, starting at zero.
 */
package queue;

import java.util.ArrayList;
import java.util.List;

public class TrackQueue {
    public List items = new ArrayList<>();
    public int position = 0;
}
