/*
 * Caches API button models in the assistant_commands_cache table through Room and reads them back.
 * The constructor builds four entity adapters and one shared clear statement over the given
 * database. Each adapter binds a CachedButton's id, its button text and the model serialized to a
 * string by the shared RoomTypeConverter. Every write runs inside a database transaction. Reads
 * turn the stored string back into an ApiButtonModel, either as LiveData that re-queries when the
 * table changes or as an RxJava Single. replaceAll runs the parent's clear-then-insert steps in
 * one transaction, so both commit or roll back together.
 */
package app.assistant;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

public final class AssistantCommandsDao extends AssistantCommandsRepository {
   /**
    * Shared by all adapter binds and by both read queries, so stored strings are written and
    * parsed by the same converter instance.
    */
   public final RoomTypeConverter typeConverter = new RoomTypeConverter();
   public final RoomDatabase database;
   /**
    * Used by insertAll and insertSuspend; a row that conflicts on a key or unique column is
    * replaced, so re-caching a button overwrites the old data.
    */
   public final EntityInsertionAdapter insertionAdapter;
   /**
    * Used only by insertAndReturnId; a conflicting row is left in place and the new one is
    * dropped.
    */
   public final EntityInsertionAdapter insertOrIgnoreAdapter;
   public final EntityDeletionOrUpdateAdapter deletionAdapter;
   public final EntityDeletionOrUpdateAdapter updateAdapter;
   /**
    * One statement object reused across clearAll calls through acquire and release.
    */
   public final SharedSQLiteStatement clearAllStatement;

   public AssistantCommandsDao(RoomDatabase database) {
      this.database = database;
      insertionAdapter = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // Placeholder order is 1 id, 2 button text (stored in `_id`), 3 serialized model, and
            // bindButton must bind in that same order.
            return "INSERT OR REPLACE INTO `assistant_commands_cache` (`id`,`_id`,`cached_commands_data`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindButton(statement, (CachedButton) entity);
         }

