/*
 * Stores assistant actions per program: subclasses supply the read, observe and delete queries,
 * while saveActions tags each action with its program, gives it a composite primary key and writes
 * the whole batch through insertAll from SyncDao.
 */
package app.assistant3;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.assistant.AssistantActions;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;

public abstract class AssistantActionsStore implements SyncDao<AssistantActions> {
    public abstract Single<AssistantActions> getActions(String type, String programId);

    public abstract LiveData<List<AssistantActions>> observeActions();

    public abstract void deleteActions(String programId);

    public void saveActions(List<AssistantActions> actionsBootStrapResponse, String programId) {
        for (AssistantActions assistantActions : actionsBootStrapResponse) {
            assistantActions.programId = programId;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // The key is the action and the program id joined by an underscore, so action "open"
            // in program "p1" becomes "open_p1" and the same action in two programs gets two
            // distinct keys.
            String format = String.format("%s_%s", Arrays.copyOf(new Object[]{assistantActions.action, programId}, 2));
            assistantActions.setPrimaryKey(format);
        }
        insertAll(actionsBootStrapResponse);
    }
}
