/*
 * Declares the inject method that the fragment's Hilt component implements;
 * Hilt_BottomSheetOverFlowMenu casts its component to this type to fill the sheet's fields.
 */
package overflowmenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetOverFlowMenu.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetOverFlowMenuInjector {
  void injectBottomSheetOverFlowMenu(BottomSheetOverFlowMenu fragment);
}
