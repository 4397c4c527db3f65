/*
 * Stores the empty-inbox actions of one program in place of that program's earlier rows. Each
 * action gets the program id and a primary key built from its title and program id. The program's
 * old rows are then deleted and the list is inserted.
 */
package app.assistant3;

import com.weldatra.advodroid.api.model.assistant.AssistantEmptyInboxAction;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;

public abstract class AbstractEmptyInboxDao implements SyncDao<AssistantEmptyInboxAction> {

  public void prepareAndInsert(List<? extends AssistantEmptyInboxAction> actionsEmptyInbox, String programId) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionsEmptyInbox, "actionsEmptyInbox");
    for (AssistantEmptyInboxAction action: actionsEmptyInbox) {
      action.setProgramId(programId);
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // programId is set first so that the key uses it: title Inbox in program p1 gives Inbox_p1,
      // and a null title gives null_p1. Two actions with one title in one program get the same
      // key.
      String primaryKey = String.format("%s_%s",
              Arrays.copyOf(new Object[]{action.getTitle(), action.getProgramId()}, 2));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primaryKey, "format(...)");
      action.setPrimaryKey(primaryKey);
    }
    deleteByProgramId(programId);
    insertAll((List<AssistantEmptyInboxAction>) actionsEmptyInbox);
  }

  public abstract void deleteByProgramId(String programId);

  public abstract Single<List<AssistantEmptyInboxAction>> queryByProgramId(String programId);
}
