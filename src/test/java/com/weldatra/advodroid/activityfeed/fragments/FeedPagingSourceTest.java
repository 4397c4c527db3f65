/*
 * Runs the feed remote mediator against a repository proxy that returns a fixed page from
 * fetchFeedById and null from every other method, and checks when paging ends. A refresh shorter
 * than the page size of 20 ends it, a full refresh does not, and a prepend ends it even with a
 * full page. A second test gives the feeds view model a new explore state and checks two things:
 * only that field of its UI state changes, and its paging flow then holds the same feeds state.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import app.feed.data.FeedRepository;

import assistant.data.AssistantRepository;

import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.explore.ExploreContract.ExploreViewState;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedPagingSourceTest {

    /** A repository whose filtered feed answers at once with a page of this many items. */
    private static FeedRepository answering(int items) {
        // nCopies repeats one shared Feed instance, which is enough here because the asserts
        // depend only on the page's size.
        List<Feed> page = Collections.nCopies(items, new Feed());
        return (FeedRepository) Proxy.newProxyInstance(FeedRepository.class.getClassLoader(), new Class<?>[]{FeedRepository.class},
                (proxy, method, args) -> "fetchFeedById".equals(method.getName()) ? page : null);
    }

    private static boolean endsPaging(int items, LoadType type) throws InterruptedException {
        // The null arguments leave the filter and the other options unset.
        FeedPagingSource mediator = new FeedPagingSource(answering(items), (FeedFilter) null, null, "home", null);
        // An empty paging state built with PagingConfig(20) gives the page size of 20. A refresh
        // of 12 items ends paging while one of 20 does not.
        PagingState<Integer, Feed> state = new PagingState<>(Collections.emptyList(), null, new PagingConfig(20), 0);
        // runBlocking hands the Java lambda a continuation, so the suspending load can be called
        // and awaited on this thread.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> mediator.load(type, state, continuation));
        // The cast expects a Success, so an Error result fails the test with a ClassCastException.
        return ((RemoteMediator.MediatorResult.Success) result).endOfPaginationReached();
    }

    @Test
    public void aShortFirstPageEndsPagingAFullOneDoesNotAndNothingLoadsBefore() throws Exception {
        assertTrue(endsPaging(12, LoadType.REFRESH));
        assertFalse(endsPaging(20, LoadType.REFRESH));
        // A full page still ends paging when prepending, so nothing is loaded ahead of the first
        // page.
        assertTrue(endsPaging(20, LoadType.PREPEND));
    }

    @Test
    public void anExploreStateKeepsTheFeedsState() {
        // The assistant repository proxy answers null to every call.
        BaseFeedsViewModel model = new BaseFeedsViewModel(answering(0), RuntimeEnvironment.getApplication(),
                (AssistantRepository) Proxy.newProxyInstance(AssistantRepository.class.getClassLoader(), new Class<?>[]{AssistantRepository.class}, (proxy, method, args) -> null));
        FeedsState feeds = new FeedsState.BaseFeedsState(ExploreViewState.VIEW_STATE_CONTENT, null, false, null, true);
        // Seeds the UI state with loading as the explore state and a content feeds state, so the
        // asserts can tell whether onExploreState touches the feeds part.
        model.getUiState().setValue(new UiState(true, ExploreViewState.VIEW_STATE_LOADING, null, feeds));
        model.onExploreState(ExploreViewState.VIEW_STATE_CONTENT);
        // Runs whatever the update posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExploreViewState.VIEW_STATE_CONTENT, model.getUiState().getValue().getExploreState());
        assertEquals(feeds, model.getUiState().getValue().getFeedsState());
        assertEquals(feeds, model.getPagingFlow().getValue());
    }
}
