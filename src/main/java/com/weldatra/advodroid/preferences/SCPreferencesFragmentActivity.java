/*
 * Hosts the settings screen. It inflates a layout with a toolbar container, makes that toolbar the
 * action bar with an up arrow and the settings title, and adds a PreferencesFragment to the root
 * container on first creation. Pressing up finishes the activity.
 */
package com.weldatra.advodroid.preferences;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarBinding;
import app.databinding.ToolbarContainerBindingBase;
import app.preferences.HiltActivityBase;
import app.preferences.PreferencesFragment;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.page.society.android.R;

import dagger.hilt.android.AndroidEntryPoint;

@DeepLink
@AndroidEntryPoint
public final class SCPreferencesFragmentActivity extends HiltActivityBase {

    public ToolbarContainerBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ToolbarContainerBindingBase) DataBindingUtil.setContentView(this,
                R.layout.base_fragment_container);

        // The binding or its nested toolbar may be null. Without a toolbar, no action bar setup
        // happens at all.
        ToolbarBinding toolbarBinding = binding != null ? binding.toolbar : null;
        Toolbar toolbar = toolbarBinding != null ? toolbarBinding.toolbar : null;

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(true);
            }

            ActionBar actionBarToEnable = getSupportActionBar();
            if (actionBarToEnable != null) {
                actionBarToEnable.setDisplayHomeAsUpEnabled(true);
            }

            ActionBar actionBarForTitle = getSupportActionBar();
            if (actionBarForTitle != null) {
                actionBarForTitle.setTitle(R.string.settings);
            }
        }

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and adding again would stack a second PreferencesFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_container, new PreferencesFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishing does not consume the event. The item is still passed to the superclass, and
        // its result is returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
