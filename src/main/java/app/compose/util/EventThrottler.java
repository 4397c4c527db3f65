/*
 * Rate-limits repeated events. Callers share one lazily created instance and call shouldFire with
 * one of the predefined ThrottleEvent constants. The instance keeps the last time each event was
 * seen in a HashMap keyed by event value. The Companion holds the singleton slot, and getInstance
 * and getMinimalDebounce both go through getOrCreateInstance, so they return the same object.
 */
package app.compose.util;

import java.util.HashMap;
import java.util.Objects;

public final class EventThrottler {
    public static EventThrottler instance;
    public static final Companion Companion = new Companion(null);
    public static final int poolSize = 8;
    /**
     * Intervals are in milliseconds. Equality covers both id and interval, so longDebounce and
     * pollingDebounce, both 2000 ms, keep separate timestamps because their ids differ.
     */
    public static final ThrottleEvent shortDebounce = new ThrottleEvent(1, 550);
    public static final ThrottleEvent mediumDebounce = new ThrottleEvent(2, 800);
    public static final ThrottleEvent longDebounce = new ThrottleEvent(3, 2000);
    public static final ThrottleEvent tinyDebounce = new ThrottleEvent(4, 200);
    public static final ThrottleEvent minimalDebounce = new ThrottleEvent(5, 150);
    public static final ThrottleEvent pollingDebounce = new ThrottleEvent(6, 2000);
    public final HashMap<ThrottleEvent, Long> lastEvents = new HashMap<>();

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ThrottleEvent getTinyDebounce() {
            return EventThrottler.tinyDebounceEvent();
        }

        public final ThrottleEvent getMinimalDebounce() {
            return EventThrottler.minimalDebounceEvent();
        }

        public final ThrottleEvent getPollingDebounce() {
            return EventThrottler.pollingDebounceEvent();
        }

        public final void setEventQueue(EventThrottler eventThrottler) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventThrottler, "<set-?>");
            EventThrottler.instance = eventThrottler;
        }

        /**
         * Throws instead of creating when the slot is empty; getOrCreateInstance is the lazy path.
         */
        public final EventThrottler getEventQueue() {
            EventThrottler current = EventThrottler.instance;
            if (current != null) {
                return current;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("eventQueue");
            return null;
        }

        public final EventThrottler getOrCreateInstance() {
            if (EventThrottler.instance == null) {
                setEventQueue(new EventThrottler(null));
            }
            return getEventQueue();
        }
    }

    public EventThrottler(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private EventThrottler() {
    }

    /** The shared instance, for taps guarded with the minimal debouncer. */
    public static EventThrottler getMinimalDebounce() {
        return Companion.getOrCreateInstance();
    }

    public static final ThrottleEvent tinyDebounceEvent() {
        return tinyDebounce;
    }

    public static final ThrottleEvent minimalDebounceEvent() {
        return minimalDebounce;
    }

    public static final ThrottleEvent pollingDebounceEvent() {
        return pollingDebounce;
    }

    public static final EventThrottler getInstance() {
        return Companion.getOrCreateInstance();
    }

    // True when the event has not fired within its interval; the current time is recorded either way.
    public final boolean shouldFire(ThrottleEvent throttleEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throttleEvent, "event");
        Long l = this.lastEvents.get(throttleEvent);
        // The comparison is strict, and the timestamp is overwritten even when the event is
        // suppressed, so steady taps extend the quiet period. With minimalDebounce (150 ms), a
        // call at 0 fires, a call at 100 is suppressed and records 100, and a call at 200 is
        // suppressed again because 200 - 100 = 100 is not over 150.
        boolean z = l == null || System.currentTimeMillis() - l.longValue() > throttleEvent.getIntervalMs();
        this.lastEvents.put(throttleEvent, Long.valueOf(System.currentTimeMillis()));
        return z;
    }

    /**
     * Instances serve as HashMap keys, so equals and hashCode both use id and intervalMs; changing
     * either public field after insertion would leave its stored timestamp unreachable.
     */
    public static final class ThrottleEvent {
        public int id;
        public long intervalMs;

        public ThrottleEvent(int i, long j) {
            this.id = i;
            this.intervalMs = j;
        }

        public final long getIntervalMs() {
            return this.intervalMs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThrottleEvent)) {
                return false;
            }
            ThrottleEvent throttleEvent = (ThrottleEvent) obj;
            if (this.id != throttleEvent.id || this.intervalMs != throttleEvent.intervalMs) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(Integer.valueOf(this.id), Long.valueOf(this.intervalMs));
        }
    }
}
