/*
 * Immutable value describing one member, with equality, hash and text form built from all five
 * fields.
 */
package topic;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemberDataModel {
   /**
    * Id and name are marked non-null but not checked; hashCode calls hashCode on both directly, so
    * a null in either makes it throw.
    */
   @NotNull
   public final String memberId;
   @NotNull
   public final String memberName;
   @Nullable
   public final AvatarInfo avatar;
   @Nullable
   public final String department;
   @Nullable
   public final Action action;

   @NotNull
   public final String getMemberName() {
      return this.memberName;
   }

   @Nullable
   public final AvatarInfo getAvatar() {
      return this.avatar;
   }

   @Nullable
   public final String getDepartment() {
      return this.department;
   }

   @Nullable
   public final Action getAction() {
      return this.action;
   }

   /**
    * The eanDeptName argument is stored as department.
    */
   public MemberDataModel(@NotNull String id, @NotNull String name, @Nullable AvatarInfo avatar, @Nullable String eanDeptName, @Nullable Action action) {
      super();
      this.memberId = id;
      this.memberName = name;
      this.avatar = avatar;
      this.department = eanDeptName;
      this.action = action;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemberDataModel)) {
         return false;
      } else {
         MemberDataModel that = (MemberDataModel)other;
         // Two members are equal only when id, name, avatar, department and action all match; a
         // null matches only a null.
         return !Objects.equals(this.memberId, that.memberId) ? false : (!Objects.equals(this.memberName, that.memberName) ? false : (!Objects.equals(this.avatar, that.avatar) ? false : (!Objects.equals(this.department, that.department) ? false : Objects.equals(this.action, that.action))));
      }
   }

   public int hashCode() {

      // Each step multiplies by 31 and adds the next field, using 0 for a null optional field: id
      // "a", name "b" and the rest null give 97*31+98 = 3105, and three more multiplications by 31
      // give 92501055.
      int result = this.memberId.hashCode();
      result = result * 31 + this.memberName.hashCode();
      result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
      result = result * 31 + (this.department == null ? 0 : this.department.hashCode());
      result = result * 31 + (this.action == null ? 0 : this.action.hashCode());
      return result;
   }

   @NotNull
   public String toString() {
      // Labels the fields id and name rather than memberId and memberName.
      return "MemberDataModel(id=" + this.memberId + ", name=" + this.memberName + ", avatar=" + this.avatar + ", department=" + this.department + ", action=" + this.action + ")";
   }
}
