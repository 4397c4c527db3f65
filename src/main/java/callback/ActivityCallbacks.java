package callback;

/** Marks a screen that hosts the session guard's fragments and takes their results. */
public interface ActivityCallbacks {
}
