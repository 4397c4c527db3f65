/*
 * Sits at the root of Hilt's scope chain. Besides being the SingletonComponent, it hands out the
 * ActivityRetainedComponent and ServiceComponent builders and supplies the FragmentGetContextFix
 * flag entry point. It also implements ApplicationInjector and AppEntryPoint, so application
 * injection and app-wide lookups go through it.
 */
package com.weldatra.advodroid;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.injection.app.AppEntryPoint;

public abstract class SingletonComponentBase implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ApplicationInjector, AppEntryPoint, GeneratedComponent {
}
