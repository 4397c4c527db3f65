/*
 * Robolectric tests of the assistant rules: mapping section keys to types, the selection limits
 * and summary text of polls, diffing of search rows, and the size bound of the timestamp cache.
 */
package app.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistantredux.AssistantItemType;
import com.weldatra.advodroid.assistantredux.AssistantViewType;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.assistantredux.models.PollSelectionState;
import com.weldatra.advodroid.assistantredux.search.SearchResultsAdapter;

import app.assistant2.AssistantViewModel;
import app.web.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric provides the Android framework classes on the JVM, with a plain Application in place
 * of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistantRulesTest {

    @Test
    public void sectionKeysMapToTheirTypesAndUnknownOnesToError() {
        assertSame(AssistantItemType.SERVICES, AssistantItemType.fromKey("service"));
        // Both the singular and the plural key map to SERVICES.
        assertSame(AssistantItemType.SERVICES, AssistantItemType.fromKey("services"));
        // An unknown key yields ERROR, not null or an exception.
        assertSame(AssistantItemType.ERROR, AssistantItemType.fromKey("inbox"));
    }

    @Test
    public void aSingleChoicePollTakesAnswersUpToItsLimitAndAMultiChoicePollAlways() {
        // With a limit of 1, canSubmit is true at 0 selected and false once the count reaches 1.
        PollSelectionState single = new PollSelectionState("single_selection", 1);
        assertFalse(single.isMultiSelection());
        assertTrue(single.canSubmit());
        single.selectedCount.set(1);
        assertFalse(single.canSubmit());

        // The upper-case type string still counts as multi selection, and a count of 5, above the
        // limit of 1, can still be submitted.
        PollSelectionState multi = new PollSelectionState("MULTI_SELECTION", 1);
        multi.selectedCount.set(5);
        assertTrue(multi.isMultiSelection());
        assertTrue(multi.canSubmit());
    }

    @Test
    public void aChosenPollOptionIsSummedUpByItsImagesAltTextOrElseByItsLabel() {
        PollSelectionState state = new PollSelectionState("multi_selection", 2);
        // The option's button carries an image with alt text, so the summary uses "Smiling face"
        // rather than the button text "happy".
        ApiButtonModel image = (ApiButtonModel) JsonUtil.fromJson("{\"button_text\":\"happy\",\"poll_button_image\":"
                + "{\"asset_key\":\"smile\",\"url\":\"https://example.org/smile.png\",\"alt_text\":\"Smiling face\"}}", ApiButtonModel.class);
        PollOptionModel imageOption = new PollOptionModel(AssistantViewType.BASE, 0, "happy", image, state, "mood", 0);
        imageOption.setSelected(true);
        assertEquals("Smiling face", state.summaryText.get());
        // Deselecting brings the count back to 0 and clears the summary to an empty string.
        imageOption.setSelected(false);
        assertEquals(0, state.selectedCount.get());
        assertEquals("", state.summaryText.get());

        ApiButtonModel text = (ApiButtonModel) JsonUtil.fromJson("{\"button_text\":\"Yes\"}", ApiButtonModel.class);
        // A button without an image is summed up by its label.
        new PollOptionModel(AssistantViewType.BASE, 1, "Yes", text, state, "mood", 1).setSelected(true);
        assertEquals("Yes", state.summaryText.get());
    }

    @Test
    public void searchRowsAreTheSameItemByIdAndUnchangedByType() {
        // Two rows built apart with the same text and type are different items, yet their contents
        // are equal.
        AssistantViewModel row = new AssistantViewModel("hello", AssistantViewModel.SearchMessageType.USER);
        AssistantViewModel other = new AssistantViewModel("hello", AssistantViewModel.SearchMessageType.USER);
        assertTrue(SearchResultsAdapter.DIFF_CALLBACK.areItemsTheSame(row, row));
        assertFalse(SearchResultsAdapter.DIFF_CALLBACK.areItemsTheSame(row, other));
        assertTrue(SearchResultsAdapter.DIFF_CALLBACK.areContentsTheSame(row, other));
        // Changing only the message type makes the contents differ.
        assertFalse(SearchResultsAdapter.DIFF_CALLBACK.areContentsTheSame(row,
                new AssistantViewModel("hello", AssistantViewModel.SearchMessageType.ERROR)));
    }

    @Test
    public void timestampsAreKeptForTheLatestHundredKeysOnly() {
        TimestampCache cache = new TimestampCache();
        // This records 101 keys, k0 to k100, one more than the cache keeps.
        for (int i = 0; i <= 100; i++) {
            cache.recordTimestamp("k" + i);
        }
        // The oldest key has been dropped and now reads 0.
        assertEquals(0L, cache.getTimestamp("k0"));
        assertTrue(cache.getTimestamp("k100") > 0);
        // The test reads the timestamps field directly, which works because it is in the same
        // package as the cache.
        assertEquals(100, cache.timestamps.size());
    }
}
