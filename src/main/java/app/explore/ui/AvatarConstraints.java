/*
 * Positions the receiving reference against one reference fixed at construction and against the
 * parent d() reference. LikesShimmerGridItem builds it from the avatar reference and applies it to
 * the first placeholder line.
 */
package app.explore.ui;

import kotlin.jvm.functions.Function1;

import x3.d0_2;
import x3.j0_2;
import x3.m_2;
import x3.w1_2;

public final class AvatarConstraints extends kotlin.jvm.internal.Lambda implements Function1 {
   public final m_2 profileRef;

   public AvatarConstraints(m_2 profileRef) {
      super(1);
      this.profileRef = profileRef;
   }

   public final void constrainAvatar(x3.l_2 $this$constrainAs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // Links the receiver's e() anchor to the stored reference's d() anchor, with a gap of 16
      // passed through s3.h_2.f.
      w1_2.a($this$constrainAs.e(), this.profileRef.d(), s3.h_2.f(16), 0.0F, 4, null);
      j0_2.a($this$constrainAs.f(), $this$constrainAs.d().f(), 0.0F, 0.0F, 6, null);
      w1_2.a($this$constrainAs.c(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      // Like TextConstraints, it ends by setting j() from d0_2.a.a(), which CenterConstraints does
      // not do.
      $this$constrainAs.j(d0_2.a.a());
   }

   @Override
   public Object invoke(Object receiver) {
      this.constrainAvatar((x3.l_2)receiver);
      return kotlin.Unit.INSTANCE;
   }
}
