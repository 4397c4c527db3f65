/*
 * Hilt's component for views tied to a fragment; it declares no additional entry points.
 */
package com.weldatra.advodroid;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent, GeneratedComponent {
}
