/*
 * Declares the cache operations the DAO implements and supplies the default replaceAll, which
 * clears the table only when asked and then inserts every item.
 */
package app.assistant;

import androidx.lifecycle.LiveData;

import app.assistant3.SyncDao;

import io.reactivex.Single;

import java.util.List;

public abstract class AssistantCommandsRepository implements SyncDao {

   public abstract Single findById(String id);

   public abstract LiveData observeCachedCommands();

   public void replaceAll(List items, boolean clearOnNewFetch) {
      if (clearOnNewFetch) {
         this.clearAll();
      }

      this.insertAll(items);
   }

   public abstract void clearAll();
}
