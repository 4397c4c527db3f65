// Stand-in for androidx.loader.app.LoaderManager under a shortened package: it wraps the real manager; d is restartLoader.
package m5;

import android.os.Bundle;

import n5.Loader;

public final class LoaderManager {
    public final androidx.loader.app.LoaderManager manager;

    private LoaderManager(androidx.loader.app.LoaderManager manager) {
        this.manager = manager;
    }

    public static LoaderManager of(androidx.loader.app.LoaderManager manager) {
        return manager == null ? null : new LoaderManager(manager);
    }

    /** restartLoader. */
    public <D> androidx.loader.content.Loader<D> d(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return manager.restartLoader(id, args, callbacks);
    }

    /** LoaderManager.LoaderCallbacks, its loaders seen as n5.Loader. */
    public interface LoaderCallbacks<D> extends androidx.loader.app.LoaderManager.LoaderCallbacks<D> {
        @Override
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);

        @Override
        default void onLoadFinished(androidx.loader.content.Loader<D> loader, D data) {
            onLoadFinished((Loader<D>) loader, data);
        }

        @Override
        default void onLoaderReset(androidx.loader.content.Loader<D> loader) {
            onLoaderReset((Loader<D>) loader);
        }
    }
}
