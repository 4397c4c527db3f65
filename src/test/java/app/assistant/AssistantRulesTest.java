package app.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.weldatra.advodroid.assistantredux.AssistantItemType;
import com.weldatra.advodroid.assistantredux.models.PollSelectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistantRulesTest {

    @Test
    public void sectionKeysMapToTheirTypesAndUnknownOnesToError() {
        assertSame(AssistantItemType.SERVICES, AssistantItemType.fromKey("service"));
        assertSame(AssistantItemType.SERVICES, AssistantItemType.fromKey("services"));
        assertSame(AssistantItemType.ERROR, AssistantItemType.fromKey("inbox"));
    }

    @Test
    public void aSingleChoicePollTakesAnswersUpToItsLimitAndAMultiChoicePollAlways() {
        PollSelectionState single = new PollSelectionState("single_selection", 1);
        assertFalse(single.isMultiSelection());
        assertTrue(single.canSubmit());
        single.selectedCount.set(1);
        assertFalse(single.canSubmit());

        PollSelectionState multi = new PollSelectionState("MULTI_SELECTION", 1);
        multi.selectedCount.set(5);
        assertTrue(multi.isMultiSelection());
        assertTrue(multi.canSubmit());
    }

    @Test
    public void timestampsAreKeptForTheLatestHundredKeysOnly() {
        TimestampCache cache = new TimestampCache();
        for (int i = 0; i <= 100; i++) {
            cache.recordTimestamp("k" + i);
        }
        assertEquals(0L, cache.getTimestamp("k0"));
        assertTrue(cache.getTimestamp("k100") > 0);
        assertEquals(100, cache.timestamps.size());
    }
}
