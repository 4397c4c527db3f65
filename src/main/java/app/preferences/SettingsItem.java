/*
 * An immutable description of one settings row: title resource, icon resource, visibility flag and
 * click callback. equals, hashCode and toString cover all four values. A second constructor fills
 * in defaults chosen by a bit mask.
 */
package app.preferences;

import com.page.society.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsItem {
  public final int titleResource;
  
  public final int iconResource;
  
  public final boolean visible;
  
  public final kotlin.jvm.functions.Function0 onClick;

  public SettingsItem(int titleResource, int iconResource, boolean isVisible, kotlin.jvm.functions.Function0 onClick) {
    // Rejecting a null callback here lets hashCode call onClick.hashCode without a null check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.titleResource = titleResource;
    this.iconResource = iconResource;
    this.visible = isVisible;
    this.onClick = onClick;
  }

  public final int getTitleResource() {
    return titleResource;
  }

  public final int getIconResource() {
    return iconResource;
  }

  public final boolean isVisible() {
    return visible;
  }

  public final kotlin.jvm.functions.Function0 getOnClick() {
    return onClick;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } ;
    if (!(other instanceof SettingsItem)) {
      return false;
    } ;
    SettingsItem that = (SettingsItem)other;
    if (titleResource != that.titleResource) {
      return false;
    } ;
    if (iconResource != that.iconResource) {
      return false;
    } ;
    if (visible != that.visible) {
      return false;
    } ;
    // Callbacks are compared with areEqual. Two distinct lambda objects therefore make otherwise
    // identical items unequal, unless the lambda class defines its own equals.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(onClick, that.onClick)) {
      return false;
    } ;
    return true;
  }

  public int hashCode() {
    // Example: title 1, icon 2 and visible true give (1*31+2)*31+1231 = 2254.
    int result = (((Integer.hashCode(titleResource) * 31) + Integer.hashCode(iconResource)) * 31) + Boolean.hashCode(visible);
    // Continuing the example, 2254*31 = 69874, then onClick's hash is added.
    result = result * 31 + onClick.hashCode();
    return result;
  }

  public String toString() {
    int title = titleResource;
    int icon = iconResource;
    boolean isVisible = visible;
    kotlin.jvm.functions.Function0 click = onClick;
    return "SettingsItem(titleResource=" + title + ", iconResource=" + icon + ", isVisible=" + isVisible + ", onClick=" + click + ")";
  }

  // Fills in the default icon and visibility for the arguments flagged in the mask
  public SettingsItem(int titleResource, int iconResource, boolean isVisible, kotlin.jvm.functions.Function0 onClick, int defaults, DefaultConstructorMarker marker) {
    // Example: defaults 6 replaces both the icon and the visibility. Bits 1 and 8 have no effect,
    // so the title and callback are always taken as passed.
    this(titleResource, (defaults & 2) != 0 ? R.drawable.ic_vector_profile : iconResource, (defaults & 4) != 0 ? true : isVisible, onClick);
  }
}
