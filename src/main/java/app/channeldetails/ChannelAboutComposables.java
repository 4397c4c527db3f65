/*
 * Holds two shared composable lambdas, the about-screen error view and the outlined-button text.
 * Each is built once at class load by y1.c_2.c with its own key and returned by a getter.
 */
package app.channeldetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChannelAboutComposables {

    public static final ChannelAboutComposables INSTANCE = new ChannelAboutComposables();

    public static Function2 errorViewLambda = y1.c_2.c(1960391214, false, ErrorViewLambda.INSTANCE);

    public static Function3 outlinedButtonLambda = y1.c_2.c(-1638586352, false, OutlinedButtonLambda.INSTANCE);

    public final Function2 getErrorViewLambda() {
        return errorViewLambda;
    }

    public final Function3 getOutlinedButtonLambda() {
        return outlinedButtonLambda;
    }
}
