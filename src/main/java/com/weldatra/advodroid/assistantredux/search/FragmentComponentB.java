/*
 * Entry point installed in Hilt's fragment component. Its inject method performs members injection
 * for FragmentInjectorB, the class the annotation names as its origin.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class })
@OriginatingElement(
        topLevelClass = FragmentInjectorB.class
)
@GeneratedEntryPoint
public interface FragmentComponentB {
    void inject(FragmentInjectorB fragmentInjectorB);
}
