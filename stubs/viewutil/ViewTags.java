// Stand-in for data binding's ListenerUtil (not served): a listener kept on a view under a tag id.
package viewutil;

import android.view.View;

public final class ViewTags {
    private ViewTags() {}

    public static Object getTag(View view, int id) {
        return view.getTag(id);
    }

    /** Keeps the listener on the view and returns the one it replaces. */
    public static Object setTag(View view, Object listener, int id) {
        Object old = view.getTag(id);
        view.setTag(id, listener);
        return old;
    }
}
