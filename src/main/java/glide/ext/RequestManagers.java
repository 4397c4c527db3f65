/*
 * Gets Glide's request manager for each kind of host through Glide.with and casts it to
 * GlideRequestManager; GlideImages.requestManagerFor picks the overload by runtime type. Each cast
 * assumes Glide.with returned a GlideRequestManager, otherwise it throws ClassCastException.
 */
package glide.ext;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class RequestManagers {
    public static GlideRequestManager requestManagerFor(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }


    public static GlideRequestManager requestManagerFor(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }


    public static GlideRequestManager requestManagerFor(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }


    public static GlideRequestManager requestManagerFor(View view) {
        return (GlideRequestManager) Glide.with(view);
    }


    public static GlideRequestManager requestManagerFor2(androidx.fragment.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }


    public static GlideRequestManager requestManagerFor(androidx.fragment.app.h_2 fragmentActivity) {
        return (GlideRequestManager) Glide.with(fragmentActivity);
    }

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private RequestManagers() {
    }
}
