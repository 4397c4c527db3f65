package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Deque;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the program as Android starts it. Robolectric creates the application from the
 * manifest (WeldaTraApplication.onCreate), androidx.startup's provider runs its initializers, and
 * the activity that the launcher intent names is started. Each activity that the program then
 * starts is started in turn; an activity that finishes hands back to the one below it, which is
 * resumed. Each activity reached is printed and drawn into target/start-screens (or the folder
 * given as -Dstart.screens), one PNG each, numbered in order. The backend stand-in
 * (backend.Main) serves the app at R.string.api_host, on port 8089.
 *
 * Run with: mvn -B -o test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = Installer.class) // installed as Android installs it: its normal permissions granted
public class StartRun {
    private static final int MAX_SCREENS = 20;
    private static final long SETTLE_MS = Long.getLong("start.wait", 8000);

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File screens = new File(System.getProperty("start.screens", "target/start-screens"));
    private static final int MAX_ACTS = 40;
    private static final String USER = System.getProperty("start.user");
    private static final String PASSWORD = System.getProperty("start.password");
    private int count;
    private int acts;
    private Object handledPermissions;
    private Activity shot;
    private Activity tapped;
    private Activity signedIn;
    private View picked;

    @Test
    public void start() throws Exception {
        // Frames come as the clock moves on, not at once: a screen that holds its first frame back
        // (the launcher's splash kept on screen) would otherwise be drawn again without end.
        ShadowChoreographer.setPaused(true);
        startBackend();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        screens.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        push(intent);
        while (count < MAX_SCREENS) {
            settle();
            if (shot != stack.peek().get()) {
                shoot(stack.peek().get());
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            Activity top = stack.peek().get();
            if (next != null) {
                if (top.isFinishing()) {
                    stack.pop().pause().stop().destroy();
                } else {
                    stack.peek().pause().stop();
                }
                push(next);
            } else if (top.isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("start: the app closed");
                    return;
                }
                stack.peek().restart().start().resume();
                reached(stack.peek().get(), "back at");
                shot = null;
            } else if (acts++ < MAX_ACTS && act(top)) {
                continue;
            } else {
                shoot(top); // the screen as it rests, once its data is in
                System.out.println("start: rests at " + top.getClass().getName());
                return;
            }
        }
    }

    @After
    public void stopBackend() {
        backend.Main.stop();
    }

    private void startBackend() {
        try {
            backend.Main.start(8089);
        } catch (IOException alreadyServing) {
            System.out.println("start: backend on 8089 already running, used as it is");
        }
    }

    /** Starts the activity that the intent names, as the system would resolve it. */
    private void push(Intent intent) throws ClassNotFoundException {
        String className = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (className == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("start: leaves the app with " + intent);
                return;
            }
            className = info.activityInfo.name;
        }
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.setup();
        reached(controller.get(), "reached");
    }

    /**
     * Runs the main looper, with the clock moving on, while network and database work ends on
     * other threads: until an activity is started or the top one finishes, then a moment more for
     * the screen to draw, or SETTLE_MS. The screen in front is drawn at each step, as the phone's
     * display draws its frames (the host draws none), so that what animates as it draws (a picture
     * fading in) moves on.
     */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Activity top = stack.peek().get();
            draw(top.getWindow().getDecorView());
            if (shadowOf(app).peekNextStartedActivity() != null || top.isFinishing()) {
                end = Math.min(end, System.currentTimeMillis() + 300);
            }
            Thread.sleep(50);
        }
    }

    /**
     * Does what a person does on a screen that waits, one thing at a time: ticks the boxes of the
     * open dialog and presses its positive button; answers a permission request, granting it;
     * with -Dstart.user and -Dstart.password, types them into the empty email and password
     * fields, then presses the button labelled "Sign in"; picks the first item of a list; else, short of the main screen, taps the middle of the screen once. Returns false when nothing is left to do.
     */
    private boolean act(Activity top) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            for (View box : views(dialog.getWindow().getDecorView(), CheckBox.class)) {
                ((CheckBox) box).setChecked(true);
            }
            // A dialog that also offers a neutral choice is the biometric set-up, which the host has
            // no sensor to finish: it gets that choice ("No thanks").
            int which = dialog instanceof androidx.appcompat.app.AlertDialog
                    && ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE
                    ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE;
            View button = dialog instanceof androidx.appcompat.app.AlertDialog
                    ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                    : dialog instanceof android.app.AlertDialog
                    ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
            System.out.println("start: presses " + (button != null ? ((TextView) button).getText() : "back") + " in a dialog");
            if (button != null) {
                button.performClick();
            } else {
                dialog.dismiss();
            }
            return true;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request != null && request != handledPermissions) {
            handledPermissions = request;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            System.out.println("start: grants " + String.join(", ", request.requestedPermissions));
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return true;
        }
        if (USER != null && PASSWORD != null) {
            boolean typed = false;
            for (View view : views(top.getWindow().getDecorView(), EditText.class)) {
                EditText field = (EditText) view;
                int variation = field.getInputType() & InputType.TYPE_MASK_VARIATION;
                if (field.getText().length() == 0 && field.isShown()) {
                    boolean password = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    field.setText(password ? PASSWORD : USER);
                    System.out.println("start: types the " + (password ? "password" : "user"));
                    typed = true;
                }
            }
            if (typed) {
                return true;
            }
            for (View view : views(top.getWindow().getDecorView(), Button.class)) {
                if (view.isShown() && view.isEnabled() && ((Button) view).getText().toString().equalsIgnoreCase("Sign in") && signedIn != top) {
                    signedIn = top;
                    System.out.println("start: presses Sign in");
                    view.performClick();
                    return true;
                }
            }
        }
        for (View list : views(top.getWindow().getDecorView(), RecyclerView.class)) {
            RecyclerView recycler = (RecyclerView) list;
            if (recycler.isShown() && recycler.getChildCount() > 0 && picked != recycler) {
                picked = recycler;
                List<View> clickable = views(recycler.getChildAt(0), View.class);
                clickable.removeIf(view -> !view.hasOnClickListeners());
                System.out.println("start: picks the first item of a list");
                (clickable.isEmpty() ? recycler.getChildAt(0) : clickable.get(0)).performClick();
                return true;
            }
        }
        // The main screen is where the start ends: nothing on it is tapped.
        if (tapped != top && !top.getClass().getSimpleName().equals("MainActivity")) {
            tapped = top;
            View root = top.getWindow().getDecorView();
            float x = root.getWidth() / 2f;
            float y = root.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            System.out.println("start: taps the screen");
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            return true;
        }
        return false;
    }

    private static List<View> views(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(views(group.getChildAt(i), type));
            }
        }
        return found;
    }

    private void reached(Activity activity, String how) {
        count++;
        System.out.println("start: " + how + " " + activity.getClass().getName());
    }

    /** Draws the activity's window, as it stands once the looper has settled, into the folder. */
    private void shoot(Activity activity) {
        shot = activity;
        File file = new File(screens, String.format("%02d-%s.png", count, activity.getClass().getSimpleName()));
        Bitmap bitmap = draw(activity.getWindow().getDecorView());
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("start: saved " + file);
        } catch (IOException e) {
            System.out.println("start: screenshot not saved: " + e);
        }
    }

    /** The view drawn into a new bitmap, or null when it has no size yet. */
    private static Bitmap draw(View root) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
