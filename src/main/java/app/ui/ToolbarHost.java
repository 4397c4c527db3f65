package app.ui;

import androidx.appcompat.widget.Toolbar;

/**
 * An activity that sets up the toolbar a hosted fragment hands it.
 */
public interface ToolbarHost {
    void setupToolbar(Toolbar toolbar, String title, boolean showHome);
}
