/*
 * Creates launchers that hold an Activity, and optionally a Fragment, only weakly, and writes a
 * picker result Intent into an ActivityHelper. A single Helper, built in the static block, holds
 * the logic. The static methods and the alias methods on Helper all forward to forActivity or
 * deliverResult. A launcher produces a FieldName request from a MIME type set and a capture flag.
 * deliverResult works on the result: it pulls the selection out of the Intent's bundle and hands
 * it to the collection.
 */
package app.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cursorloader.ActivityHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerLauncher {
    public static final int SPAN_COUNT;
    public static final Helper Companion;
    /**
     * Weak references let the Activity and Fragment be garbage-collected while this launcher is
     * still held, so get() may return null.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public static final class Helper {
        private Helper() {
        }

        public Helper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a launcher with no fragment, so fragmentRef wraps null.
         */
        public final MediaPickerLauncher forActivity(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new MediaPickerLauncher(activity, null, null);
        }

        public final MediaPickerLauncher create(Activity activity) {
            return forActivity(activity);
        }

        public final MediaPickerLauncher from(Activity activity) {
            return forActivity(activity);
        }

        public final void applyResult(ActivityHelper collection, Intent data) {
            deliverResult(collection, data);
        }

        public final void handleResult(ActivityHelper collection, Intent data) {
            deliverResult(collection, data);
        }

        /**
         * If the bundle or the list is missing, a new empty list is returned, so the result is
         * never null; data itself must not be null, since it is read before any check.
         */
        public final ArrayList getSelectedItems(Intent data) {
            Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
            ArrayList parcelableArrayList = resultBundle != null ? resultBundle.getParcelableArrayList("state_selection") : null;
            if (parcelableArrayList == null) {
                parcelableArrayList = new ArrayList();
            }
            return parcelableArrayList;
        }

        public final void deliverResult(ActivityHelper collection, Intent data) {
            Intrinsics.checkNotNullParameter(collection, "collection");
            Intrinsics.checkNotNullParameter(data, "data");
            // The collection's own current type is read and passed back together with the
            // extracted items.
            collection.overwrite(getSelectedItems(data), collection.getCollectionType());
        }
    }

    public static MediaPickerLauncher forActivity(Activity activity) {
        return Companion.forActivity(activity);
    }

    public static void deliverResult(ActivityHelper collection, Intent data) {
        Companion.deliverResult(collection, data);
    }

    public MediaPickerLauncher(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    // Overload used by the companion; the marker only sets it apart from the two-argument form.
    public MediaPickerLauncher(Activity activity, Fragment fragment, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, fragment);
    }

    /**
     * Only mimeTypes is checked for null; the new FieldName receives this launcher, the set and
     * the capture flag.
     */
    public final FieldName newRequest(Set mimeTypes, boolean captureEnabled) {
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        return new FieldName(this, mimeTypes, captureEnabled);
    }

    static {
        // The one Helper used by every static entry point is created here with a null marker,
        // before SPAN_COUNT is assigned.
        final Helper companion = new Helper(null);
        Companion = companion;
        SPAN_COUNT = 8;
    }
}
