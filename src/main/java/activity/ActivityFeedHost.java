package activity;

import androidx.fragment.app.FragmentManager;

/**
 * A screen that can host the feed's sheets and dialogs.
 */
public interface ActivityFeedHost {

    FragmentManager getSupportFragmentManager();
}
