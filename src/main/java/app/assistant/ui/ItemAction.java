/*
 * Callback that receives one item as an untyped Object.
 */
package app.assistant.ui;

public interface ItemAction {

    void accept(Object item);
}
