/*
 * Declares the deeplink-route DAO contract and prepares routes before they are stored. Each route
 * gets the program id and a key built from its type, and then the whole list goes through
 * insertAll.
 */
package app.assistant3;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;

import java.util.Arrays;
import java.util.List;

public abstract class DeeplinkRouteDao implements SyncDao<AssistantDeeplinkRoute> {

  public abstract void deleteByProgramId(String programId);

  public abstract LiveData observeAll();

  // Assigns each route to the program and keys it as "<type>_<programId>" before storing.
  public void prepareAndInsert(List<AssistantDeeplinkRoute> actionsBootStrapResponse, String programId) {
    for(AssistantDeeplinkRoute it: actionsBootStrapResponse){
      it.programId = programId;
      Object[] objArr = {it.type, programId};
      // Type "open" with program "p1" gives "open_p1"; a null type gives "null_p1".
      String format = String.format("%s_%s", Arrays.copyOf(objArr, 2));
      it.setPrimaryKey(format);
    }
    insertAll(actionsBootStrapResponse);
  }
}
