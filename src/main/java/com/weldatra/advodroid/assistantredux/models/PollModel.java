/*
 * Poll card holding its question as text, display strings, an expanded flag and the shared
 * selection state. For single-selection polls the constructor listens to the state's
 * selectionLimit and deselects every option in items whose selectionIndex differs, so choosing one
 * option clears the others. Options report their choice into the same state through setSelected,
 * which closes the loop. Equality uses prompt, complete and summary only.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;

import java.util.Objects;

public class PollModel extends CardModel {
    public String id;
    public String question;
    public String prompt;
    public String summary;
    public ObservableBoolean expanded;
    public String footer;
    public String header;
    public PollSelectionState selection;
    public boolean complete=false;
    public PollOptionModel selectedOption;
    public String resultText;
    public boolean locked=false;

    public PollModel(String id, String question, String header, String footer, String resultText, String prompt, String summary, PollSelectionState selection) {
        super();
        expanded=new ObservableBoolean(false);
        this.type = AssistantSectionType.POLL;
        this.layoutRes= R.layout.assistant_poll;
        this.id = id;
        this.text.set(question);
        this.header = header;
        this.footer = footer;
        this.resultText = resultText;
        this.prompt = prompt;
        this.summary = summary;
        // selection must not be null; it is dereferenced right below.
        this.selection = selection;
        // Multi-selection polls register no listener, so any number of options can stay selected.
        if (!selection.isMultiSelection()) {
            // Single selection: deselect every option other than the newly chosen one
            this.selection.selectionLimit.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged( Observable sender, int propertyId ) {
                    // items must hold only PollOptionModel entries, or the cast fails.
                    // Options whose selectionIndex matches the latest selectionLimit stay
                    // selected. If two options share an index, both stay selected.
                    for (int i=0;i<items.size();i++) {
                        PollOptionModel option = (PollOptionModel) items.get(i);
                        // Example: options with indices 0, 1 and 2, and option 1 chosen, set the
                        // limit to 1, so options 0 and 2 get setSelected(false), which removes
                        // their labels and lowers the count.
                        if (option.selectionIndex != selection.selectionLimit.get()) {
                            option.setSelected(false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;
        PollModel that = (PollModel) o;
        return Objects.equals( prompt, that.prompt ) &&
                complete == that.complete &&
                Objects.equals( summary, that.summary );
    }


}
