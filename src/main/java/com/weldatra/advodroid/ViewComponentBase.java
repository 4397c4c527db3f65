/*
 * Hilt's view-level component type, adding no entry points of its own.
 */
package com.weldatra.advodroid;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {
}
