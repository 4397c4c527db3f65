/*
 * Verifies that the provider reads a preset email and password from the app's managed
 * configuration through RestrictionsManager, and that it returns null for both when no
 * restrictions are set. Robolectric's shadow of the restrictions service installs the bundle
 * between the two checks, so the same provider instance is read both before and after.
 */
package app.restrictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifierProviderTest {

    @Test
    public void presetIdentityComesFromManagedConfigurationAndIsAbsentWithoutIt() {
        Context context = RuntimeEnvironment.getApplication();
        IdentifierProvider provider = new IdentifierProvider();
        // With no application restrictions installed, both lookups yield null.
        assertNull(provider.getEmail(context));
        assertNull(provider.getPassword(context));

        Bundle restrictions = new Bundle();
        restrictions.putString("email", "ada@example.com");
        restrictions.putString("password", "secret");
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        // The provider already exists at this point, so the asserts below pass only if it reads
        // the restrictions on each lookup rather than once at construction.
        shadowOf(manager).setApplicationRestrictions(restrictions);

        assertEquals("ada@example.com", provider.getEmail(context));
        assertEquals("secret", provider.getPassword(context));
    }
}
