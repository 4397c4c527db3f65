/*
 * Hilt entry point installed in the activity component. ContentListBaseActivity casts its
 * generated component to this interface and calls inject on itself.
 */
package app.contentlists.di;

import com.weldatra.advodroid.contentlists.ContentListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ContentListActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ContentListInjector {

    void inject(ContentListActivity activity);
}
