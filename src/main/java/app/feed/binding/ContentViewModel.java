/*
 * Holds a bindable title, description and visibility for a content block. Each setter stores its
 * value and then notifies bound views through its own property id, while the getters read the
 * fields directly.
 */
package app.feed.binding;

import androidx.databinding.BaseObservable;

public final class ContentViewModel extends BaseObservable {
    public String title;
    public String description;

    public boolean visible;

    public final String getTitle() {
        return this.title;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setTitle(String value) {
        this.title = value;
        notifyPropertyChanged(149);
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setVisible(boolean value) {
        this.visible = value;
        notifyPropertyChanged(49);
    }

    public final void setDescription(String value) {
        this.description = value;
        notifyPropertyChanged(150);
    }
}
