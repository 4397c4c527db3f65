/*
 * Immutable wrapper around a list of shortcuts; its equality, hash and text form all come from the
 * list.
 */
package topic;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelShortcutsDataModel {
   @NotNull
   public final List<ShortcutsDataModel> shortcuts;

   @NotNull
   public final List<ShortcutsDataModel> getShortcuts() {
      return this.shortcuts;
   }

   public ChannelShortcutsDataModel(@NotNull List shortcuts) {
      super();
      this.shortcuts = shortcuts;
   }

   public ChannelShortcutsDataModel() {
      // The no-argument form starts with an empty list.
      this(CollectionsKt.emptyList());
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelShortcutsDataModel)) {
         return false;
      } else {
         ChannelShortcutsDataModel that = (ChannelShortcutsDataModel)other;
         // List equality compares elements in order through ShortcutsDataModel.equals, so the same
         // shortcuts in a different order are not equal.
         return Objects.equals(this.shortcuts, that.shortcuts);
      }
   }

   public int hashCode() {
      return this.shortcuts.hashCode();
   }

   @NotNull
   public String toString() {
      return "ChannelShortcutsDataModel(shortcuts=" + this.shortcuts + ")";
   }
}
