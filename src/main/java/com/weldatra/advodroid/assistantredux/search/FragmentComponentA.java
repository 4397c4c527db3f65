/*
 * Hilt entry point installed in the fragment component. It exposes the members-injection method
 * that fills the injected fields of FragmentInjectorA.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;




@OriginatingElement(
    topLevelClass = FragmentInjectorA.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentComponentA {
    void inject(FragmentInjectorA injector);
}
