/*
 * Checks the managed-configuration rules, with each test setting the application restrictions on
 * Robolectric's shadow of the system restrictions manager. A demanded validation token is allowed
 * only when it equals the managed one. Enforcing on an activity while the disabled key is set
 * records the disabled state in RestrictionPrefs and finishes the activity. Once the restrictions
 * are cleared, a later enforce clears the state and leaves its activity open.
 */
package restrictions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.restrictions.RestrictionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Managed configuration: the validation token a program demands and the disabling switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestrictionsManagerTest {

    /**
     * Each call replaces the whole restrictions bundle, so passing an empty Bundle removes any
     * earlier keys.
     */
    private void manage(Bundle restrictions) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((android.content.RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE))
                .setApplicationRestrictions(restrictions);
    }

    @Test
    public void demandedTokenMustMatchTheManagedOne() {
        Context context = RuntimeEnvironment.getApplication();
        // With no managed token set, any demanded token is refused.
        assertFalse(RestrictionsManager.INSTANCE.isAllowed(context, "t-1"));

        Bundle restrictions = new Bundle();
        restrictions.putString(RestrictionsManager.KEY_VALIDATION_TOKEN, "t-1");
        manage(restrictions);

        assertTrue(RestrictionsManager.INSTANCE.isAllowed(context, "t-1"));
        assertFalse(RestrictionsManager.INSTANCE.isAllowed(context, "t-2"));
    }

    @Test
    public void disabledAppClosesTheScreenUntilEnabledAgain() {
        Bundle restrictions = new Bundle();
        restrictions.putBoolean(RestrictionsManager.KEY_DISABLED, true);
        manage(restrictions);
        // The activity is only created, not resumed, and enforce alone is what makes it finish.
        Activity disabled = Robolectric.buildActivity(Activity.class).create().get();
        RestrictionsManager.Companion.enforce(disabled);
        assertTrue(RestrictionPrefs.isDisabled(disabled));
        assertTrue(disabled.isFinishing());

        // Clearing the restrictions must also reset the stored flag: the new activity is checked
        // for both a cleared RestrictionPrefs state and not finishing.
        manage(new Bundle());
        Activity enabled = Robolectric.buildActivity(Activity.class).create().get();
        RestrictionsManager.Companion.enforce(enabled);
        assertFalse(RestrictionPrefs.isDisabled(enabled));
        assertFalse(enabled.isFinishing());
    }
}
