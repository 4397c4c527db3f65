/*
 * A read-only view of settings state: a sections map and a search flag. SettingsStateImpl is the
 * value implementation that SettingsViewModelState.toSettingsState returns. Its equality and
 * hashing cover both fields.
 */
package app.preferences;

import java.util.Map;

public interface SettingsState {
  Map getSections();
  
  boolean isSearchEnabled();

  final class SettingsStateImpl implements SettingsState {
    public final Map sections;
    
    public final boolean searchEnabled;
    
    public SettingsStateImpl(Map sections, boolean searchEnabled) {
      // The null check lets hashCode and equals use the map without guarding it.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sections, "sections");
      this.sections = sections;
      this.searchEnabled = searchEnabled;
    }

    public Map getSections() {
      return sections;
    }

    public boolean isSearchEnabled() {
      return searchEnabled;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } ;
      // Only another SettingsStateImpl can be equal, so a SettingsViewModelState with the same
      // fields is not.
      if (!(other instanceof SettingsStateImpl)) {
        return false;
      } ;
      SettingsStateImpl that = (SettingsStateImpl)other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(sections, that.sections)) {
        return false;
      } ;
      if (searchEnabled != that.searchEnabled) {
        return false;
      } ;
      return true;
    }

    public int hashCode() {
      // Example: an empty map hashes to 0, so the result is 1231 with search on and 1237 with it
      // off.
      int result = sections.hashCode() * 31;
      return result + Boolean.hashCode(searchEnabled);
    }

    public String toString() {
      Map sectionMap = sections;
      boolean isSearchEnabled = searchEnabled;
      return "SectionSettings(sections=" + sectionMap + ", isSearchEnabled=" + isSearchEnabled + ")";
    }
  }
}
