/*
 * Tracks views being added to and removed from a window's view list. It does this by replacing
 * that list with an ArrayList subclass that tells registered listeners about each change.
 * Factory2.create builds the watcher and has WindowViewsSpy swap in its list, seeded with the
 * views already present. Listeners live in a copy-on-write list that the observable list reads on
 * every change.
 */
package app.window;

import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import viewwatch.WatchListener;

public final class ViewWatcher {
    public static final Factory2 FACTORY = new Factory2(null);
    /**
     * Iteration walks a snapshot, so listeners can be added or removed while a notification is
     * running.
     */
    public final CopyOnWriteArrayList<WatchListener> listeners;
    public final ObservableViewList watchedViews;

    private ViewWatcher() {
        this.listeners = new CopyOnWriteArrayList<>();
        this.watchedViews = new ObservableViewList();
    }

    public ViewWatcher(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final ObservableViewList access$getWatchedViews(ViewWatcher viewWatcher) {
        return viewWatcher.watchedViews;
    }

    public final CopyOnWriteArrayList<WatchListener> getListeners() {
        return this.listeners;
    }

    public static final class Factory2 {
        private Factory2() {
        }

        public Factory2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ViewWatcher create() {
            final ViewWatcher viewWatcher = new ViewWatcher(null);
            // Replaces the window views list with one that reports additions and removals
            WindowViewsSpy.INSTANCE.swapViews(new Function1<ArrayList<View>, ObservableViewList>() {
                @Override
                public final ViewWatcher.ObservableViewList invoke(ArrayList<View> mViews) {
                    Intrinsics.checkNotNullParameter(mViews, "mViews");
                    ViewWatcher.ObservableViewList watchedViews = ViewWatcher.access$getWatchedViews(viewWatcher);
                    // The views already present are copied in before the observable list takes the
                    // place of the original.
                    watchedViews.addAll(mViews);
                    return watchedViews;
                }
            });
            return viewWatcher;
        }
    }

    /**
     * An inner class, so it reaches the owning watcher's listeners through ViewWatcher.this and
     * needs that instance to exist. Only add(View) and remove(int) notify. remove(Object) removes
     * without a callback.
     */
    public final class ObservableViewList extends ArrayList<View> {

        public ObservableViewList() {
        }

        public boolean addView(View element) {
            Intrinsics.checkNotNullParameter(element, "element");
            for (WatchListener watchListener : ViewWatcher.this.getListeners()) {
                // Listeners hear about an addition before the view is actually in the list.
                watchListener.onViewChanged(element, true);
            }
            return super.add(element);
        }

        @Override
        public final boolean contains(Object obj) {
            // Any argument that is not a View, null included, reports false. The same holds for -1
            // in indexOf and lastIndexOf.
            if (obj instanceof View) {
                return containsView((View) obj);
            }
            return false;
        }

        public boolean containsView(View view) {
            return super.contains(view);
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof View) {
                return indexOfView((View) obj);
            }
            return -1;
        }

        public int indexOfView(View view) {
            return super.indexOf(view);
        }

        @Override
        public final int lastIndexOf(Object obj) {
            if (obj instanceof View) {
                return lastIndexOfView((View) obj);
            }
            return -1;
        }

        public int lastIndexOfView(View view) {
            return super.lastIndexOf(view);
        }

        public boolean removeView(View view) {
            return super.remove(view);
        }

        @Override
        public final boolean remove(Object obj) {
            if (obj instanceof View) {
                return removeView((View) obj);
            }
            return false;
        }

        @Override
        public boolean add(View view) {
            return addView(view);
        }

        @Override
        public View remove(int i) {
            // Listeners are told after the removal, with the removed view and false.
            Object remove = super.remove(i);
            Intrinsics.checkNotNullExpressionValue(remove, "super.removeAt(index)");
            View view = (View) remove;
            for (WatchListener watchListener : ViewWatcher.this.getListeners()) {
                watchListener.onViewChanged(view, false);
            }
            return view;
        }

        public int getSize() {
            return super.size();
        }

        @Override
        public final int size() {
            return getSize();
        }
    }
}
