package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;

import javax.inject.Inject;

import app.shortcuts.actions.UserProfileFragment;
import app.userprofile.UserProfileBaseActivity;
import dagger.hilt.android.AndroidEntryPoint;
import graphics.DrawableFactory;

/**
 * The profile screen: hosts UserProfileFragment for the user named by the "user_id" extra. The
 * link that names no user (sc://profile) opens the signed-in user's profile.
 */
@AndroidEntryPoint
public class UserProfileActivity extends UserProfileBaseActivity {
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_IS_DEEP_LINK = "is_deep_link_flag";

    public static final Companion Companion = new Companion();

    @Inject
    public DrawableFactory drawableFactory;

    public static Intent createIntent(Context context, String userId) {
        return Companion.createIntent(context, userId);
    }

    public static Intent newIntent(Context context, String userId) {
        return Companion.createIntent(context, userId);
    }

    /**
     * The user this screen shows: the intent's user, else the signed-in user.
     */
    public String getProfileUserId() {
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        return userId != null ? userId : StateManager.getProfileId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeNavigation();
        // The account link (sc://account/{location}) opens the signed-in user's profile in its editor.
        if (getIntent().hasExtra("location")) {
            startActivity(new Intent(this, UserProfileEditActivity.class));
            finish();
            return;
        }
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            boolean isDeepLink = getIntent().getBooleanExtra(EXTRA_IS_DEEP_LINK, false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, UserProfileFragment.Companion.newInstanceWithDeepLink(getProfileUserId(), isDeepLink))
                    .commit();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String userId) {
            return new Intent(context, UserProfileActivity.class).putExtra(EXTRA_USER_ID, userId);
        }
    }
}
