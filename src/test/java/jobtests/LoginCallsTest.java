package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.Image;
import android.view.inputmethod.EditorInfo;

import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.qrcodescaner.QrCodeScannerActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.mirifen.MiriFenBiometricFragment;
import app.mirifen.MiriFenPasswordFragment;
import login.ui.MultitenantLoginFragment;

/** The sign-in part's screens beside the sign-in itself, from the launcher. */
public class LoginCallsTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Member member = new Member("ada@acme.example", "analytical1");

    @org.junit.After
    public void closeScreens() {
        member.close();
        StateManager.preferences = null; // the guard's switch stays in them, past the test's app
    }

    /** J5: a multitenant app's launcher opens the landing, which finds a work email's communities and lists them. */
    @Test
    public void multitenantLandingListsTheCommunitiesOfAnEmail() throws Exception {
        StateManager.setSessionId(null); // signed out
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":true}}");
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, LauncherActivity.createIntent(app)).setup();
        ActivityController<MultiTenantLoginActivity> screen = Robolectric.buildActivity(MultiTenantLoginActivity.class, started(MultiTenantLoginActivity.class)).setup();
        MultiTenantLoginActivity landing = screen.get();
        MultitenantLoginFragment form = await(() -> (MultitenantLoginFragment) landing.getSupportFragmentManager().findFragmentByTag("default"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the form's bindings
        form.binding.emailField.setText("bo@acme.example");
        form.binding.continueButton.performClick();
        assertNotNull(started(MultitenantProgamListActivity.class));
        assertEquals("bo@acme.example", AppStateManager.getProgramEmailLookup());
        close(screen, launcher);
    }

    /** J5: the landing's "Scan QR code" asks for the camera; a code that is no link is refused, a community's code opens its sign-in. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void multitenantLandingScansACommunitysQrCode() throws Exception {
        StateManager.setSessionId(null); // signed out
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":true}}");
        Member member = new Member("", "");
        ShadowChoreographer.setPaused(true); // frames come as the clock moves (the scanner draws without end)
        member.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        member.reach(MultiTenantLoginActivity.class);
        assertTrue(member.tap("Scan QR code"));
        member.reach(QrCodeScannerActivity.class); // the camera granted
        ProcessCameraProvider camera = ProcessCameraProvider.getInstance(app).get();
        await(() -> {
            camera.see(qrFrame("hello world"));
            member.step();
            return "This QR code is not valid.".equals(ShadowToast.getTextOfLatestToast());
        });
        String link = webLink("acme/crew/sc4");
        await(() -> {
            camera.see(qrFrame(link));
            member.step();
            return !(member.top() instanceof QrCodeScannerActivity);
        });
        member.reach(LoginActivity.class);
        member.close();
    }

    /** J5: a camera frame that comes without its image is still released, so the camera goes on sending frames. */
    @Test
    public void scannerReleasesAFrameWithoutAnImage() {
        boolean[] closed = {false};
        new qrcodescanner.BarcodeAnalyzer(qrcodescanner.NoOpCallback.INSTANCE, codes -> null).b(new ImageProxy() {
            public Image getImage() { return null; }
            public ImageInfo getImageInfo() { return () -> 0; }
            public void close() { closed[0] = true; }
        });
        assertTrue(closed[0]);
    }

    /** A camera frame that shows the text's QR code: its luminance plane, dark modules on white. */
    private static ImageProxy qrFrame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        ByteBuffer pixels = ByteBuffer.allocate(240 * 240);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) pixels.put(code.get(x, y) ? (byte) 20 : (byte) 235);
        pixels.flip();
        Image.Plane luminance = new Image.Plane() {
            public int getRowStride() { return 240; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return pixels; }
        };
        Image image = new Image() {
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getWidth() { return 240; }
            public int getHeight() { return 240; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Image.Plane[] getPlanes() { return new Image.Plane[] {luminance}; }
            public void close() { }
        };
        return new ImageProxy() {
            public Image getImage() { return image; }
            public ImageInfo getImageInfo() { return () -> 0; }
            public void close() { }
        };
    }

    /**
     * J11: Ada, signed in through the form, turns the session guard on and, once the app is in the
     * background, starts it again from the launcher: the guard opens, alone; biometrics fail here (no
     * sensor) and leave it up, "Use password" takes a wrong password with the server's hint, and the
     * right one opens the main screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void sessionGuardLetsTheMemberInWithThePassword() throws Exception {
        DeviceMiriFenActivity guard = guardOnRestart();
        MiriFenBiometricFragment biometrics = await(() -> guard.biometricsFragment);
        member.touch(biometrics.binding.actionButton);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(guard.isFinishing());

        assertTrue(member.tap(guard.getString(R.string.use_password)));
        MiriFenPasswordFragment password = await(() -> guard.passwordLoginFragment != null && guard.passwordLoginFragment.isResumed() ? guard.passwordLoginFragment : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the form's bindings
        password.binding.passwordField.setText("guess");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("The password is wrong", await(() -> password.binding.hintText.length() > 0 ? password.binding.hintText.getText().toString() : null));
        assertFalse(guard.isFinishing());
        password.binding.passwordField.setText("analytical1");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        member.reach(MainActivity.class);
    }

    /** J11: a member who can't pass the guard signs out on it: the server ends the session and the app starts over. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void memberSignsOutFromTheSessionGuard() throws Exception {
        DeviceMiriFenActivity guard = guardOnRestart();
        String session = StateManager.getSessionId();
        assertTrue(member.tap(guard.getString(R.string.signout)));
        member.reach(LauncherActivity.class);
        assertTrue(await(() -> {
            HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/v2/content_channels").openConnection();
            call.setRequestProperty("Authorization", "ExampleAuth sessionId=\"" + session + "\"");
            return call.getResponseCode() == 401;
        }));
    }

    /**
     * Ada signs in through the form, turns the guard on as the settings' biometric switch does, switches
     * away and back (the app skips the guard once, as the install's permission prompt asked), closes
     * the app, and once it is in the background starts it again from the launcher: gives the guard.
     */
    private DeviceMiriFenActivity guardOnRestart() throws Exception {
        member.signedIn();
        StateManager.setMiriFenEnabled(true);
        member.screens.peek().pause().stop();
        inBackground();
        member.screens.peek().restart().start().resume();
        member.leave();
        member.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return member.reach(DeviceMiriFenActivity.class);
    }

    /** Moves the clock past ProcessLifecycleOwner's stop delay, so that the app's process goes to the background. */
    private static void inBackground() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The next screen of that class that the app starts (screens an earlier test left may start others). */
    private Intent started(Class<?> type) throws Exception {
        return await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    /** Closes the screens, so that nothing of theirs draws on into the next test. */
    private static void close(ActivityController<?>... screens) {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
