/*
 * Base for toolbar screens. onCreate inflates getLayoutResId at full size and installs the
 * basetoolbar view as the action bar, tinted with the primary color; the title and home setters
 * act only once that bar exists. The system back key and the toolbar home button both go through
 * shouldFinishOnBack. An EventBus subscription, held between onResume and onPause, shows a
 * snackbar for each SomethingWentWrongEvent.
 */
package com.weldatra.advodroid.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;

import androidx.core.content.ContextCompat;

import app.navigation.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity with a toolbar
 */
public abstract class BaseToolbarActivity extends BackPressActivity {

    @Override
    public boolean shouldFinishOnBack() {
        // When this is the last activity in its task, ActivityNavigator.launch runs before the
        // finish; returning true always lets the back press finish this screen.
        if (isTaskRoot()) {
            ActivityNavigator.launch(this);
        }
        return true;
    }

    public void closeWithAnimation() {
        // An enter animation of 0 means none; only the leaving screen slides down.
        overridePendingTransition(0, R.anim.slide_down);
    }

    public int getLayoutResId() {
        return R.layout.base_fragment_container;
    }

    public void setHomeIndicatorRes(int icon) {
        // The action bar is null when the layout has no basetoolbar view, so each setter does
        // nothing then.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(icon);
        }
    }

    public void setTitleText(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void enableHomeNavigation() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    public void close() {
        // finish comes first so that the transition override applies to this closing activity.
        finish();
        closeWithAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        Toolbar toolbar = findViewById(R.id.basetoolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.primary)));
            }
        }
    }

    @Override
    public void setContentView(int id) {
        // Inflating with a null parent drops the root's layout params; the View overload then
        // supplies MATCH_PARENT on both axes.
        setContentView(getLayoutInflater().inflate(id, null));
    }


    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomethingWentWrongEvent event) {
        View mainLayout = findViewById(R.id.body);
        // Layouts without a body view get no snackbar.
        if (null != mainLayout) {
            Snackbar snackbar = Snackbar.make(mainLayout, R.string.login_error_screen, Snackbar.LENGTH_LONG);
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            TextView textView = view.findViewById(R.id.snackbar_text);
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.feed_bg_color));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            snackbar.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through the dispatcher, so it follows the same back policy as the system
                // back key.
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // Registration spans exactly resume to pause, so events are handled only while the screen
        // is in front, and register is never called twice without an unregister.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
