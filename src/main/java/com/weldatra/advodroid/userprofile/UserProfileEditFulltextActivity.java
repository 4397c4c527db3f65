/*
 * Edits one long free-text profile field that arrives as a serialized FormField under the intent
 * extra "user_field". onCreate binds the field to the layout, titles and styles the action bar,
 * limits the text selection menu to paste, keeps a live "n/100" counter under the input, and opens
 * the keyboard. Choosing the done action writes the typed text back into the same FormField and
 * returns it under the same key with result code -1. The field and binding are held in fields so
 * that the menu handlers and onPause can reach them after onCreate.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.page.society.android.R;
import com.weldatra.advodroid.activity.SwipeBackActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.databinding.EditAboutBaseBinding;

import util.text.KeyboardUtils;

import profile.model.FormField;

import ui.ToastUtils;

import text.StringUtils;

/**
 * Screen for editing a long free-text profile field.
 */
public final class UserProfileEditFulltextActivity extends SwipeBackActivity {
    /**
     * Assigned in onCreate; onPause and submitResult read it without a null check, so they rely on
     * onCreate having run.
     */
    public EditAboutBaseBinding viewBinding;
    /**
     * Stays null when the extra is missing; onCreate then skips all field setup, and submitResult
     * returns a null extra.
     */
    public FormField formField;

    @Override
    public boolean isGestureEnabled() {
        return true;
    }

    @Override public void finish() {
        super.finish();
        // Called after super.finish so slide_down plays on this closing screen; 0 gives the screen
        // underneath no entering animation.
        this.overridePendingTransition(0, R.anim.slide_down);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_about);
        setSupportActionBar(viewBinding.toolbar.toolbar);
        // Only the presence of the key matters here; its value is never read.
        if (getIntent() != null && getIntent().hasExtra("use_slide_animations")) {
            this.overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }

        // The cast throws ClassCastException if "user_field" holds some other Serializable type.
        formField = (FormField) getIntent().getSerializableExtra("user_field");

        if (formField != null) {

            viewBinding.setViewModel(formField);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The title is the edit string, one space, then the field label.
                actionBar.setTitle(getString(R.string.submission_action_edit_multi_image) + " " + formField.getLabel());
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getApplicationContext().getResources().getColor(R.color.primary)));
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(true);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            // keep only the paste action in the text selection menu
            if (viewBinding.aboutEditText != null) {
                viewBinding.aboutEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode cmode, Menu menu) {
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode cmode, Menu menu) {
                        int size = menu.size();
                        // Walking from the last index down means a removal never shifts items not
                        // yet visited; with four items, removing index 3 and then 2 leaves indices
                        // 0 and 1 where they were.
                        for (int i = size - 1; i >= 0; i--) {
                            MenuItem menuItem = menu.getItem(i);
                            if (menuItem.getItemId() != android.R.id.paste) {
                                menu.removeItem(menuItem.getItemId());
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                        // Returning false leaves the click, such as paste, to the text view's own
                        // handling.
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode cmode) {

                    }
                });
            }

            viewBinding.aboutEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable paramAnonymousEditable) {
                    if (paramAnonymousEditable != null) {
                        // With 42 characters, the counter reads "42/100".
                        viewBinding.editTextInputCounter.setText(paramAnonymousEditable.length() + "/100");

                        // Red text and the limit toast happen only when the length is exactly 100;
                        // any other length, including 0, restores the helper color.
                        if (paramAnonymousEditable.length() == 100) {
                            viewBinding.editTextInputCounter.setTextColor(Color.RED);
                            ToastUtils.showToast(getString(R.string.edit_profile_full_limit_error, new Object[]{formField.getLabel(), Integer.valueOf(100)}));
                        } else {
                            viewBinding.editTextInputCounter.setTextColor(getResources().getColor(R.color.profile_helper_color));
                        }
                    }
                }

                public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
                }

                public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
                }
            });

            String value = (formField != null ? formField.getValue() : null);
            // The counter is set here only for a null or blank starting value; for a nonblank
            // value this method does not set it.
            if ((value == null) || (StringUtils.isBlank(value))) {
                viewBinding.editTextInputCounter.setText("0/" + 100);
            }

            // Posting runs this after the view is attached, so the focus and keyboard requests
            // reach a view that can take them.
            viewBinding.aboutEditText.post(() -> {
                UIUtil.showKeyboard(UserProfileEditFulltextActivity.this, viewBinding.aboutEditText);
                KeyboardUtils.focusInput(viewBinding.aboutEditText);
            });
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        getMenuInflater().inflate(R.menu.profile_edit_fulltext_menu, paramMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        int itemId = paramMenuItem.getItemId();
        if (itemId == android.R.id.home) {
            // Going back does not pass through submitResult, so the text is not copied into
            // formField on this path.
            onBackPressed();
            return true;
        }
        if (itemId == R.id.action_done) {
            submitResult();
            return true;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    /**
     * Copies the current text into formField, then returns it under "user_field" with -1, which is
     * Activity.RESULT_OK. When formField is null, the extra is null.
     */
    private void submitResult() {
        Intent localIntent = new Intent();
        if (formField != null) {
            formField.setValue(String.valueOf(viewBinding.aboutEditText.getText()));
        }
        localIntent.putExtra("user_field", formField);
        setResult(-1, localIntent);
        finish();
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard on every pause, which includes the pause that follows finish in
        // submitResult.
        UIUtil.hideKeyboard(viewBinding.aboutEditText);
        super.onPause();
    }
}
