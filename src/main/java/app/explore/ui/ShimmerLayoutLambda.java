/*
 * Placement step for LikesShimmerGridItem's measure policy. It keeps the measurer and the
 * measurables from that measure pass and hands both, with the placement receiver, to measurer.q.
 */
package app.explore.ui;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import w2.u0_2;

import x3.t0_2;

public final class ShimmerLayoutLambda extends kotlin.jvm.internal.Lambda implements Function1 {
   public final t0_2 measurer;
   public final List list;

   public ShimmerLayoutLambda(t0_2 measurer, List list) {
      super(1);
      this.measurer = measurer;
      this.list = list;
   }

   public final void layoutChildren(u0_2.a_2 $this$Layout) {
      this.measurer.q($this$Layout, this.list);
   }

   @Override
   public Object invoke(Object receiver) {
      this.layoutChildren((u0_2.a_2)receiver);
      return Unit.INSTANCE;
   }
}
