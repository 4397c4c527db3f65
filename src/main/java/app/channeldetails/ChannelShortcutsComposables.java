/*
 * Keeps one shared composable, the empty-shortcuts message, built once at class load from
 * ShortcutsEmptyLambda and returned by its getter.
 */
package app.channeldetails;

import kotlin.jvm.functions.Function2;

public final class ChannelShortcutsComposables {

    public static final ChannelShortcutsComposables INSTANCE = new ChannelShortcutsComposables();

    public static Function2 shortcutsEmptyLambda = y1.c_2.c(1494552601, false, ShortcutsEmptyLambda.INSTANCE);

    public final Function2 getShortcutsEmptyLambda() {
        return shortcutsEmptyLambda;
    }
}
