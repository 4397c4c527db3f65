/*
 * Shared selection state for one poll, updated by its options and watched by the poll.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

public class PollSelectionState extends BaseObservable {
    public PollMode mode;
    public int maxChoices;
    public ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Starts at -1, so the first selection of any non-negative index changes it and notifies
     * listeners.
     */
    public ObservableInt selectionLimit = new ObservableInt(-1);
    public List<String> selectedLabels = new ArrayList<>();
    public ObservableField<String> summaryText = new ObservableField<>("");

    public PollSelectionState(final String mode, int maxOptions) {
        this.mode = PollMode.Parser.parse(mode);
        this.maxChoices = maxOptions;
    }

    public boolean isMultiSelection() {
        return mode == PollMode.MULTI_SELECTION;
    }
    public boolean canSubmit() {
        // Example: single selection with maxChoices 1 allows submitting at count 0 but not at
        // count 1; multi-selection always allows it.
        return isMultiSelection() || maxChoices > selectedCount.get();
    }
}
