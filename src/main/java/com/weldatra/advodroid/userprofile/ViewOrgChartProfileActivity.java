package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The profile of a person picked in the org chart: the profile screen, started for that person.
 */
@AndroidEntryPoint
public final class ViewOrgChartProfileActivity extends UserProfileActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String userId) {
            return new Intent(context, ViewOrgChartProfileActivity.class).putExtra(EXTRA_USER_ID, userId);
        }
    }
}
