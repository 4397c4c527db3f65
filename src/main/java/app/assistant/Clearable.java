/*
 * One-method contract for dropping held state, implemented by AssistantViewModel and
 * ChannelsViewModel.
 */
package app.assistant;

public interface Clearable {
    void clear();
}
