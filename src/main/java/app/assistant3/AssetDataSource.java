/*
 * Generic asset store that adds lookups by owner type, as LiveData or Maybe, and a varargs insert.
 */
package app.assistant3;

import androidx.lifecycle.LiveData;

import io.reactivex.Maybe;

public interface AssetDataSource<T> extends SyncDao<T> {

    LiveData getAssetLiveData(String ownerType);

    Maybe getAssetMaybe(String ownerType);

    void insert(Object... items);
}
