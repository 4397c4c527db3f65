/*
 * Hilt's service-level component type, with no extra entry points added here.
 */
package com.weldatra.advodroid;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent {
}
