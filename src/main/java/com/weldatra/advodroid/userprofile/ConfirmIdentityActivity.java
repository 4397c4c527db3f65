/*
 * Shows a screen where the user confirms a first and last name and may pick an avatar image, then
 * saves them. On creation it registers two permission launchers, wires the text watchers, buttons
 * and MediaPicker, seeds a ProfileAvatarViewModel from the cached profile, and starts observing
 * the cache's feed LiveData. Pressing next sends the names through ProgramApi2.updateProfile
 * behind a progress dialog, and it may queue an UploadAvatarJob for a newly picked image. The
 * activity finishes from the LiveData observer once the cached profile no longer has a fallback
 * name. mDataModel and mViewBinder are assigned in onCreate and are read by the click, picker and
 * permission handlers.
 */
package com.weldatra.advodroid.userprofile;

import kotlin.Unit;
import kotlin.Pair;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;

import app.userprofile.ConfirmIdentityBaseActivity;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.PermissionHelper;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.useractions.UploadAvatarJob;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.process.MediaPicker;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ConfirmIdentityBindingBase;

import fields.ProfileField;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import jobs.ApiJobManagerHandler;

import app.profile.avatar.ProfileAvatarViewModel;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.client.BaseUrlProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import permissions.RequestPermissionWithActionContract;

import profile.model.Profile;
import profile.model.ProfileState;

import api.network.program.ProgramApi2;

import util.text.SimpleTextWatcher;

import app.analytics.EventTracker;

import ui.SnackbarUtils;

import app.compose.util.NetworkUtils;
import com.weldatra.advodroid.WeldaTraApplication;

import xm.m_2;

@AndroidEntryPoint
public final class ConfirmIdentityActivity extends ConfirmIdentityBaseActivity {
    /**
     * Holds the two names and the chosen image URI; created in loadProfileData, bound to the
     * layout, and read by the save, button-state and permission flows.
     */
    public ProfileAvatarViewModel mDataModel;
    public static final int $stable = 8;

    public static final Companion companion = new Companion(null);

    /**
     * Null whenever no dialog is held; showProgressDialog and dismissProgressDialog keep to that.
     */
    public ProgressDialog progressDialog;

    @Inject public CacheManager cacheManager;

    @Inject public ApiJobManagerHandler apiJobManagerHandler;

    @Inject public ProgramApi2 userActionService;

    @Inject public BaseUrlProvider serviceInfoManager;

    /**
     * Takes a Pair of a permission name and an action to run once granted; its result goes to
     * handleSinglePermissionResult.
     */
    public ActivityResultLauncher cameraPermissionLauncher;

