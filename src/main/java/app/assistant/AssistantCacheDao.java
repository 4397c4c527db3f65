package app.assistant;

import app.assistant3.SyncDao;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PositionalDataSource;

/**
 * DAO for assistant cache rows.
 */
public abstract class AssistantCacheDao implements SyncDao<AssistantCacheEntry> {

    /**
     * Inserts the given rows, first removing all rows of the list type on a full refresh.
     */
    public void replaceItems(List<AssistantCacheEntry> items, boolean isFullRefresh, String listType) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(listType, "listType");
        // Without a full refresh, rows of this list type that are missing from items are kept.
        // AssistantCacheDaoImpl runs the delete and the insert in one transaction.
        if(isFullRefresh)deleteByListType(listType);
        insertAll(items);
    }

    /**
     * Delete all items for a listType.
     */
    public abstract void deleteByListType(String listType);

    /**
     * Delete a single item by its objectId.
     */
    public abstract void deleteById(String objectId);

    public abstract PositionalDataSource queryByListType(String listType);
}
