/*
 * Observable item state for a program entry, pairing display text with its Program. The setters
 * for name, description and subtitle notify data binding with their property ids, while count and
 * program are stored without a notification.
 */
package ui;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.model.Program;

public class ProgramItemState extends BaseObservable {

    public String name;
    public String description;
    public String subtitle;
    public int count;
    public Program program;

    public ProgramItemState(String name, String description, String subtitle, int count,
                            Program program) {
        setName(name);
        setCount(count);
        setDescription(description);
        setSubtitle(subtitle);
        setProgram(program);
    }

    public String getDescription() {
        return description;
    }

    public Program getProgram() {
        return program;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(16);
    }

    public final void setProgram(Program program) {
        // Final and silent: observers are not told when the program changes.
        this.program = program;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(116);
    }

    public void setName(String name) {
        this.name = name;
        // Uses id 117, the same id that ListItemState.setLabel sends.
        notifyPropertyChanged(117);
    }

    public void setCount(int count) {
        this.count = count;
    }
}
