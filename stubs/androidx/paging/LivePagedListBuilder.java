// Stand-in for paging-runtime's androidx.paging.LivePagedListBuilder (no paging-runtime 3 is served): a LiveData of
// PagedLists built on paging-common, rebuilt whenever the data source is invalidated.
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public final class LivePagedListBuilder<Key, Value> {
    private static final Executor FETCH = Executors.newSingleThreadExecutor();
    // The first page is loaded while the list is built, through FETCH: building on FETCH too would wait on itself.
    // A thread for each build, so that a first page that never comes (its screen closed) holds up no other list.
    private static final Executor BUILD = Executors.newCachedThreadPool();

    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;
    private PagedList.BoundaryCallback<Value> boundaryCallback;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
        this.factory = factory;
        this.config = config;
    }

    public LivePagedListBuilder(DataSource.Factory<Key, Value> factory, int pageSize) {
        this(factory, new PagedList.Config.Builder().setPageSize(pageSize).build());
    }

    /** Told when a built list reaches the end of its loaded data. */
    public LivePagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
        return this;
    }

    public LiveData<PagedList<Value>> build() {
        Handler main = new Handler(Looper.getMainLooper());
        Executor notify = main::post;
        return new LiveData<PagedList<Value>>() {
            private DataSource<Key, Value> source;
            private final DataSource.InvalidatedCallback onInvalidated = () -> main.post(this::load);

            @Override
            protected void onActive() {
                if (getValue() == null) {
                    load();
                }
            }

            private void load() {
                if (source != null) {
                    source.removeInvalidatedCallback(onInvalidated);
                }
                source = factory.create();
                source.addInvalidatedCallback(onInvalidated);
                DataSource<Key, Value> current = source;
                BUILD.execute(() -> {
                    PagedList<Value> list = new PagedList.Builder<Key, Value>(current, config)
                            .setNotifyExecutor(notify)
                            .setFetchExecutor(FETCH)
                            .setBoundaryCallback(boundaryCallback)
                            .build();
                    postValue(list);
                });
            }
        };
    }
}
