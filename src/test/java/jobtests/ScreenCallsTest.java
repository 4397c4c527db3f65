package jobtests;

import static org.junit.Assert.*;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.model.ProgramResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;
import api.network.program.ProgramApi;
import api.network.program.ProgramContentRequests;
import http.HttpResponse;

/** The calls that the screens make, as they make them, with what they get back. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ScreenCallsTest extends BackendTest {
    private final WeldaTraApplication app = WeldaTraApplication.getInstance();
    private final BaseUrlProvider urls = new BaseUrlProvider();

    /** J3, J4: bootstrap detection and the program list for this app, before any sign-in. */
    @Test
    public void bootstrapAndProgramListForThisApp() throws Exception {
        AtomicReference<BootStrapResponse> bootstrap = new AtomicReference<>();
        new ProgramApi(urls).detectBootstrap(app.getPackageName(), app.getString(R.string.platform), ProcessLifecycleOwner.get(),
                (HttpResponse.SuccessCallback<BootStrapResponse>) bootstrap::set, new ApiErrorHandler());
        assertFalse(await(bootstrap::get).getMobileApp().getIsMultitenant());

        AtomicReference<ProgramResponse> programs = new AtomicReference<>();
        new ProgramApi(urls).fetchProgramByAppIdentifier(app.getPackageName(), app.getString(R.string.platform),
                (HttpResponse.SuccessCallback<ProgramResponse>) programs::set, new ApiErrorHandler());
        assertEquals(2, await(programs::get).getPrograms().size());
    }

    /** J16: pulling the home feed down brings in a post that the server got after the feed loaded. */
    @Test
    public void pullToRefreshBringsInNewPosts() throws Exception {
        com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = openHomeFeed();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + PORT + "/api/v2/programs/1/contents").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "ExampleAuth sessionId=\"" + StateManager.getSessionId() + "\"");
        c.getOutputStream().write("{\"title\":\"Fresh from the server\",\"content_type\":\"note\",\"content_channel_ids_list\":\"10\"}".getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
        // The app's own program data load on coming to the foreground runs first: a pull during a load is skipped.
        java.lang.reflect.Field helper = com.weldatra.advodroid.activityfeed.filters.FeedFragment.class.getDeclaredField("programDataHelper");
        helper.setAccessible(true);
        await(() -> !((com.weldatra.advodroid.util.helpers.ProgramDataHelper) helper.get(feed)).isLoading);
        pull(feed.binding2.swipeRefreshLayout);
        await(() -> shown(feed.pagerAdapter.getItem(0).getView(), "Fresh from the server") != null);
    }

    /**
     * A finger drawn down the list from its top. The layout then runs its refresh listener when its
     * spinner's settle animation ends, which the host does not play out; that call is made here.
     */
    private static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout list) throws ReflectiveOperationException {
        long t = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 1200; y += 40) list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1300, android.view.MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue(list.isRefreshing());
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
    }

    /** J34: the member's submission counts on the create tab. */
    @Test
    public void submissionStats() throws Exception {
        signIn("cy@acme.example", "password13");
        ProgramContentRequests requests = new ProgramContentRequests(urls);
        AtomicReference<SubmissionStatsResponse> stats = new AtomicReference<>();
        requests.getSubmissionStats(StateManager.getSessionId(), "103", "1", stats::set, new ApiErrorHandler());
        assertTrue(await(stats::get).getPublished() > 0);
    }
}