         public void bindButton(SupportSQLiteStatement statement, CachedButton button) {
            // Null fields are bound as SQL NULL rather than passed to bindString.
            if (button.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, button.getId());
            }
            if (button.getButtonText() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, button.getButtonText());
            }
            // The whole model is stored as one string; a null result from the converter becomes
            // SQL NULL.
            String data = AssistantCommandsDao.getTypeConverter(AssistantCommandsDao.this).apiButtonToString(button.getButton());
            if (data == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, data);
            }
         }
      };
      insertOrIgnoreAdapter = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // Same columns and binding as the REPLACE adapter; only the conflict rule differs.
            return "INSERT OR IGNORE INTO `assistant_commands_cache` (`id`,`_id`,`cached_commands_data`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindButton(statement, (CachedButton) entity);
         }

         public void bindButton(SupportSQLiteStatement statement, CachedButton button) {
            if (button.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, button.getId());
            }
            if (button.getButtonText() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, button.getButtonText());
            }
            String data = AssistantCommandsDao.getTypeConverter(AssistantCommandsDao.this).apiButtonToString(button.getButton());
            if (data == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, data);
            }
         }
      };
      deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // Rows are matched by id alone, so this adapter binds only the first field.
            return "DELETE FROM `assistant_commands_cache` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindButton(statement, (CachedButton) entity);
         }

         public void bindButton(SupportSQLiteStatement statement, CachedButton button) {
            if (button.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, button.getId());
            }
         }
      };
      updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // Placeholders 1 to 3 are the new values and 4 is the WHERE id. Both id placeholders
            // come from getId, so an update cannot move a row to another id. OR ABORT makes a
            // constraint violation fail the statement.
            return "UPDATE OR ABORT `assistant_commands_cache` SET `id` = ?,`_id` = ?,`cached_commands_data` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindButton(statement, (CachedButton) entity);
         }

         public void bindButton(SupportSQLiteStatement statement, CachedButton button) {
            if (button.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, button.getId());
            }
            if (button.getButtonText() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, button.getButtonText());
            }
            String data = AssistantCommandsDao.getTypeConverter(AssistantCommandsDao.this).apiButtonToString(button.getButton());
            if (data == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, data);
            }
            // The WHERE clause matches on the original id.
            if (button.getId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, button.getId());
            }
         }
      };
      clearAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Has no WHERE clause, so every cached row is removed.
            return "DELETE FROM assistant_commands_cache";
         }
      };
   }

   /**
    * Static accessor through which the anonymous query callables reach the dao's database.
    */
   public static RoomDatabase getDatabase(AssistantCommandsDao dao) {
      return dao.database;
   }

   public static RoomTypeConverter getTypeConverter(AssistantCommandsDao dao) {
      return dao.typeConverter;
   }

   /**
    * Reaches the inherited replaceAll through the private superReplaceAll; the overriding
    * replaceAll calls it inside its own transaction.
    */
   public static void callSuperReplaceAll(AssistantCommandsDao dao, List list, boolean clearOnNewFetch) {
      dao.superReplaceAll(list, clearOnNewFetch);
   }

   /**
    * No extra type converters are declared, so the list is empty.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insertAll(List list) {
      // Room throws here when called on the main thread unless main-thread queries are allowed.
      database.assertNotMainThread();
      database.beginTransaction();
      try {
         // Each item goes through the REPLACE adapter; one transaction means a failure partway
         // through rolls back the whole list.
         insertionAdapter.insert(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public LiveData observeCachedCommands() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT cached_commands_data FROM assistant_commands_cache", 0);
      // Room re-runs the callable each time the named table is invalidated by a write; false means
      // the query runs outside a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"assistant_commands_cache"}, false, new Callable() {
         @Override
         public List call() {
            Cursor cursor = DBUtil.query(AssistantCommandsDao.getDatabase(AssistantCommandsDao.this), query, false, null);
            List list;
            try {
               // Sized to the row count; each row yields one model, and a NULL column is passed to
               // the converter as null.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String data = cursor.isNull(0) ? null : cursor.getString(0);
                  list.add(AssistantCommandsDao.getTypeConverter(AssistantCommandsDao.this).apiButtonFromString(data));
               }
            } finally {
               cursor.close();
            }
            return list;
         }

         // The LiveData may run the query many times, so the pooled query is released only when
         // the callable is collected.
         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   @Override
   public Single findById(String id) {
      // The query is acquired and bound once when findById is called; the Single runs it on each
      // subscription.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT cached_commands_data FROM assistant_commands_cache  WHERE id =?", 1);
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }
      return RxRoom.createSingle(new Callable() {
         @Override
         public ApiButtonModel call() {
            ApiButtonModel model = null;
            Cursor cursor = DBUtil.query(AssistantCommandsDao.getDatabase(AssistantCommandsDao.this), query, false, null);
            try {
               // Only the first row is read. For example, findById with an id that has no row, or
               // whose data converts to null, makes the Single fail with EmptyResultSetException
               // instead of emitting null.
               if (cursor.moveToFirst()) {
                  String data = cursor.isNull(0) ? null : cursor.getString(0);
                  model = AssistantCommandsDao.getTypeConverter(AssistantCommandsDao.this).apiButtonFromString(data);
               }
               if (model == null) {
                  throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
               }
            } finally {
               cursor.close();
            }
            return model;
         }

         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   @Override
   public void replaceAll(List items, boolean clearOnNewFetch) {
      // The parent's replaceAll calls this dao's clearAll and insertAll, which each open a
      // transaction nested in this one. Nothing is committed until the outer transaction ends, so
      // a failed insert also undoes the clear.
      database.beginTransaction();
      try {
         callSuperReplaceAll(this, items, clearOnNewFetch);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void clearAll() {
      database.assertNotMainThread();
      // Returns the shared statement object.
      SupportSQLiteStatement statement = clearAllStatement.acquire();
      try {
         database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         // Released in the outer finally so the statement is returned even if the delete or the
         // commit throws.
         clearAllStatement.release(statement);
      }
   }

   private void superReplaceAll(List items, boolean clearOnNewFetch) {
      super.replaceAll(items, clearOnNewFetch);
   }

   @Override
   public Object insertSuspend(Object[] entities, kotlin.coroutines.Continuation continuation) {
      // Room runs the block in a transaction on its own executor and suspends the caller until it
      // finishes; the block returns Unit.
      return androidx.room.CoroutinesRoom.execute(database, true, () -> {
         database.beginTransaction();
         try {
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return kotlin.Unit.INSTANCE;
      }, continuation);
   }

   @Override
   public long insertAndReturnId(Object entity) {
      // Room checks here that the call is not made inside a suspending transaction.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // Unlike insertAll, this uses the IGNORE adapter; the row id of the insert is returned.
         long id = insertOrIgnoreAdapter.insertAndReturnId(entity);
         database.setTransactionSuccessful();
         return id;
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public Object insertAllSuspend(List entities, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, () -> {
         // insertAll opens its own transaction, nested in the one execute starts, and its
         // main-thread check passes because the block runs on Room's executor.
         insertAll(entities);
         return kotlin.Unit.INSTANCE;
      }, continuation);
   }

   @Override
   public void update(Object... entities) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // The UPDATE runs once per entity; an entity whose id matches no row changes nothing.
         updateAdapter.handleMultiple(entities);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void delete(Object... entities) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         deletionAdapter.handleMultiple(entities);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void deleteAll(List entities) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // Same deletion adapter as delete, applied to a List instead of varargs.
         deletionAdapter.handleMultiple(entities);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public Object deleteSuspend(Object[] entities, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, () -> {
         // delete opens its own transaction nested inside the one execute starts.
         delete(entities);
         return kotlin.Unit.INSTANCE;
      }, continuation);
   }
}
