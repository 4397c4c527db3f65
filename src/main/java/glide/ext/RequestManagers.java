package glide.ext;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class RequestManagers {
    /**
     * Each overload casts the manager to GlideRequestManager. If the returned manager is not that
     * type, the cast throws ClassCastException.
     */
    public static GlideRequestManager requestManagerFor(Activity activity) {
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(activity);
        return requestManager;
    }


    public static GlideRequestManager requestManagerFor(Fragment fragment) {
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(fragment);
        return requestManager;
    }


    public static GlideRequestManager requestManagerFor(Context context) {
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(context);
        return requestManager;
    }


    public static GlideRequestManager requestManagerFor(View view) {
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(view);
        return requestManager;
    }


    /**
     * This takes a distinct name, so callers holding an androidx Fragment call it explicitly.
     */
    public static GlideRequestManager requestManagerFor2(androidx.fragment.app.Fragment fragment) {
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(fragment);
        return requestManager;
    }


    public static GlideRequestManager requestManagerFor(androidx.fragment.app.h_2 fragmentActivity) {
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(fragmentActivity);
        return requestManager;
    }

    /**
     * Static helpers only; the private constructor prevents instances.
     */
    private RequestManagers() {
    }
}
