package com.weldatra.advodroid.submitcontent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;

import javax.inject.Inject;

/**
 * Starts a new post from the create tab's type buttons on the submit screen, whose handler for
 * the type takes it on (an article's opens the editor for its result). Picture and video posts
 * first ask for access to the media, and start once it is granted.
 */
public class AssistantListPresenter {
    public SubmissionContentType pendingType;

    @Inject
    public AssistantListPresenter() {
    }

    public void onTypeButtonClick(SubmissionContentType type, Context context, ActivityResultLauncher<String[]> permissionLauncher) {
        if (context == null) {
            return;
        }
        if (needsMedia(type) && !hasMediaAccess(context)) {
            pendingType = type;
            permissionLauncher.launch(mediaPermissions());
            return;
        }
        start(context, type);
    }

    public void onPermissionsGranted(Context context) {
        SubmissionContentType type = pendingType;
        pendingType = null;
        if (type != null) {
            start(context, type);
        }
    }

    /** A section's "see all": the member's submissions of that list type. */
    public void onItemSelected(Context context, AppConstants.ContentListType type) {
        context.startActivity(ContentListActivity.companion.createIntent(context, null, null,
                AppConstants.ContentAction.SUBMISSION_SUMMARY, "", StateManager.getProfileId(), type));
    }

    public static boolean needsMedia(SubmissionContentType type) {
        return type == SubmissionContentType.IMAGE || type == SubmissionContentType.MULTIIMAGE
                || type == SubmissionContentType.VIDEO;
    }

    public static String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Full access, or on Android 14 and later the access to the pictures that the user selected. */
    public static boolean hasMediaAccess(Context context) {
        if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        for (String permission : mediaPermissions()) {
            if (!permission.equals(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void start(Context context, SubmissionContentType type) {
        context.startActivity(new Intent(context, SubmitContentActivity.class).putExtra("submit_content_type", type));
    }
}
