package hk;

/**
 * Marks a screen's view state.
 */
public interface ViewState {
}
