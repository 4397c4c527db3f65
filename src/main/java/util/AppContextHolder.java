package util;

import android.content.Context;

/** Keeps the application context for helpers that run outside any screen (toasts). */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    private Context context;

    private AppContextHolder() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
