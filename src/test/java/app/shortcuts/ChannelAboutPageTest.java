/*
 * Drives the channel about-page view model against a repository built from a dynamic proxy and
 * checks which multistate view state the screen ends in. The outcome is content when the page has
 * preview text, empty when the page has no attributes, and error with no content when the
 * repository's Single fails. A helper loads a channel and polls the UI state, draining the main
 * looper between sleeps, until it leaves the loading state.
 */
package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.channel.SubmissionRepository;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.channels.AboutPage;
import com.weldatra.advodroid.api.model.channels.TopicAboutPageDataModel;
import com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel;
import com.weldatra.advodroid.explore.ExploreContract.ExploreViewState;

import io.reactivex.Single;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelAboutPageTest {

    /** A repository whose about page is the given one, or fails when it is null. */
    private static SubmissionRepository aboutPage(TopicAboutPageDataModel page) {
        // Every method of the interface answers with the same Single, whatever its name or
        // arguments, so it does not matter which repository call the view model makes.
        return (SubmissionRepository) Proxy.newProxyInstance(SubmissionRepository.class.getClassLoader(),
                new Class<?>[]{SubmissionRepository.class}, (proxy, method, args) ->
                        page == null ? Single.error(new IllegalStateException("offline")) : Single.just(page));
    }

    /** Loads the channel's about page and waits until the screen leaves the loading state. */
    private static ChannelAboutPageViewModel.AboutUiState load(TopicAboutPageDataModel page) throws InterruptedException {
        ChannelAboutPageViewModel model = new ChannelAboutPageViewModel(aboutPage(page));
        model.loadChannel("c1");
        // Polls at most 200 times with 10 ms sleeps, about two seconds in all. The sleeps give any
        // background work time to finish, and idling the shadow main looper runs what it posted.
        // If the limit runs out, the state comes back still loading and the asserts below fail.
        for (int i = 0; i < 200 && model.getUiState().getValue().getMultistateViewState() == ExploreViewState.VIEW_STATE_LOADING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getUiState().getValue();
    }

    @Test
    public void theAboutPageShowsContentEmptyOrErrorByWhatTheRepositoryGives() throws Exception {
        // Gson fills only id and preview_content here; every other field keeps its default.
        AboutPage filled = new Gson().fromJson("{\"id\":1,\"attributes\":{\"preview_content\":\"Hello\"}}", AboutPage.class);
        ChannelAboutPageViewModel.AboutUiState content = load(new TopicAboutPageDataModel(filled));
        assertEquals(ExploreViewState.VIEW_STATE_CONTENT, content.getMultistateViewState());
        assertEquals("Hello", content.getContent().getAboutPage().getAttributes().getPreview_content());

        // Without an attributes object the page counts as empty, not as content.
        AboutPage bare = new Gson().fromJson("{\"id\":1}", AboutPage.class);
        assertEquals(ExploreViewState.VIEW_STATE_EMPTY, load(new TopicAboutPageDataModel(bare)).getMultistateViewState());

        // A null page makes the repository answer with an error Single.
        ChannelAboutPageViewModel.AboutUiState failed = load(null);
        assertEquals(ExploreViewState.VIEW_STATE_ERROR, failed.getMultistateViewState());
        assertNull(failed.getContent());
    }
}
