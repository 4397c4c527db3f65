package state;

/**
 * Marker of the view states that a screen model publishes.
 */
public interface ViewStateBase {
}
