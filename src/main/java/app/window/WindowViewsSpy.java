package app.window;

import android.annotation.SuppressLint;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import logging.Logger;

/**
 * Replaces the window manager's list of root views (WindowManagerGlobal.mViews) with the list the
 * swap function makes from it. Where the platform does not expose that list, nothing is swapped.
 */
public final class WindowViewsSpy {
    public static final WindowViewsSpy INSTANCE = new WindowViewsSpy();

    private WindowViewsSpy() {
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    @SuppressWarnings("unchecked")
    public boolean swapViews(Function1<ArrayList<View>, ? extends ArrayList<View>> swap) {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field views = globalClass.getDeclaredField("mViews");
            views.setAccessible(true);
            ArrayList<View> current = (ArrayList<View>) views.get(global);
            views.set(global, swap.invoke(current));
            return true;
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger.error(e, "Window views cannot be watched");
            return false;
        }
    }
}