    /**
     * Requests several permissions at once; it is handed to PermissionHelper, and its result map
     * goes to handleMultiplePermissionResult.
     */
    public ActivityResultLauncher permissionLauncher;
    public MediaPicker mContentPickerManager;
    public ConfirmIdentityBindingBase mViewBinder;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listener setup, profile load and action bar calls
        // below, because all of them dereference mViewBinder.
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_confirm_identity);
        // Both launchers are registered here because registerForActivityResult has to be called
        // before the activity is started.
        setCameraPermissionLauncher(registerForActivityResult(
                new RequestPermissionWithActionContract(),
                result -> handleSinglePermissionResult(this, result)
        ));
        setPermissionLauncher(
                registerForActivityResult(
                        new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
                        result -> handleMultiplePermissionResult(this, result)
                ));
        // loadProfileData creates mDataModel, so updateSubmitButton has to come after it; the
        // picker callbacks built in setupListeners only touch mDataModel later, when they fire.
        setupListeners();
        loadProfileData();
        setupActionBar();
        updateSubmitButton();
        observeProfileChanges();

        // Temporarily disables itself so the back press reaches the default handling
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                onBackPressed();
                setEnabled(true);
            }
        });
    }

    /**
     * Uses the layout's toolbar as the action bar, shows the up arrow and sets an empty title;
     * each setting is applied only if getSupportActionBar returns non-null.
     */
    private final void setupActionBar() {
        setSupportActionBar(mViewBinder.toolbarConfirmIdentity);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowTitleEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar4 = getSupportActionBar();
        if (actionBar4 != null) {
            actionBar4.setTitle("");
        }
    }

    /**
     * Picker intents are launched with startActivityForResult from the PickerCallback below, so
     * their results arrive here; any other request code only reaches the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes used by the media picker
        switch (requestCode) {
            case 8761:
            case 8762:
            case 8763:
                mContentPickerManager.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public final void setCameraPermissionLauncher(ActivityResultLauncher launcher) {
        this.cameraPermissionLauncher = launcher;
    }

    public final void setPermissionLauncher(ActivityResultLauncher launcher) {
        this.permissionLauncher = launcher;
    }

    /**
     * Both launchers are released before the superclass tears the activity down.
     */
    @Override
    public void onDestroy() {
        getCameraPermissionLauncher().unregister();
        getPermissionLauncher().unregister();
        super.onDestroy();
    }

    /**
     * For the item id matched here, the keyboard is hidden first and then onBackPressed runs, and
     * true is returned to mark the item as handled; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            UIUtil.hideKeyboard(this);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dismissing here keeps a progress dialog from outliving the visible activity; a retry after a
     * timeout shows a fresh one.
     */
    @Override
    public void onPause() {
        dismissProgressDialog();
        super.onPause();
    }

    /**
     * Wraps ProfileChangeHandler in ObserverWrapper so a Kotlin Function1 can serve as a LiveData
     * Observer tied to this activity's lifecycle; the handler later removes this activity's
     * observers from the same LiveData.
     */
    public final void observeProfileChanges() {
        getCacheManager().getFeedLiveData().observe(this, new ObserverWrapper(new ProfileChangeHandler()));
    }

    public final void setupListeners() {
        // changes in first and last name enable or disable the submit button
        mViewBinder.firstNameView.addTextChangedListener(mTextWatcher);
        mViewBinder.lastNameView.addTextChangedListener(mTextWatcher);
        mViewBinder.cameraIcon.setOnClickListener(view -> {
            onPickImageClicked(this, view);
        });
        mViewBinder.next.setOnClickListener(view -> {
            onSaveClicked(this, view);
        });
        // The picker reports back through this callback. A non-null URI replaces the view model's
        // image, and null shows an error toast. Cancelling sets the image to null, so a cancelled
        // pick also drops any earlier selection, including the cached avatar URI, and saveProfile
        // then queues no upload.
        mContentPickerManager = new MediaPicker(this, new PickerCallback() {
            @Override
            public void onUriReceived(Uri uri) {
                if (uri != null) {
                    mDataModel.setImageUri(uri);
                } else {
                    Toast.makeText(ConfirmIdentityActivity.this, R.string.error_loading_image, Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onCancelled() {
                mDataModel.setImageUri(null);

            }

            @Override
            public void startActivity(Intent intent, int code) {
                // Sets skipMiriFen on the application object before handing the intent to
                // startActivityForResult; the result comes back through onActivityResult.
                WeldaTraApplication.getInstance().skipMiriFen = true;
                ConfirmIdentityActivity.this.startActivityForResult(intent, code);

            }

            // The permission name and the success action travel together as a Pair, so
            // handleSinglePermissionResult can run the action when the permission is granted.
            @Override
            public void requestPermission(String permission, kotlin.jvm.functions.Function0 onSuccessAction) {
                getCameraPermissionLauncher().launch(new Pair(permission, onSuccessAction));
                UIUtil.hideKeyboardFromView(mViewBinder.getRoot());
            }
        });
        mContentPickerManager.init(SubmissionContentType.IMAGE);
    }


    /**
     * Seeds a new view model from the cached profile. When a cached profile has an avatar, both
     * the avatar info and its URL parsed as a Uri are passed in; otherwise both are null. For
     * example, when no ProfileState is cached the result is new ProfileAvatarViewModel(null,
     * null). The image URI therefore starts as the existing avatar URL, which saveProfile later
     * checks against.
     */
    public final void loadProfileData() {
        ProfileState state = getCacheManager().getCurrentFeedItem();
        Profile profile;
        Uri imageUri;
        AvatarInfo avatarInfo;
        if (state != null && (profile = state.getProfile()) != null && profile.getAvatar() != null) {
            AvatarInfo currentAvatar = profile.getAvatar();
            imageUri = currentAvatar != null ? Uri.parse(currentAvatar.getUrl()) : null;
            avatarInfo = profile.getAvatar();
        } else {
            avatarInfo = null;
            imageUri = null;
        }
        mDataModel = new ProfileAvatarViewModel(avatarInfo, imageUri);
        mViewBinder.setViewModel(mDataModel);
    }

    public static final void onPickImageClicked(ConfirmIdentityActivity activity, View view) {
        activity.requestFilePermissions();
    }

    public static final void onSaveClicked(ConfirmIdentityActivity activity, View view) {
        activity.saveProfile();
    }

    /**
     * The name update is sent first, and the avatar path runs regardless of how that update turns
     * out. If an image URI is set, its string form and the cached avatar URL (null when no avatar
     * is cached) go to m_2.q. Only when that call returns false is an UploadAvatarJob queued in
     * the background, with the program, session and profile ids taken from StateManager.
     */
    public final void saveProfile() {
        UIUtil.hideKeyboard(this);
        submitProfile();
        if (mDataModel.getImageUri() != null) {
            String imageUri = String.valueOf(mDataModel.getImageUri());
            ProfileState state = getCacheManager().getCurrentFeedItem();
            Profile profile;
            AvatarInfo avatarInfo;
            String currentFeedItem;
            if (state != null && (profile = state.getProfile()) != null && (avatarInfo = profile.getAvatar()) != null) {
                currentFeedItem = avatarInfo.getUrl();
            } else {
                currentFeedItem = null;
            }
            if (!m_2.q(imageUri, currentFeedItem)) {
                getApiJobManagerHandler()
                        .getJobManager()
                        .addJobInBackground(new UploadAvatarJob(String.valueOf(mDataModel.getImageUri()), StateManager.getAppStateProgramId(), StateManager.getSessionId(), StateManager.getProfileId()));
            }
        }
    }
    public final ApiJobManagerHandler getApiJobManagerHandler() {
        return this.apiJobManagerHandler;
    }

    public final CacheManager getCacheManager() {
        return this.cacheManager;
    }


    public final ActivityResultLauncher getCameraPermissionLauncher() {
        return this.cameraPermissionLauncher;
    }

    public final ActivityResultLauncher getPermissionLauncher() {
        return this.permissionLauncher;
    }

    public final BaseUrlProvider getServiceInfoManager() {
        return this.serviceInfoManager;
    }

    public final ProgramApi2 getUserActionService() {
        return this.userActionService;
    }

    /**
     * The Pair comes from RequestPermissionWithActionContract: the first element is the grant flag
     * and the second is the action passed in by MediaPicker.requestPermission. A grant runs the
     * action; a denial shows a snackbar whose action opens this app's settings page.
     */
    public static final void handleSinglePermissionResult(ConfirmIdentityActivity activity, Pair result) {
        UIUtil.hideKeyboardFromView(activity.mViewBinder.getRoot());

        if ((Boolean) result.getFirst()) {
            ((kotlin.jvm.functions.Function0) result.getSecond()).invoke();
        } else {
            Snackbar make = Snackbar.make(activity.mViewBinder.getRoot(), R.string.permission_not_granted, 0);
            make.setAction(activity.getString(R.string.common_launch), view ->
                    openAppSettingsFromSnackbar(activity, view));
            make.show();
        }
    }

    /**
     * An empty map counts as denied. Below SDK 34 every entry must be true: for example,
     * {READ_MEDIA_IMAGES: true, WRITE_EXTERNAL_STORAGE: false} stops at the false entry and is
     * denied. From SDK 34 on, the map values are ignored and only the current grant state of
     * READ_MEDIA_VISUAL_USER_SELECTED is checked, as long as the map is non-empty.
     */
    public static final void handleMultiplePermissionResult(ConfirmIdentityActivity activity, Map<String, Boolean> map) {
        boolean allGranted = false;
        if (!map.isEmpty()) {
            if (Build.VERSION.SDK_INT < 34) {
                allGranted = true;
                Iterator<Map.Entry<String, Boolean>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().getValue()) {
                        allGranted = false;
                        break;
                    }
                }
            } else {
                allGranted = androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
            }
        }
        if (allGranted) {
            // Passes whether an image is already set, along with square cropping, then confirms
            // the grant with a snackbar.
            activity.mContentPickerManager.showSourceDialog(activity.mDataModel.getImageUri() != null, AppConstants.CropMode.CROP_SQUARE);
            Snackbar.make(activity.mViewBinder.getRoot(), R.string.permission_granted, -1).show();
            return;
        }

        Snackbar make = Snackbar.make(activity.mViewBinder.getRoot(), R.string.permission_not_granted, 0);
        make.setAction("Launch", view -> {
            openAppSettingsFromLaunch(activity, view);
        });
        make.show();
    }

    /**
     * Opens the system application-details screen for this app's package so the user can grant the
     * permission by hand; openAppSettingsFromSnackbar does the same.
     */
    public static final void openAppSettingsFromLaunch(ConfirmIdentityActivity activity, View view) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static final void openAppSettingsFromSnackbar(ConfirmIdentityActivity activity, View view) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * With no dialog held it does nothing; otherwise it dismisses the dialog and clears the field.
     */
    public final void dismissProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            this.progressDialog = null;
        }
    }

    /**
     * Any earlier dialog is dismissed first, so the field holds at most one. The new dialog cannot
     * be cancelled by the user and is dismissed by the error handlers, onPause or the next call
     * here.
     */
    public final void showProgressDialog() {
        dismissProgressDialog();
        ProgressDialog progressDialog2 = new ProgressDialog(this);
        this.progressDialog = progressDialog2;
        progressDialog2.setCancelable(false);
        ProgressDialog progressDialog3 = this.progressDialog;
        if (progressDialog3 != null) {
            progressDialog3.setMessage(getString(R.string.awaiting_awesomeness));
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Shows the progress dialog and then, if a profile is cached, sends the display name and
     * subtitle under the FIRST_NAME and LAST_NAME keys.
     */
    public final void submitProfile() {
        showProgressDialog();

        ProfileState state = getCacheManager().getCurrentFeedItem();
        if (state == null) {
            return;
        }
        Map<String, String> updates = new HashMap<>();
        updates.put(ProfileField.FIRST_NAME.getKey(), mDataModel.getDisplayName());
        updates.put(ProfileField.LAST_NAME.getKey(), mDataModel.getSubtitle());
        final String sessionId = StateManager.getSessionId();
        final String programId = StateManager.getAppStateProgramId();
        final String profileId = StateManager.getProfileId();
        // The path is appended directly to the v3 base URL for the program. For example, base
        // "B/", program "p1" and profile "42" give "B/programs/p1/profiles/42", so the base has to
        // end with its own separator.
        String baseUrl = String.format("%sprograms/%s/profiles/%s",
                getServiceInfoManager().getBaseUrl("v3", programId), programId, profileId);
        ProgramApi2 userActionService2 = getUserActionService();
        // Success goes to onProfileSaved; each error path dismisses the dialog before showing its
        // message.
        userActionService2.updateProfile(sessionId, new Request(baseUrl, null, null), profileId, programId, updates, response -> onProfileSaved(this, profileId, (ProfileDataResponse) response), new ApiErrorHandler() {
            @Override
            public void onTimeoutError(ApiErrorResponse e) {
                dismissProgressDialog();
                ConfirmIdentityActivity activity = ConfirmIdentityActivity.this;
                // The snackbar action retries the whole submission, which shows a fresh progress
                // dialog.
                SnackbarUtils.showSnackbarWithAction(activity, () -> activity.submitProfile());
            }

            @Override
            public void onNetworkError(ApiErrorResponse e) {
                dismissProgressDialog();
                SnackbarUtils.showNetworkError(ConfirmIdentityActivity.this, false, false);
            }

            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
                dismissProgressDialog();
                SnackbarUtils.showSnackbar(ConfirmIdentityActivity.this, R.string.api_404_error, false);
                // The failure is tracked with the profile id before the superclass's own error
                // handling runs.
                TrackingEvent event = new TrackingEvent("personal_profile", "ADV:Profile:Edit:error", profileId);
                Analytics.track(event);
                Analytics.trackError(event, errorResponse);
                super.handleErrorResponse(errorResponse);
            }
        });

    }

    /**
     * Writes the returned profile data into the cache and tracks a save event. This method neither
     * dismisses the dialog nor finishes the activity; finishing is left to ProfileChangeHandler.
     */
    public static final void onProfileSaved(ConfirmIdentityActivity activity, String profileId, ProfileDataResponse response) {
        activity.getCacheManager().saveProfileData(response.getData());
        Analytics.track(new TrackingEvent("personal_profile", "ADV:Profile:Edit:save", profileId));
    }

    /**
     * Enables next only when both names are non-null and m_2.x returns false for each; otherwise
     * the button is disabled. The background is tinted with the matching active or inactive colour
     * so its look follows the enabled state. It runs once on creation and again after each text
     * change in either name field.
     */
    public final void updateSubmitButton() {
        boolean validName;
        String firstName = mDataModel.getDisplayName();
        if (firstName != null && !m_2.x(firstName)) {
            String lastName = mDataModel.getSubtitle();
            validName = lastName != null && !m_2.x(lastName);
        } else {
            validName = false;
        }
        int resId = validName ?
                R.color.submit_post_active : R.color.submit_post_inactive;
        int color = getResources().getColor(resId);
        mViewBinder.next.setEnabled(validName);
        mViewBinder.next.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
    }

    /**
     * Extends Lambda with arity 1 so ObserverWrapper can wrap it as a Function1; invoke casts each
     * emitted value to ProfileState and returns Unit.
     */
    final class ProfileChangeHandler extends Lambda implements Function1 {
        ProfileChangeHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object state) {
            onProfileChanged((ProfileState) state);
            return Unit.INSTANCE;
        }

        /**
         * Null states and profiles with a fallback name are ignored. The first state with a real
         * name removes this activity's observers, so the finish cannot be triggered twice, then
         * tracks success, sets the result and finishes.
         */
        private void onProfileChanged(ProfileState state) {
            if (state != null) {
                Profile profile = state.getProfile();
                if (profile != null && !profile.hasFallbackName()) {
                    getCacheManager().getFeedLiveData().removeObservers(ConfirmIdentityActivity.this);
                    EventTracker.trackEvent("ADV:Submit:Profile:success");
                    setResult(-1);
                    finish();
                }
            }
        }
    }

    /**
     * Shared by both name fields, so an edit in either one re-evaluates the submit button.
     */
    public final TextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    /**
     * Builds a map from each permission name to its rationale string, depending on the platform
     * level. When isTiramisuOrAbove is false it asks for WRITE_EXTERNAL_STORAGE. On Tiramisu
     * without UpsideDownCake it asks for READ_MEDIA_IMAGES. With UpsideDownCake it adds
     * READ_MEDIA_VISUAL_USER_SELECTED and READ_MEDIA_IMAGES only if the former is not yet granted,
     * and otherwise leaves the map empty.
     */
    public final void requestFilePermissions() {
        Map permissionMap=new HashMap();

        if (NetworkUtils.isTiramisuOrAbove()) {

            if (NetworkUtils.isUpsideDownCakeOrAbove()) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
                    String storagePermission = getString(R.string.write_to_external_storage);
                    permissionMap.put("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", storagePermission);
                    String storagePermission1 = getString(R.string.write_to_external_storage);
                    permissionMap.put("android.permission.READ_MEDIA_IMAGES", storagePermission1);
                }
            } else {
                String storagePermission = getString(R.string.write_to_external_storage);
                permissionMap.put("android.permission.READ_MEDIA_IMAGES", storagePermission);
            }
        } else {
            String storagePermission = getString(R.string.write_to_external_storage);
            permissionMap.put("android.permission.WRITE_EXTERNAL_STORAGE", storagePermission);
        }
        // PermissionHelper receives the map, a title, a description naming the app, an icon, 0,
        // the callback and permissionLauncher; a grant opens the picker's source dialog, and a
        // denial shows a snackbar.
        PermissionHelper.requestPermissionsWithDialogLauncher(  permissionMap,
                getString(R.string.file_access),
                getString(R.string.file_access_permission_description, getString(net.zetetic.database.R.string.app_name)),
                R.drawable.ic_attach_file_white_24dp,
                0,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(int requestCode) {
                        mContentPickerManager.showSourceDialog(mDataModel.getImageUri() != null, AppConstants.CropMode.CROP_SQUARE);
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode) {
                        SnackbarUtils.showSnackbar(ConfirmIdentityActivity.this, R.string.write_to_external_storage_denied, true);
                    }

                },
                getPermissionLauncher(),this);
    }

}
