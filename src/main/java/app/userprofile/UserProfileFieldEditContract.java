/*
 * Activity result contract for editing one profile form field in UserProfileEditFulltextActivity.
 * createIntent remembers the field being edited and sends it as the "user_field" extra.
 * parseResult copies the edited value back into that remembered field and calls notifyChange on
 * it. buildIntent must therefore have run on the same instance before a successful result is
 * parsed.
 */
package app.userprofile;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.userprofile.UserProfileEditFulltextActivity;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

import profile.model.FormField;

public final class UserProfileFieldEditContract extends ActivityResultContract {

    public FormField inField;

    @Override
    public Intent createIntent(Context context, Object o) {
        return buildIntent(context, (FormField) o);
    }

    public final FormField getInField() {
        if (inField != null) {
            return inField;
        }
        // Reading the field before setInField throws the uninitialized-property exception, so the
        // return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("inField");
        return null;
    }

    public final void setInField(FormField value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        inField = value;
    }

    public Intent buildIntent(Context context, FormField field) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(field, "field");
        setInField(field);
        Intent intent = new Intent(context, UserProfileEditFulltextActivity.class);
        intent.putExtra("user_field", field);
        intent.putExtra("use_slide_animations", true);
        return intent;
    }
    @Override
    public FormField parseResult(int resultCode, Intent intent) {
        FormField field = null;
        // -1 is Activity.RESULT_OK. If the intent or its extra is missing, the stored field's
        // value is set to null.
        if (resultCode == -1) {
            field = (FormField) (intent != null ? intent.getSerializableExtra("user_field") : null);
            FormField inFormField = getInField();
            inFormField.setValue(field != null ? field.getValue() : null);
            inFormField.notifyChange();
        }
        return field;
    }
}
