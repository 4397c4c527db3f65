/*
 * Activity that shows one image whose URL comes from the launching intent. onCreate checks the URL
 * and loads it into the bound image view with a listener that starts the postponed enter
 * transition when loading ends; a rejected URL gives a toast and finishes the activity. Closing on
 * back slides the screen down.
 */
package com.weldatra.advodroid.customviews;

import app.compose.util.NetworkUtils;
import app.databinding.PhotoDataBinding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.SwipeBackActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import glide.ext.DefaultRequestListener;
import glide.ext.GlideImages;

import ui.ToastUtils;

import xm.m_2;

public final class SCImageViewer extends SwipeBackActivity {
    public PhotoDataBinding binding;

    private final void close() {
        // The pending transition is set before handleClose: no enter animation and slide_down for
        // the exit.
        overridePendingTransition(0, R.anim.slide_down);
        UIUtil.handleClose(this);
    }

    @Override
    public boolean shouldFinishOnBack() {
        close();
        return super.shouldFinishOnBack();
    }

    @Override
    public boolean isGestureEnabled() {
        return true;
    }

    /** Called once the image has loaded or failed: a postponed enter transition may run now. */
    public final void onContentLoaded() {
        supportStartPostponedEnterTransition();
    }

    public final String getProfileId(Intent intent) {
        String profileId = null;
        if (intent != null) {
            profileId = intent.getStringExtra("profile_id");
        }
        // A null intent or missing extra falls back to the profile id from StateManager.
        return profileId == null ? StateManager.getProfileId() : profileId;
    }

    public final String getImageUrl(Intent intent) {
        String imageUrl = null;
        if (intent != null) {
            imageUrl = intent.getStringExtra("image_url");
        }
        // A missing URL becomes an empty string, so onCreate's checks never receive null.
        return imageUrl == null ? "" : imageUrl;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String imageUrl = getImageUrl(getIntent());
        getProfileId(intent);
        binding = DataBindingUtil.setContentView(this, R.layout.sc_image_view);
        // Loading runs only when m_2.x returns false and NetworkUtils.isValidUrl accepts the URL;
        // any other case reaches the toast and finish.
        if (!m_2.x(imageUrl) && NetworkUtils.isValidUrl(imageUrl)) {
            PhotoDataBinding photoDataBinding = binding;
            if (photoDataBinding != null) {
                GlideImages.loadStringWithListener(this, imageUrl, new DefaultRequestListener() {
                    public void onStarted() {
                    }

                    @Override
                    public void onFinished() {
                        onContentLoaded();
                    }
                }).withOptionM().E0(photoDataBinding.imageView);
            }
            // Returning here keeps the success path from reaching the toast and finish.
            return;
        }

        ToastUtils.showToast(this, getString(R.string.login_error_screen), Toast.LENGTH_SHORT);
        finish();
    }
}
