/*
 * Keeps the settings in viewModelState and publishes them as a SettingsState through a StateFlow
 * that starts from the initial state.
 */
package app.preferences;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the menu's sections (a category's title resource to its items) for the settings list.
 */
public final class SettingsViewModel extends ViewModel {
    public SettingsViewModelState viewModelState = new SettingsViewModelState();
    public final MutableStateFlow<SettingsState> state = StateFlowKt.MutableStateFlow(viewModelState.toSettingsState());

    public final StateFlow<SettingsState> getState() {
        return state;
    }

    public final void setSections(Map sections) {
        // Only the sections change, and searchEnabled is carried over. viewModelState is replaced
        // before publishing, so the flow receives the new sections.
        viewModelState = viewModelState.copyWith(sections, viewModelState.searchEnabled);
        state.setValue(viewModelState.toSettingsState());
    }
}
