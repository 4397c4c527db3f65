/*
 * Immutable shortcut entry in which every field may be null. Equality compares all six fields in
 * declared order, and the hash combines them the same way, so the two stay consistent.
 */
package topic;

import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShortcutsDataModel {
   @Nullable
   public final String type;
   @Nullable
   public final String name;
   /**
    * Boxed, so null means no position, and equality compares values.
    */
   @Nullable
   public final Integer position;
   @Nullable
   public final String description;
   @Nullable
   public final String iconUrl;
   @Nullable
   public final Action action;

   @Nullable
   public final String getIconUrl() {
      return this.iconUrl;
   }

   @Nullable
   public final Action getAction() {
      return this.action;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final Integer getPosition() {
      return this.position;
   }


   /**
    * Parameters are stored as given, with no defaults or checks.
    */
   public ShortcutsDataModel(@Nullable String type, @Nullable String name, @Nullable Integer position, @Nullable String description, @Nullable String iconUrl, @Nullable Action action) {
      super();
      this.type = type;
      this.name = name;
      this.position = position;
      this.description = description;
      this.iconUrl = iconUrl;
      this.action = action;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortcutsDataModel)) {
         return false;
      } else {
         ShortcutsDataModel that = (ShortcutsDataModel)other;
         // Objects.equals treats two nulls as equal, so two all-null shortcuts are equal.
         if (!Objects.equals(this.type, that.type)) {
            return false;
         } else if (!Objects.equals(this.name, that.name)) {
            return false;
         } else if (!Objects.equals(this.position, that.position)) {
            return false;
         } else if (!Objects.equals(this.description, that.description)) {
            return false;
         } else if (!Objects.equals(this.iconUrl, that.iconUrl)) {
            return false;
         } else {
            return Objects.equals(this.action, that.action);
         }
      }
   }

   public int hashCode() {
      // A null contributes 0 at each step: with only name "a" set, 97 is multiplied by 31 four
      // times to give 89581537, and an all-null shortcut hashes to 0.
      int result = this.type == null ? 0 : this.type.hashCode();
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
      result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
      result = result * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
      result = result * 31 + (this.action == null ? 0 : this.action.hashCode());
      return result;
   }

   @NotNull
   public String toString() {
      // The text form lists all six fields and prints null for unset ones.
      return "ShortcutsDataModel(type=" + this.type + ", name=" + this.name + ", position=" + this.position + ", description=" + this.description + ", iconUrl=" + this.iconUrl + ", action=" + this.action + ")";
   }
}
