package feed;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingSource;

public final class CacheDataSource {
    public final CacheApplicationDataBase database;

    @Inject
    public CacheDataSource(CacheApplicationDataBase mDatabase) {
        Intrinsics.checkNotNullParameter(mDatabase, "mDatabase");
        database = mDatabase;
    }

    /**
     * Cached rows are keyed by account and bucket together. The lookup is delegated to
     * getCommandsDao().queryOrCache.
     */
    public final PagingSource loadCached(String phoenixAccountId, String bucketKey) {
        return database.getCommandsDao().queryOrCache(phoenixAccountId, bucketKey);
    }
}
