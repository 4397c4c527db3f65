/*
 * Holds the four composable lambdas that the program list uses. Each wraps one stateless singleton
 * under a key equal to the trace key used in that singleton's render, and each getter returns the
 * static field unchanged.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.jvm.functions.Function3;

import y1.ComposableLambdaKt;

public final class ProgramListComposables {

    public static final ProgramListComposables INSTANCE = new ProgramListComposables();

    /**
     * The keys must stay equal to the traceEventStart keys in the wrapped classes; LoggedIntoLabel
     * uses 105276956.
     */
    public static Function3 loggedIntoLabel = ComposableLambdaKt.composableLambdaInstance(105276956, false, LoggedIntoLabel.INSTANCE);
    public static Function3 dividerSpacer = ComposableLambdaKt.composableLambdaInstance(496457367, false, DividerSpacer.INSTANCE);
    public static Function3 optionsHeader = ComposableLambdaKt.composableLambdaInstance(-18142203, false, OptionsHeader.INSTANCE);
    public static Function3 bottomSpacer = ComposableLambdaKt.composableLambdaInstance(-405976658, false, BottomSpacer.INSTANCE);

    public final Function3 getLoggedIntoLabel() {
        return loggedIntoLabel;
    }

    public final Function3 getDividerSpacer() {
        return dividerSpacer;
    }

    public final Function3 getOptionsHeader() {
        return optionsHeader;
    }

    public final Function3 getBottomSpacer() {
        return bottomSpacer;
    }
}
