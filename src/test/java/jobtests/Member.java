package jobtests;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.customtabs.CustomTabsHelper;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member running the app: a fresh install started from the launcher, signed in through the form
 * (accepting the prompts, granting what is asked, picking the first community), then taps. Each
 * activity that the app starts is started in turn, as Android does; one that finishes hands back
 * to the one below. Its tests run on a phone-sized screen (w411dp).
 */
final class Member {
    final Application app = RuntimeEnvironment.getApplication();
    final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final String email;
    private final String password;
    private final String community;
    private final List<Object> done = new ArrayList<>();
    private long quietSince = SystemClock.uptimeMillis();
    private boolean signedIn;
    private final List<String> granted = new ArrayList<>();

    Member(String email, String password) {
        this(email, password, null);
    }

    /** A member of the named community, picked from the list (the first when null). */
    Member(String email, String password, String community) {
        this.email = email;
        this.password = password;
        this.community = community;
    }

    /** Starts the app from the launcher and signs in; gives the main screen once it is open. */
    MainActivity signedIn() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves (the launcher keeps its splash)
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService"); // the host has no browser to bind for custom tabs
        CustomTabsHelper.cachedPackageName = null; // nor the one an earlier test's host had
        StateManager.setSessionId(null); // a fresh install: no session, no bootstrap
        AppStateManager.setBootstrapJson(null);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long end = System.currentTimeMillis() + 30000;
        while (screens.stream().noneMatch(screen -> screen.get() instanceof MainActivity)) { // in front, or under a screen it opened
            if (System.currentTimeMillis() > end) throw new AssertionError("not signed in; at " + top());
            step();
            act();
        }
        signedIn = true; // from here on the test taps
        return (MainActivity) screens.stream().filter(screen -> screen.get() instanceof MainActivity).findFirst().get().get();
    }

    Activity top() {
        return screens.peek().get();
    }

    /** Goes on as the member does until a screen of that type is in front, for up to 30 s. */
    <T extends Activity> T reach(Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!type.isInstance(top()) || top().isFinishing()) {
            if (System.currentTimeMillis() > end) throw new AssertionError(type.getSimpleName() + " not reached; at " + top());
            step();
            if (!type.isInstance(top())) act();
        }
        return type.cast(top());
    }

    /** Lets the looper and the clock move on, and starts or closes screens as the app asked. */
    void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        roots();
        for (View view : views(top().getWindow().getDecorView(), View.class)) view.computeScroll(); // as a drawn frame does (a pager moving to its page)
        Thread.sleep(20);
        List<Intent> next = new ArrayList<>(); // the host gives the latest first: started in the app's order
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) next.add(0, intent);
        next.removeIf(intent -> intent.getComponent() == null && app.getPackageManager().resolveActivity(intent, 0) == null); // the system's permission screen: drawn over the screen in front, which stays started
        if (!next.isEmpty()) {
            if (top().isFinishing()) screens.pop().pause().stop().destroy();
            else screens.peek().pause().stop();
            for (Intent intent : next) start(intent);
        } else if (top().isFinishing() && screens.size() > 1) {
            Activity done = screens.pop().pause().stop().destroy().get();
            screens.peek().restart().start().resume();
            if (shadowOf(done).getResultIntent() != null) // its result goes to the screen that asked for it
                shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            quietSince = SystemClock.uptimeMillis();
        }
    }

    /**
     * Starts the activity that the intent names or resolves to, as the system delivers it: a singleTop one (by its
     * manifest's launch mode or the intent's flag) that is in front, or that CLEAR_TOP finds under the screens it
     * closes, takes the intent in onNewIntent (the screens are stopped, as step leaves them); CLEAR_TASK closes them all.
     */
    void start(Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        ResolveInfo info = name == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
        if (name == null && info == null) return; // outside the app (the system's permission screen)
        if (name == null) name = info.activityInfo.name;
        String type = name;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (!screens.isEmpty()) screens.pop().destroy(); // the task's screens close (step has stopped them)
        ActivityController<? extends Activity> open = screens.stream().filter(screen -> screen.get().getClass().getName().equals(type)).findFirst().orElse(null);
        if (open != null && (open == screens.peek() || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) && ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || app.getPackageManager().getActivityInfo(new ComponentName(app, name), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP)) {
            while (screens.peek() != open) screens.pop().destroy();
            open.restart().start().newIntent(intent).resume();
            quietSince = SystemClock.uptimeMillis();
            return;
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        screens.push(screen);
        roots();
        screen.setup();
        quietSince = SystemClock.uptimeMillis();
    }

    /** Tells each screen whether it is its task's root, as Android does: only while every screen of the app under it has finished. */
    private void roots() {
        boolean under = false;
        for (java.util.Iterator<ActivityController<? extends Activity>> it = screens.descendingIterator(); it.hasNext(); ) {
            Activity screen = it.next().get();
            shadowOf(screen).setIsTaskRoot(!under);
            under |= !screen.isFinishing();
        }
    }

    /** What a member does on a screen of the sign-in that waits for them, once each. */
    private void act() throws Exception {
        Activity top = top();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing() && !done.contains(dialog)) {
            done.add(dialog);
            for (View box : views(dialog.getWindow().getDecorView(), CheckBox.class)) ((CheckBox) box).setChecked(true);
            View neutral = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL); // "No thanks" to biometrics: the host has no sensor
            (neutral.getVisibility() == View.VISIBLE ? neutral : ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        } else if (shadowOf(top).getLastRequestedPermission() != null && !done.contains(shadowOf(top).getLastRequestedPermission())) {
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            done.add(request);
            shadowOf(app).grantPermissions(request.requestedPermissions);
            granted.addAll(List.of(request.requestedPermissions));
            ShadowActivity.IntentForResult asked; // the system's permission screen, whose result tells the screen (which may ask again once told)
            while ((asked = shadowOf(top).getNextStartedActivityForResult()) != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction())) ;
            shadowOf(top).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]));
        } else if (signedIn || SystemClock.uptimeMillis() - quietSince < 1500 || typed(top) || picked(top) || ssoSignedIn(top)) {
            return;
        } else if (!done.contains(top)) {
            done.add(top); // a screen that waits for a tap anywhere
            View root = top.getWindow().getDecorView();
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, root.getWidth() / 2f, root.getHeight() / 2f, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, root.getWidth() / 2f, root.getHeight() / 2f, 0));
        } else {
            return;
        }
        quietSince = SystemClock.uptimeMillis();
    }

    /** Types the email and password into the sign-in form's empty fields and presses "Sign in" (or, on the sign-up step, "Join"; for SSO, "Sign in with ..."). */
    private boolean typed(Activity top) throws Exception {
        List<View> fields = views(top.getWindow().getDecorView(), EditText.class);
        fields.removeIf(field -> !field.isShown() || ((EditText) field).length() > 0);
        for (View field : fields) {
            boolean secret = (((EditText) field).getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
            ((EditText) field).setText(secret ? password : email);
        }
        if (!fields.isEmpty()) return true;
        for (View button : views(top.getWindow().getDecorView(), android.widget.Button.class))
            if (button.isShown() && button.isEnabled() && ((TextView) button).getText().toString().toLowerCase().matches("sign in( with .*)?|join") && !done.contains(button)) {
                done.add(button);
                return button.performClick();
            }
        return false;
    }

    /**
     * Sends the SSO page's form with the email, as the page in the web view does (the host's web
     * view loads no page): the session cookie kept and the page's landing handed to the app.
     */
    private boolean ssoSignedIn(Activity top) throws Exception {
        for (View view : views(top.getWindow().getDecorView(), WebView.class)) {
            String page = shadowOf((WebView) view).getLastLoadedUrl();
            if (page == null || !page.contains("/sso/start?") || done.contains(view)) continue;
            done.add(view);
            HttpURLConnection finish = (HttpURLConnection) new URL(page.replace("/sso/start?", "/sso/finish?") + "&email=" + email).openConnection();
            finish.setInstanceFollowRedirects(false);
            CookieManager.getInstance().setCookie(page, finish.getHeaderField("Set-Cookie"));
            String home = finish.getHeaderField("Location");
            WebViewClient client = shadowOf((WebView) view).getWebViewClient();
            client.shouldOverrideUrlLoading((WebView) view, request(home));
            client.onPageStarted((WebView) view, home, null);
            return true;
        }
        return false;
    }

    /** A page request as the web view hands it to its client. */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
    }

    /** Picks the first item of the screen's list (the first community), or the member's community. */
    private boolean picked(Activity top) {
        for (View list : views(top.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.isShown() && ((RecyclerView) list).getChildCount() > 0 && !done.contains(list)) {
                done.add(list);
                View row = ((RecyclerView) list).getChildAt(0);
                for (int i = 0; community != null && i < ((RecyclerView) list).getChildCount(); i++)
                    for (View text : views(((RecyclerView) list).getChildAt(i), TextView.class)) if (community.equals(((TextView) text).getText().toString())) row = ((RecyclerView) list).getChildAt(i);
                List<View> clickable = views(row, View.class);
                clickable.removeIf(view -> !view.hasOnClickListeners());
                (clickable.isEmpty() ? row : clickable.get(0)).performClick();
                return true;
            }
        }
        return false;
    }

    /** Taps what shows the text on the screen in front (a view, or a line of Compose content), scrolling its lists down to it; false when nothing shows it. */
    boolean tap(String text) throws Exception {
        for (int scrolls = 0; scrolls < 5; scrolls++) {
            for (View view : views(top().getWindow().getDecorView(), View.class)) {
                if (view instanceof TextView && onScreen(view) && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
                    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                        if (v.hasOnClickListeners()) return v.performClick();
                }
                if (view instanceof RootForTest && onScreen(view)) {
                    SemanticsNode node = find(view, ((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
                    if (node != null) return ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                }
            }
            swipeUp();
        }
        return false;
    }

    /** A swipe up on each list on screen, and the fling that follows. */
    void swipeUp() throws Exception {
        for (View view : views(top().getWindow().getDecorView(), View.class)) {
            if (!(view instanceof RecyclerView || view instanceof RootForTest) || !onScreen(view)) continue;
            long t = SystemClock.uptimeMillis();
            float x = view.getWidth() / 2f, y = view.getHeight() * 0.8f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - view.getHeight() * 0.04f * i, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - view.getHeight() * 0.4f, 0));
        }
        for (int i = 0; i < 10; i++) step(); // the fling
    }

    /** A finger put down and lifted at the view's place in its window (the screen in front, or a dialog over it): what lies there takes it. */
    static void touch(View view) {
        int[] at = new int[2], root = new int[2];
        View window = view.getRootView();
        view.getLocationOnScreen(at);
        window.getLocationOnScreen(root);
        touch(window, at[0] - root[0] + view.getWidth() / 2f, at[1] - root[1] + view.getHeight() / 2f);
    }

    /** A finger on the field at its place on the screen, then the keyboard types into it. */
    static void type(View field, String text) {
        touch(field);
        org.junit.Assert.assertTrue(field.isFocused()); // the finger reached it: what the keyboard types goes there
        field.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(text, 1);
    }

    /** A finger put down and lifted where the line of Compose content is drawn on the screen in front. */
    void touch(SemanticsNode node) {
        androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
        touch(top().getWindow().getDecorView(), (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
    }

    static void touch(View decor, float x, float y) {
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether the text shows on the screen in front below its toolbar's bottom, not under the bar. */
    boolean belowBar(String text) {
        int[] bar = new int[2], row = new int[2];
        View toolbar = views(top().getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class).get(0);
        toolbar.getLocationOnScreen(bar);
        for (View view : views(top().getWindow().getDecorView(), TextView.class)) {
            if (!onScreen(view) || !text.equals(((TextView) view).getText().toString())) continue;
            view.getLocationOnScreen(row);
            return row[1] >= bar[1] + toolbar.getHeight();
        }
        return false;
    }

    /** Whether the screen in front shows the text, once a frame more has come. */
    boolean shows(String text) throws Exception {
        step();
        return texts().contains(text);
    }

    /** The texts that the screen in front shows, in its views and its Compose content. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View view : views(top().getWindow().getDecorView(), View.class)) {
            if (view instanceof TextView && onScreen(view)) out.add(((TextView) view).getText().toString());
            if (view instanceof RootForTest && onScreen(view)) texts(view, ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static void texts(View root, SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && onScreen(root, node))
            for (Object t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(t.toString());
        for (SemanticsNode child : node.getChildren()) texts(root, child, out);
    }

    private static SemanticsNode find(View root, SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> t.toString().equals(text)) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && onScreen(root, node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = find(root, child, text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Whether the view shows on the screen (not hidden, not 0 px, not off its edge). */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Whether the line of Compose content shows on the screen, within its view. */
    private static boolean onScreen(View root, SemanticsNode node) {
        android.graphics.Rect shown = new android.graphics.Rect();
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        return root.getGlobalVisibleRect(shown) && bounds.getWidth() > 0 && bounds.getHeight() > 0
                && shown.intersects((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom());
    }

    static List<View> views(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    /** Closes every screen, as the member leaves the app, and moves the clock past ProcessLifecycleOwner's stop delay: the app is in the background. */
    void leave() {
        screens.pop().pause().stop().destroy();
        while (!screens.isEmpty()) screens.pop().destroy(); // those below are stopped already
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Closes every screen and lets their last work run, so none is left drawing when the next test starts. */
    void close() {
        while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
        AppStateManager.INSTANCE.getAppStatePreference().edit().clear().commit(); // the app's store outlives the test: the next install starts afresh
        shadowOf(app).denyPermissions(granted.toArray(new String[0])); // and so do the host's grants
        shadowOf(Looper.getMainLooper()).idle();
    }
}
