/*
 * Places the receiving reference relative to two references given at construction and to the
 * parent. In LikesShimmerGridItem, the avatar reference arrives as profileRef and the first line's
 * reference as avatarRef. The lambda is applied to the second placeholder line.
 */
package app.explore.ui;

import kotlin.jvm.functions.Function1;

import x3.d0_2;
import x3.j0_2;
import x3.m_2;
import x3.w1_2;

public final class TextConstraints extends kotlin.jvm.internal.Lambda implements Function1 {
   public final m_2 profileRef;
   public final m_2 avatarRef;

   public TextConstraints(m_2 profileRef, m_2 avatarRef) {
      super(1);
      this.profileRef = profileRef;
      this.avatarRef = avatarRef;
   }

   public final void constrainText(x3.l_2 $this$constrainAs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      w1_2.a($this$constrainAs.e(), this.profileRef.d(), s3.h_2.f(16), 0.0F, 4, null);
      // e() follows the first reference's d() with 16, and f() follows the second reference's c()
      // with 4. Both values go through s3.h_2.f.
      j0_2.a($this$constrainAs.f(), this.avatarRef.c(), s3.h_2.f(4), 0.0F, 4, null);
      w1_2.a($this$constrainAs.c(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      $this$constrainAs.j(d0_2.a.a());
   }

   @Override
   public Object invoke(Object receiver) {
      this.constrainText((x3.l_2)receiver);
      return kotlin.Unit.INSTANCE;
   }
}
