/*
 * Combines the DeepLinkRegistry and DeeplinkRoutes route tables, in that order, into one list for
 * the superclass.
 */
package com.weldatra.advodroid.deeplinking;

import java.util.Arrays;

public final class CombinedDeepLinkRegistry extends n7.a_2 {

    public CombinedDeepLinkRegistry(DeepLinkRegistry deepLinkRegistry, DeeplinkRoutes deeplinkRoutes) {
        super(Arrays.asList(deepLinkRegistry, deeplinkRoutes));
    }
}
