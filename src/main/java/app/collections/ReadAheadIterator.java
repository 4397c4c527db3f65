/*
 * Base iterator that produces elements lazily. hasNext asks the subclass's computeNext for one
 * element, which it hands over through setNext or ends the sequence with markDone. The element is
 * held until next returns it.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadAheadIterator implements Iterator, KMappedMarker {
    public State state = State.NotReady;
    public Object value;

    public abstract void computeNext();

    public final void setNext(Object value) {
        this.value = value;
        this.state = State.Ready;
    }

    public final void markDone() {
        this.state = State.Done;
    }

    public final boolean tryToComputeNext() {
        // Pre-setting Failed means a computeNext that calls neither setNext nor markDone leaves
        // the state Failed, so this returns false.
        this.state = State.Failed;
        computeNext();
        return this.state == State.Ready;
    }

    public boolean hasNext() {
        // Once the state is Failed, every later hasNext or next call throws instead of retrying.
        if (!(this.state != State.Failed)) throw new IllegalArgumentException("Failed requirement.".toString());
        switch (this.state) {
            case Done:
                return false;
            case Ready:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to NotReady makes the following hasNext compute a fresh element instead of
        // returning this value again.
        this.state = State.NotReady;
        return this.value;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
