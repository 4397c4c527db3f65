/*
 * Shows one explore fragment in root_container, chosen from the assistant_list_type extra.
 * onCreate turns the extra into a SearchSection by name and passes it to showExploreFragment,
 * which sets the title and adds the fragment as the only back stack entry unless a restored
 * fragment is already there. Back at that single entry tracks a cancel event and defers to the
 * base handling.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import yf.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredux.search.FragmentInjectorB;

import dagger.hilt.android.AndroidEntryPoint;

import app.analytics.EventTracker;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@DeepLink
@AndroidEntryPoint
public final class AssistantExploreActivity extends AssistantExploreActivityBase {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the launch intent, copying the bundle in as extras when one is given;
         * createExploreIntent forwards here.
         */
        public final Intent createIntent(Context context, Bundle bundle) {
            Intent intent = new Intent(context, AssistantExploreActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            return intent;
        }
    }

    public static final Intent createExploreIntent(Context context, Bundle bundle) {
        return Companion.createIntent(context, bundle);
    }

    @Override
    public boolean shouldFinishOnBack() {
        boolean finished = false;
        // Back finishes only when the back stack holds exactly 1 entry, and only then is the cancel event tracked.
        // Otherwise it returns false.
        if (i0().getBackStackEntryCount() == 1) {
            EventTracker.trackEvent("ADV:AssistantSearch:AllCommands:cancel");
            finished = super.shouldFinishOnBack();
        }
        return finished;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_assistant_explore;
    }

    /**
     * TLC opens FragmentInjectorB with the intent's id extra, an empty string when that extra is
     * absent and null when there are no extras at all; any other value, null included, opens the
     * general explore fragment.
     */
    public final void showExploreFragment(Serializable serializable) {
        Fragment fragment = null;
        Fragment exploreFragment;
        String title;
        if (serializable == AppConstants.SearchSection.TLC) {
            title = getString(R.string.tlc_list_title);
            Bundle extras = getIntent().getExtras();
            exploreFragment = FragmentInjectorB.Companion.newInstance(extras != null ? extras.getString("id", "") : null);
        } else {
            title = getString(R.string.tab_explore);
            exploreFragment = new AssistantExploreFragment();
            // No endpoints are handed in here: the fragment shows its state view without them.
            exploreFragment.setArguments(new Bundle());
        }
        setTitleText(title);
        // A restored activity keeps its restored fragment; only the title is set again.
        if (i0().findFragmentById(R.id.root_container) != null) {
            return;
        }
        // The transaction goes on the back stack so the first fragment is the one entry that
        // shouldFinishOnBack counts.
        FragmentTransaction transaction = i0().beginTransaction().addToBackStack((String) null);
        if (exploreFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        } else {
            fragment = exploreFragment;
        }
        transaction.add(R.id.root_container, fragment).commit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        String listType;
        Bundle extras;
        super.onCreate(bundle);
        enableHomeNavigation();
        Intent intent = getIntent();
        // A missing intent or missing extras leave listType null, which opens the general explore
        // fragment.
        if (intent == null || (extras = intent.getExtras()) == null) {
            listType = null;
        } else {
            // Unlike AssistantContentActivity, this extra holds the enum name, not its ordinal.
            // An unknown name shows the general explore fragment.
            listType = extras.getString("assistant_list_type");
        }
        if (listType != null) {
            Serializable section;
            try {
                // valueOf throws IllegalArgumentException for a name that matches no constant; it
                // is caught and the section becomes null. The match is exact, so "TLC" yields the
                // TLC section while "tlc" yields null.
                section = AppConstants.SearchSection.valueOf(listType);
            } catch (IllegalArgumentException e) {
                section = null;
            }
            showExploreFragment(section);
        } else {
            showExploreFragment((Serializable) null);
        }
    }
}
