/*
 * Hilt entry point in the fragment component; HiltBaseFragment casts its generated component to
 * this type and calls inject once per instance.
 */
package contentlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ContentListFragmentInjector {
    void inject(ContentListFragment contentListFragment);
}
