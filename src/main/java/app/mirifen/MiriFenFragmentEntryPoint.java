/*
 * Hilt entry point in the fragment component through which BaseHiltFragment injects a
 * MiriFenPasswordFragment's members.
 */
package app.mirifen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = MiriFenPasswordFragment.class
)
@GeneratedEntryPoint
public interface MiriFenFragmentEntryPoint {
    void inject(MiriFenPasswordFragment fragment);
}
