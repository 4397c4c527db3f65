/*
 * Stateless semantics lambda that calls d3.u_2.a on the receiver with true. MotionLayoutWrapper
 * attaches this shared instance to its outer modifier through m_2.c.
 */
package app.explore.ui;

import kotlin.Unit;

import d3.w_2;

import kotlin.jvm.functions.Function1;

public final class SemanticsEnabler extends kotlin.jvm.internal.Lambda implements Function1 {
   public static final SemanticsEnabler instance = new SemanticsEnabler();

   public SemanticsEnabler() {
      super(1);
   }

   public final void setSemantics(w_2 $this$semantics) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      d3.u_2.a($this$semantics, true);
   }

   @Override
   public Object invoke(Object receiver) {
      this.setSemantics((w_2)receiver);
      return Unit.INSTANCE;
   }
}
