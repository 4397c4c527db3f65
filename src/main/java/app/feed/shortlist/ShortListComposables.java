/*
 * Keeps two Compose lambda singletons, each wrapping a loading placeholder lambda under its own
 * fixed key. They are created once in static fields and exposed through getters for the short list
 * card's image slots.
 */
package app.feed.shortlist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

/**
 * Bridge into Compose for Short List Rows
 */
public final class ShortListComposables {

    public static final ShortListComposables INSTANCE = new ShortListComposables();

    public static Function4 shortListTitleSlot = ComposableLambdaKt.composableLambdaInstance(
        -1796971309,
        false,
        ShortListLambda1.INSTANCE
    );

    public static Function4 shortListImageSlot = ComposableLambdaKt.composableLambdaInstance(
        -2062346134,
        false,
        ShortListLambda2.INSTANCE
    );

    public final Function4 getShortListTitleSlot()
    {
        return shortListTitleSlot;
    }

    public final Function4 getShortListImageSlot() {
        return shortListImageSlot;
    }
}
