package app.assistant3;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Operations shared by the Room DAOs, on the entity type T of each DAO.
 */
public interface SyncDao<T> {

  Object insertSuspend(T[] entities, Continuation<? super kotlin.Unit> continuation);

  void insertAll(List<T> list);

  long insertAndReturnId(T entity);

  Object insertAllSuspend(List<T> entities, Continuation<? super kotlin.Unit> continuation);

  void update(T... entities);

  void delete(T... entities);

  void deleteAll(List<T> entities);

  Object deleteSuspend(T[] entities, Continuation<? super kotlin.Unit> continuation);
}
