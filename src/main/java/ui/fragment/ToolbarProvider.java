/*
 * Exposes a Toolbar to callers through a single getter.
 */
package ui.fragment;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarProvider {

    Toolbar getToolbar();
}
