/*
 * Builds AssistantEntry rows from a bootstrap response and stores them through the abstract
 * SyncDao operations, leaving the queries to a Room subclass. seedFromBootstrap walks the response
 * in order, gives each entry its position and a program-scoped label, and inserts it.
 */
package app.assistant3;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.assistantredux.AssistantItemType;

import assistant.AssistantEntry;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BootstrapDaoBase implements SyncDao<AssistantEntry> {


    public abstract LiveData<List<AssistantEntry>> observeAll();

    public abstract void deleteByProgram(String programId);

    public abstract Single<List<AssistantEntry>> findByProgram(String programId);

    /**
     * Every entry is built, labelled, then stored, replacing the stored entry of its label.
     * bootStrapResponse must not be null.
     */
    public void seedFromBootstrap(List<? extends AssistantBootStrapItem> bootStrapResponse, String programId) {
        Intrinsics.checkNotNullParameter(bootStrapResponse, "bootStrapResponse");

        // i is each item's position in the response, starting at 0, so the third item gets 2.
        int i = 0;
        for (AssistantBootStrapItem item : bootStrapResponse) {
            AssistantEntry entry = new AssistantEntry(AssistantItemType.fromKey(item.type).getValue(), item, i, programId);
            // Label is "<key>_<programId>".
            String label = String.format("%s_%s", Arrays.copyOf(new Object[]{entry.getKey(), programId}, 2));
            Intrinsics.checkNotNullExpressionValue(label, "format(...)");
            entry.setLabel(label);
            // Each entry goes in through its own call, so a failure partway leaves the earlier
            // entries stored unless the caller holds a transaction.
            insertAll(java.util.Collections.singletonList(entry));
            i++;
        }
    }
}
