/*
 * An immutable state holder with a sections map and a search flag. copyWith builds a new instance,
 * and toSettingsState exposes the same two values as a SettingsState. The no-argument constructor
 * goes through the mask constructor, starting with no sections and search enabled.
 */
package app.preferences;


import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsViewModelState {
  public final Map sections;
  
  public final boolean searchEnabled;
  
  public SettingsViewModelState(Map sections, boolean searchEnabled) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sections, "sections");
    this.sections = sections;
    this.searchEnabled = searchEnabled;
  }

  public SettingsViewModelState() {
    // Mask 3 sets both default bits. The null map becomes an empty map and false becomes true
    // before the main constructor's null check runs.
    this(null, false, 3, null);
  }

  /**
   * Both values are required, so a caller changing one field must pass the current value of the
   * other.
   */
  public final SettingsViewModelState copyWith(Map sections, boolean searchEnabled) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sections, "sections");
    return new SettingsViewModelState(sections, searchEnabled);
  }

  public final SettingsState toSettingsState() {
    Map sections = this.sections;
    boolean searchEnabled = this.searchEnabled;
    // The same map reference is handed over. The two objects therefore share one sections map.
    return new SettingsState.SettingsStateImpl(sections, searchEnabled);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } ;
    if (!(other instanceof SettingsViewModelState)) {
      return false;
    } ;
    SettingsViewModelState that = (SettingsViewModelState)other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(sections, that.sections)) {
      return false;
    } ;
    if (searchEnabled != that.searchEnabled) {
      return false;
    } ;
    return true;
  }

  public int hashCode() {
    int result = sections.hashCode() * 31;
    // Example: the default state gives 0*31 + 1231 = 1231.
    return (result + Boolean.hashCode(searchEnabled));
  }

  public String toString() {
    Map sectionMap = sections;
    boolean isSearchEnabled = searchEnabled;
    return "SettingsViewModelState(sections=" + sectionMap + ", isSearchEnabled=" + isSearchEnabled + ")";
  }

  // Defaults to an empty map and enabled search for the arguments flagged in the mask
  public SettingsViewModelState(Map sections, boolean searchEnabled, int defaults, DefaultConstructorMarker marker) {
    // Example: defaults 1 replaces only the map, so the searchEnabled value passed in is kept.
    this((defaults & 1) != 0 ? kotlin.collections.MapsKt.emptyMap() : sections, (defaults & 2) != 0 ? true : searchEnabled);
  }
}
