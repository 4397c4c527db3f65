/*
 * onCreate wires everything in order: the view model, the field-editor launcher, the observers for
 * the profile data, the save result and errors, and finally the fetch for user_id or the signed-in
 * id. Each profile update is kept in editModel, and the whole form is rebuilt from it; returning
 * from the field editor rebuilds it too. The done item saves only when the view model reports
 * changes. The save observer closes the screen on a null error and shows a toast otherwise.
 */
package com.weldatra.advodroid.userprofile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel;

import java.util.Collections;

import app.profile.avatar.ProfileListViewModel;
import app.userprofile.UserProfileEditBaseActivity;
import app.userprofile.UserProfileFieldEditContract;
import dagger.hilt.android.AndroidEntryPoint;
import profile.model.FormField;
import profile.model.Group;
import profilesections.ProfileSectionViews;

/**
 * Edits the profile named by the "user_id" extra (else the signed-in user's): its sections as a
 * form where a tap on a text field opens the full-text editor; Save sends the changed fields and
 * closes the screen once the server took them.
 */
@AndroidEntryPoint
public final class UserProfileEditActivity extends UserProfileEditBaseActivity {
    public EditUserProfileViewModel viewModel;
    public ActivityResultLauncher<FormField> fieldEditor;
    public ProfileListViewModel editModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeNavigation();
        // ViewModelProvider gives back the same view model after a rotation, so the loaded profile
        // survives recreation.
        viewModel = new ViewModelProvider(this).get(EditUserProfileViewModel.class);
        // The contract writes the edited value back into the field; the form is drawn again.
        fieldEditor = registerForActivityResult(new UserProfileFieldEditContract(), field -> renderForm());
        viewModel.getAvatarData().observe(this, model -> {
            // The observed value is cast, so anything other than a ProfileListViewModel fails
            // here.
            editModel = (ProfileListViewModel) model;
            renderForm();
        });
        viewModel.getSaveResult().observe(this, error -> {
            if (error == null) {
                finish();
            } else {
                Toast.makeText(this, R.string.profile_save_error, Toast.LENGTH_SHORT).show();
            }
        });
        // Any error delivered here shows the generic error and closes the screen, leaving no form
        // to edit.
        viewModel.getExceptionData().observe(this, error -> {
            Toast.makeText(this, R.string.api_404_error, Toast.LENGTH_SHORT).show();
            finish();
        });
        String userId = getIntent().getStringExtra(UserProfileActivity.EXTRA_USER_ID);
        viewModel.fetchProfile(userId != null ? userId : StateManager.getProfileId(), Collections.emptySet());
    }

    public void renderForm() {
        ViewGroup container = findViewById(R.id.root_container);
        // Clearing first makes a redraw replace the form instead of stacking a second copy; with
        // no data yet, the container stays empty.
        container.removeAllViews();
        if (editModel == null || editModel.items == null) {
            return;
        }
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        ProfileSectionViews views = new ProfileSectionViews();
        for (Group group : editModel.items) {
            View section = views.createView(group, this, true, null, null);
            // Groups for which createView returns null get no section and no field bindings.
            if (section != null) {
                form.addView(section);
                bindTextFields(section, group);
            }
        }
        container.addView(form);
    }

    /**
     * Rows follow the section's label (when it has one) in field order.
     */
    public void bindTextFields(View section, Group group) {
        if (group.getFields() == null) {
            return;
        }
        ViewGroup rows = (ViewGroup) section;
        // Extra children before the rows are taken as the label. For example, 4 children for 3
        // fields gives offset 1, with rows at 1, 2 and 3; with no label the offset is 0. A section
        // needs at least one child per field.
        int offset = rows.getChildCount() - group.getFields().size();
        for (int i = 0; i < group.getFields().size(); i++) {
            FormField field = group.getFields().get(i);
            if (field.isTextInput()) {
                rows.getChildAt(offset + i).setOnClickListener(v -> fieldEditor.launch(field));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_edit_fulltext_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // With nothing changed, the screen closes without a request; otherwise it stays open
            // until the save result arrives.
            if (viewModel.isDirty()) {
                viewModel.saveProfile(StateManager.getSessionId(), StateManager.getAppStateProgramId(), viewModel.getChangedFields());
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // A recreated screen keeps the view model and its requests.
        if (isFinishing()) {
            viewModel.clearDisposables();
        }
        super.onDestroy();
    }
}
