/*
 * Drives a cursor loader for an activity and hands its cursors to a CursorListener. attach must
 * run first: it keeps the activity in a weak reference, takes the activity's support LoaderManager
 * and stores the listener. Without attach, restartLoader does nothing. restartLoader restarts
 * loader 1 with this object as callbacks, so the manager calls onCreateLoader, which clears the
 * delivery flag and builds the loader through CursorLoaderFactory. Finished results go through
 * deliverCursor, which forwards at most one cursor per created loader, and a reset is passed on as
 * onCursorReset.
 */
package cursorloader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import content.CursorLoaderFactory;
import java.lang.ref.WeakReference;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public WeakReference contextRef;
    public CursorListener listener;
    public LoaderManager manager;
    public boolean dataDelivered;
    public int loaderId;
    public static final int STABILITY = 8;
    public static final CursorLoaderCallbacks.CursorLoaderCallbacksCompanion companion = new CursorLoaderCallbacks.CursorLoaderCallbacksCompanion((DefaultConstructorMarker)null);

    @Override
    public Loader onCreateLoader(int i, Bundle bundle) {
        // Cleared here so that the first cursor from the new loader passes the check in
        // deliverCursor.
        dataDelivered = false;
        if (this.contextRef == null) {
            // Reached when attach has not run; the thrown exception names the property mContext.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        // The activity is held weakly, so get returns null once it has been collected, and
        // checkNotNull then throws instead of building a loader.
        Object context = this.contextRef.get();
        Intrinsics.checkNotNull(context);
        return CursorLoaderFactory.companion.createLoader((Context) context);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        deliverCursor(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        // The listener is told only after attach has run and supplied a non-null listener.
        if (this.contextRef != null && this.listener != null) {
            this.listener.onCursorReset();
        }

    }

    public final void restartLoader() {
        // With no manager the call is a no-op; otherwise loader 1 is restarted, which leads back
        // to onCreateLoader and a fresh delivery.
        if (this.manager != null) {
            LoaderManager manager = this.manager;
            manager.restartLoader(1, (Bundle)null, this);
        }

    }

    public final void attach(FragmentActivity activity, CursorListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.contextRef = new WeakReference(activity);
        this.manager = activity.getSupportLoaderManager();
        this.listener = listener;
    }

    public void deliverCursor(Loader loader, Cursor data) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the first result after a loader is created reaches the listener
        if (this.contextRef != null && !this.dataDelivered) {
            // Set even when the listener is null, so a listener attached later gets nothing until
            // a new loader is created.
            this.dataDelivered = true;
            if (this.listener != null) {
                this.listener.onCursorLoaded(data);
            }
        }

    }

    public final int getLoaderId() {
        return this.loaderId;
    }

    public final void setLoaderId(int loaderId) {
        this.loaderId = loaderId;
    }

    public static final class CursorLoaderCallbacksCompanion {
        private CursorLoaderCallbacksCompanion() {
        }

        public CursorLoaderCallbacksCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface CursorListener {
        void onCursorLoaded(Cursor cursor);

        void onCursorReset();
    }
}
