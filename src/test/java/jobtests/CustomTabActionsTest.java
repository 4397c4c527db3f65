package jobtests;

import static org.junit.Assert.*;

import android.content.Intent;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;
import app.compose.util.FeedCache;

/** J25 and J51: a like tapped on the Custom Tab's bar is queued as a ContentLikeJob and reaches the server. */
public class CustomTabActionsTest extends BackendTest {
    @Test
    public void likeOnTheTabBarIsTheMembersLikeOnTheServer() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        AtomicReference<Feed> item = new AtomicReference<>();
        new FeedRequests(new BaseUrlProvider()).getFeedItem("502", item::set, new ApiErrorHandler());
        Feed feed = await(item::get);
        assertFalse(feed.getAttributes().getIsLiked());
        FeedCache.Companion.getInstance().getFeedMap().put("502", feed);

        new CustomTabBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent()
                .setData(android.net.Uri.parse("http://127.0.0.1/post/502"))
                .putExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", 1)
                .putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", R.id.like_container)
                .putExtra("com.weldatra.advodroid.customtabs.FEED_ID", "502"));

        assertTrue(await(() -> get("/api/v3/programs/1/contents/502").getAsJsonObject("attributes").get("is_liked").getAsBoolean()));
    }
}
