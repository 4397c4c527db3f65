/*
 * Single shared constraint lambda that ties the receiver's f(), a() and e() anchors to the parent
 * d() reference's f(), c() and e() anchors, all with zero margins. LikesShimmerGridItem applies it
 * to the avatar box.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import x3.j0_2;
import x3.w1_2;

public final class CenterConstraints extends kotlin.jvm.internal.Lambda implements Function1 {
   /**
    * It holds no state, so this one instance is passed on every composition instead of a new
    * lambda.
    */
   public static final CenterConstraints instance = new CenterConstraints();

   public CenterConstraints() {
      super(1);
   }

   public final void constrainToParent(x3.l_2 $this$constrainAs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      j0_2.a($this$constrainAs.f(), $this$constrainAs.d().f(), 0.0F, 0.0F, 6, null);
      j0_2.a($this$constrainAs.a(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
      w1_2.a($this$constrainAs.e(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object receiver) {
      this.constrainToParent((x3.l_2)receiver);
      return Unit.INSTANCE;
   }
}
