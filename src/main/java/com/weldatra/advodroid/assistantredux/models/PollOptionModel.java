/*
 * One selectable poll option: its button, labels, icon, indices and a link to the shared poll
 * selection state. setSelected is the central step: it updates the option's own flag and display
 * text and, when a selection state is attached, keeps the state's count, label list,
 * selectionLimit and summary text in step. Of the constructors, only the seven-argument one
 * attaches that state.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantViewType;

public class PollOptionModel extends AssistantItemModel {
    public String buttonText;
    public String selectedLabel;
    public int index;
    public String optionKey;
    public String analyticsId;
    public boolean showResult;
    public AssistantViewType parent;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> displayText = new ObservableField<>("");
    public String iconUrl;
    /** The button's own image, shown where the option has no icon. */
    public String fallbackIconUrl;
    public ApiButtonModel button;
    public int selectionIndex;
    public PollSelectionState pollSelection;
    public AssistantPollResult pollResult;

    public PollOptionModel(AssistantViewType parent, int index, String text, ApiButtonModel button) {
        this.parent = parent;
        this.index = index;
        this.body = text;
        this.button = button;
        // Null when there is no button; the two-argument constructor leaves this unset.
        this.fallbackIconUrl = button != null ? button.getButtonImageUrl() : null;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setSelected(boolean flag) {
        // Returning on no change keeps repeated calls from counting a selection twice or removing
        // a label again.
        if (selected.get() == flag) return;
        selected.set(flag);
        // Keep the shared poll selection state in sync with this option
        if (pollSelection != null) {
            if (flag) {
                pollSelection.selectedCount.set(pollSelection.selectedCount.get()+1);
                pollSelection.selectedLabels.add(this.button.getButtonText());
                // Setting the limit notifies listeners only if the value changes; in a
                // single-selection poll that makes the poll deselect the other options.
                pollSelection.selectionLimit.set(selectionIndex);
                // The summary prefers the poll image's alt text over the button text.
                if (this.button.getPollButtonImage()!= null) {
                    pollSelection.summaryText.set(this.button.getPollButtonImage().getAltText());
                }
                else {
                    pollSelection.summaryText.set(this.button.getButtonText());
                }
            }
            else if (pollSelection.selectedLabels.remove(button.getButtonText())) {
                pollSelection.selectedCount.set(pollSelection.selectedCount.get()-1);
                pollSelection.summaryText.set("");
            }
        }
        // Selected options show selectedLabel and unselected ones iconUrl in the same bound text
        // field.
        if (flag) {
            displayText.set(selectedLabel);
        }
        else {
            displayText.set(iconUrl);
        }
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setAnalyticsId(String analyticsId) {
        this.analyticsId=analyticsId;
    }

    public void setSelectedLabel(String label) {
        this.selectedLabel = label;
    }

    public PollOptionModel(AssistantViewType parent, ApiButtonModel button) {
        this.parent = parent;
        this.button = button;
    }

    public PollOptionModel(AssistantViewType parent, int index, String optionText, ApiButtonModel button, PollSelectionState model, String optionKey, int selectionIndex) {
        this(parent, index, optionText, button);
        this.pollSelection = model;
        this.optionKey = optionKey;
        this.selectionIndex = selectionIndex;
    }

    public void setIconUrl(String url) {
        this.iconUrl = url;
    }
}
