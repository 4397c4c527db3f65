package app.assistant3;

import java.util.List;

/**
 * Operations shared by the Room DAOs.
 */
public interface SyncDao {

  Object insertSuspend(Object[] entities, em.d_2 continuation);

  /**
   * Takes a raw List, so the compiler does not catch a list of the wrong entity type.
   */
  void insertAll(List list);

  long insertAndReturnId(Object entity);

  Object insertAllSuspend(List entities, em.d_2 continuation);

  void update(Object... entities);

  void delete(Object... entities);

  void deleteAll(List entities);

  Object deleteSuspend(Object[] entities, em.d_2 continuation);
}
