/*
 * Hilt entry point in the fragment component; HiltBottomSheet.inject casts the generated component
 * to it and calls injectSheet to fill the sheet's injected field.
 */
package app.submit2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SubmitPreferencesSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SubmitSheetEntryPoint {

    void injectSheet(SubmitPreferencesSheet sheet);
}
