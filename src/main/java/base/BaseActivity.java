package base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;

import com.page.society.android.R;

/**
 * Base of the screens that show an action bar with an up button and a title, and that close on a
 * back press their fragments pass on.
 */
public abstract class BaseActivity extends ActivityFeedHost {

    /** The screen is one container, root_container, that subclasses add their fragment to. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.root_container);
        setContentView(container);
    }

    /** Shows the up button in the action bar. */
    public void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setToolbarTitle(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    public void setToolbarTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            setTitle(title);
        }
    }

    /** A back press that a fragment passes on; false leaves it to the default handling. */
    public boolean handleBackPress() {
        return false;
    }

    /** Leaves the screen. */
    public void close() {
        finish();
    }
}
