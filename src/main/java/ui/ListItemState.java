/*
 * Observable label and position of a list item for data binding. The constructor goes through the
 * setters, so the label is announced.
 */
package ui;

import androidx.databinding.BaseObservable;

public class ListItemState extends BaseObservable {

    public String label;
    public int index;

    public ListItemState(String label, int index) {
        setLabel(label);
        setIndex(index);
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(117);
    }

    public void setIndex(int index) {
        // Unlike setLabel, this sends no change notification, so bound views are not told about an
        // index change.
        this.index = index;
    }
}
