/*
 * Callback contract for form-field shortcut items: binding a field with the current date
 * selection, toggling a view, refreshing, and dismissing, selecting or changing a field, where a
 * change also carries a character limit and a date selection listener.
 */
package app.shortcuts.actions;

import android.view.View;

import com.weldatra.advodroid.ui.common.DatePickerFragment;

import events.DateSelection;

import profile.model.FormField;

public interface ShortcutActionListener {
    void onBindItem(DateSelection currentDateSelection, FormField field);
    void onViewToggled(View view, boolean enabled, FormField field);
    void onRefresh();
    void onItemDismissed(FormField field);
    void onItemSelected(FormField field);
    void onItemChanged(FormField field, int forbiddenCharactersLimit, DatePickerFragment.DateSelectionListener dateSelectionListener);
}
