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

    /** J16: the home feed's first page, then the page older than its last item. */
    @Test
    public void feedPagesFollowOnWithoutRepeats() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AtomicReference<FeedResponse> first = new AtomicReference<>(), next = new AtomicReference<>();
        FeedRequests feed = new FeedRequests(urls);
        feed.getFilteredFeed(StateManager.getSessionId(), "1", null, null, null, null, "3", false, false, "400", first::set, new ApiErrorHandler());
        java.util.List<com.weldatra.advodroid.api.model.feed.Feed> page = await(first::get).getFeedItems();
        assertEquals(3, page.size());
        feed.getFilteredFeed(StateManager.getSessionId(), "1", page.get(2).getFeedItemId(), null, null, null, "3", false, false, "400", next::set, new ApiErrorHandler());
        for (com.weldatra.advodroid.api.model.feed.Feed f : await(next::get).getFeedItems()) {
            for (com.weldatra.advodroid.api.model.feed.Feed seen : page) assertNotEquals(seen.getFeedItemId(), f.getFeedItemId());
        }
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
