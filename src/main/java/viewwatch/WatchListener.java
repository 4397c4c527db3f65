package viewwatch;

import android.view.View;

/** Hears about root views that the window manager adds (added true) or removes. */
public interface WatchListener {
    void onViewChanged(View view, boolean added);
}
