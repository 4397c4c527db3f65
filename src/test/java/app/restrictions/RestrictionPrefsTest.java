package app.restrictions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestrictionPrefsTest {

    @Test
    public void disabledFlagReadsFalseUntilSetAndFollowsEachSet() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(RestrictionPrefs.isDisabled(context));
        RestrictionPrefs.INSTANCE.setDisabled(context, true);
        assertTrue(RestrictionPrefs.isDisabled(context));
        RestrictionPrefs.INSTANCE.setDisabled(context, false);
        assertFalse(RestrictionPrefs.isDisabled(context));
    }
}
