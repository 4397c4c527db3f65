/*
 * Covers three profile rules. First, the permission contract's request intent, and how its result
 * is parsed into a granted flag plus the action passed in. Second, its synchronous shortcut once
 * the permission is already held. Third, expandable text that truncates with a read-more label and
 * toggles on tap. The text tests share two helpers: one puts a TextView into a resumed activity so
 * posted work can run, and one lays it out at a fixed width of 200.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import kotlin.Pair;
import permissions.RequestPermissionWithActionContract;
import readmore.ExpandableText;

/** Rules of the profile part: the permission request that carries its action, the menu sections, the read-more text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the result intent that the multiple-permissions contract reads, with a one-element
     * grant array holding the given result code.
     */
    private static Intent grantResult(int result) {
        return new Intent().putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, new int[]{result});
    }

    @Test
    public void permissionResultCarriesTheActionAndOnlyAGrantCountsAsGranted() {
        RequestPermissionWithActionContract contract = new RequestPermissionWithActionContract();
        Runnable action = () -> { };
        // The input pairs the permission with the action; the permission is sent as the first
        // element of the standard permissions extra.
        Intent request = contract.createIntent(context, new Pair(Manifest.permission.CAMERA, action));
        assertEquals(Manifest.permission.CAMERA,
                request.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)[0]);

        Pair granted = contract.parseResult(Activity.RESULT_OK, grantResult(PackageManager.PERMISSION_GRANTED));
        assertEquals(Boolean.TRUE, granted.getFirst());
        // The action comes back as the same instance, so the caller can run exactly what it asked
        // for once the grant arrives.
        assertSame(action, granted.getSecond());
        assertEquals(Boolean.FALSE, contract.parseResult(Activity.RESULT_OK, grantResult(PackageManager.PERMISSION_DENIED)).getFirst());
        // A dismissed request comes back cancelled, without results.
        assertEquals(Boolean.FALSE, contract.parseResult(Activity.RESULT_CANCELED, null).getFirst());
    }

    @Test
    public void permissionAlreadyGrantedSkipsTheRequest() {
        RequestPermissionWithActionContract contract = new RequestPermissionWithActionContract();
        Pair input = new Pair(Manifest.permission.CAMERA, "action");
        // Without the permission, no synchronous result is returned, so the request has to go
        // through; after granting, the second element of the input, here a plain string, is handed
        // back unchanged.
        assertNull(contract.getSynchronousResult(context, input));
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        Pair result = contract.getSynchronousResult(context, input).getValue();
        assertEquals(Boolean.TRUE, result.getFirst());
        assertEquals("action", result.getSecond());
    }

    /** A text view shown in a screen, so that what it posts runs. */
    private static TextView shown() {
        // setup drives the activity through to resumed, so runnables the view posts will run once
        // the main looper is idled.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static TextView laidOut(TextView view) {
        // The width is fixed at exactly 200 and the height is unbounded, so the line count, and
        // therefore the cut, depends only on wrapping at 200 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Test
    public void longTextIsCutWithReadMoreAndATapShowsItWhole() {
        ExpandableText text = new ExpandableText.Builder().setMaxLines(2, 1).setReadMoreText("Read more")
                .setReadLessText("Read less").setShowToggle(true).setExpandOnClick(true).build();
        TextView view = shown();
        // Six lines against a limit of two.
        String full = "first line\nsecond line\nthird line\nfourth line\nfifth line\nsixth line";
        text.apply(view, full);
        laidOut(view);
        // Truncation happens in posted work after layout, so the text is read only after the main
        // looper is idled.
        ShadowLooper.idleMainLooper();
        String shown = view.getText().toString();
        assertTrue(shown.endsWith("Read more"));
        assertTrue(shown.length() < full.length());

        view.performClick();
        // Expanded, the view shows the whole text followed by a single space and the read-less
        // label; a second tap collapses it again.
        assertEquals(full + " Read less", view.getText().toString());
        view.performClick();
        assertTrue(view.getText().toString().endsWith("Read more"));
    }

    @Test
    public void shortTextStaysWholeAndIsNotClickable() {
        ExpandableText text = new ExpandableText.Builder().setMaxLines(3, 1).setReadMoreText("Read more").setExpandOnClick(true).build();
        TextView view = shown();
        text.apply(view, "Short");
        laidOut(view);
        ShadowLooper.idleMainLooper();
        assertEquals("Short", view.getText().toString());
        // Although expand-on-click is enabled, text within the line limit gets no click listener
        // at all.
        assertFalse(view.hasOnClickListeners());
    }
}
