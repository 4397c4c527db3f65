package ui;

/**
 * Marks a class whose methods receive events from the event bus.
 */
public interface EventSubscriber {
}
