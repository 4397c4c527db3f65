package profilesections;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.userprofile.UserProfileActionHandler;

import java.util.List;

import app.shortcuts.actions.ShortcutActionListener;
import profile.model.FormField;
import profile.model.Group;

/**
 * Builds the view of one profile section: its label, then each field as its label over its
 * value. In an edit form a tap on a field selects it for editing; otherwise a tap on a value acts
 * on it (call, mail, link) and a tap on the label opens the section's action.
 */
public final class ProfileSectionViews {

    /**
     * The mask's bits 4, 8 and 16 give editable, listener and handler their defaults (false,
     * none, none).
     */
    public static View createView$default(ProfileSectionViews views, Group section, Context context, boolean editable,
                                          ShortcutActionListener listener, UserProfileActionHandler handler, int mask, Object marker) {
        return views.createView(section, context, (mask & 4) == 0 && editable, (mask & 8) != 0 ? null : listener,
                (mask & 16) != 0 ? null : handler);
    }

    /**
     * Null when the section has neither a label nor fields, so the caller keeps what it shows.
     */
    public View createView(Group section, Context context, boolean editable, ShortcutActionListener listener,
                           UserProfileActionHandler handler) {
        String label = section.getLabel();
        List<FormField> fields = section.getFields();
        boolean hasLabel = label != null && !label.trim().isEmpty();
        if (!hasLabel && (fields == null || fields.isEmpty())) {
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (hasLabel) {
            TextView title = new TextView(context);
            title.setText(label);
            if (!editable && handler != null && section.getAction() != null) {
                title.setOnClickListener(v -> handler.onSectionClicked(section));
            }
            layout.addView(title);
        }
        if (fields != null) {
            for (FormField field : fields) {
                layout.addView(createFieldView(field, context, editable, listener, handler));
            }
        }
        return layout;
    }

    public View createFieldView(FormField field, Context context, boolean editable, ShortcutActionListener listener,
                                UserProfileActionHandler handler) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setText(field.getNonNullLabel());
        TextView value = new TextView(context);
        value.setText(field.getDisplayLabel());
        row.addView(label);
        row.addView(value);
        if (editable) {
            if (listener != null) {
                row.setOnClickListener(v -> listener.onItemSelected(field));
            }
        } else if (handler != null && handler.intentForField(field) != null) {
            value.setOnClickListener(v -> handler.onFieldClicked(field));
        }
        return row;
    }
}
