/*
 * Exercises three channel rules without Android. First, a shortcut response with no name,
 * description or icon maps to empty strings and keeps its links in order. Second, the channel row
 * factory returns null for default or null channels and copies title, follow, new-content and
 * follower-count for the others. Third, the members paging source is driven through runBlocking
 * against a repository proxy that records each call's arguments, serves one member per page and
 * fails for a channel named down.
 */
package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import app.channel.SubmissionRepository;
import app.channeldetails.di.ChannelMembersPagingSource;
import app.channelfactory.ChannelModelFactory;
import app.channelui.ChannelUiModel;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.channels.Meta;
import com.weldatra.advodroid.api.model.channels.ShortcutDetailsResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

import topic.MemberDataModel;
import topic.TopicMembersDataModel;

public class ChannelRulesTest {

    private static final Gson GSON = new Gson();

    @Test
    public void aShortcutWithoutTextsGetsEmptyOnesAndKeepsItsLinksInOrder() {
        ShortcutDetailsResponse response = GSON.fromJson("{\"type\":\"shortcut\",\"attributes\":{\"links\":["
                + "{\"name\":\"Handbook\",\"action\":{\"type\":\"navigation\"}},"
                + "{\"name\":\"Benefits\",\"action\":{\"type\":\"request\"}}]}}", ShortcutDetailsResponse.class);

        // The JSON has a type and links but no name, description or icon, so the mapper has to
        // fall back to empty strings.
        ShortcutDataModel model = ShortcutMapper.toShortcutModel(response);

        assertEquals("", model.getName());
        assertEquals("", model.getDescription());
        assertEquals("", model.getIconUrl());
        assertEquals(2, model.getLinks().size());
        assertEquals("Handbook", model.getLinks().get(0).getName());
    }

    @Test
    public void defaultChannelsGetNoRowAndOthersCarryTheirFollowState() {
        ContentChannel general = GSON.fromJson("{\"id\":\"1\",\"name\":\"General\",\"default\":true}", ContentChannel.class);
        ContentChannel news = GSON.fromJson("{\"id\":\"7\",\"name\":\"News\",\"following\":true,\"newContent\":true,\"follower_count\":12}", ContentChannel.class);

        // A channel flagged default and a null channel both produce no row.
        assertNull(ChannelModelFactory.create(general, "discover", "0", "p1"));
        assertNull(ChannelModelFactory.create(null, "discover", "0", "p1"));
        // News sets following, newContent and follower_count, and each one lands on the row's
        // matching getter.
        ChannelUiModel row = ChannelModelFactory.create(news, "discover", "1", "p1");
        assertEquals("News", row.getTitle());
        assertTrue(row.getFollow());
        assertTrue(row.getNewContent());
        assertEquals(12, row.getFollowerCount());
    }

    /** A repository holding two pages of members; a channel named "down" fails. */
    private static SubmissionRepository members(List<Object[]> calls) {
        // args[0] is the channel id and args[1] the page number; every call's arguments, including
        // the page size, are added to calls for the asserts. Each page holds one member whose id
        // is m followed by the page number.
        return (SubmissionRepository) Proxy.newProxyInstance(SubmissionRepository.class.getClassLoader(),
                new Class<?>[]{SubmissionRepository.class}, (proxy, method, args) -> {
                    calls.add(args);
                    // Throwing here, rather than returning a value, checks that the paging source
                    // turns a thrown exception into an Error result.
                    if ("down".equals(args[0])) throw new IllegalStateException("offline");
                    int page = (Integer) args[1];
                    return new TopicMembersDataModel(Arrays.asList(new MemberDataModel("m" + page, "Member " + page, null, null, null)),
                            new Meta(page, 1, 2, 2), null);
                });
    }

    private static PagingSource.LoadResult load(ChannelMembersPagingSource source, PagingSource.LoadParams params) throws InterruptedException {
        // runBlocking supplies the continuation that the Java lambda passes on to the suspending
        // load, and it blocks until the result is ready.
        return (PagingSource.LoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.load(params, cont));
    }

    @Test
    public void membersArePagedFromOneWithTheCountAndTheFirstPageReported() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        // Starts at zero; the refresh below is expected to overwrite it with the count taken from
        // the response, 2.
        MutableStateFlow<Integer> count = StateFlowKt.MutableStateFlow(0);
        List<Boolean> reported = new ArrayList<>();
        // The lambda records each hasContent flag the source reports, and it returns Unit because
        // it is a Kotlin function type called from Java.
        ChannelMembersPagingSource source = new ChannelMembersPagingSource("c1", members(calls), count,
                hasContent -> { reported.add(hasContent); return kotlin.Unit.INSTANCE; });

        // A refresh with a null key starts at page 1 and passes the load size of 40 straight to
        // the repository, which the next assert reads from the recorded arguments.
        PagingSource.LoadResult.Page first = (PagingSource.LoadResult.Page) load(source, new PagingSource.LoadParams.Refresh<>(null, 40, false));
        assertEquals(Arrays.asList("c1", 1, 40), Arrays.asList(calls.get(0)).subList(0, 3));
        assertEquals("m1", ((MemberDataModel) first.getData().get(0)).memberId);
        assertNull(first.getPrevKey());
        assertEquals(2, first.getNextKey());
        assertEquals(2, (int) count.getValue());
        // Appending page 2 gives a prev key of 1 and no next key, marking the last page. reported
        // still holds only the first page's true, so the flag is reported for the first page
        // alone.
        PagingSource.LoadResult.Page last = (PagingSource.LoadResult.Page) load(source, new PagingSource.LoadParams.Append<>(2, 40, false));
        assertEquals(1, last.getPrevKey());
        assertNull(last.getNextKey());
        assertEquals(Arrays.asList(true), reported);

        // This source shares calls and count with the first one, so its failing call is recorded
        // after the earlier ones.
        ChannelMembersPagingSource failing = new ChannelMembersPagingSource("down", members(calls), count,
                hasContent -> { reported.add(hasContent); return kotlin.Unit.INSTANCE; });
        assertTrue(load(failing, new PagingSource.LoadParams.Refresh<>(null, 40, false)) instanceof PagingSource.LoadResult.Error);
        // A failed first load reports nothing, leaving the single entry from before.
        assertEquals(1, reported.size());
    }
}
