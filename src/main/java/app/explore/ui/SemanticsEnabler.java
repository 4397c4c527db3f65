package app.explore.ui;

import am.d0_2;

import d3.w_2;

import nm.l_2;

public final class SemanticsEnabler extends om.q_2 implements l_2 {
   public static final SemanticsEnabler instance = new SemanticsEnabler();

   public SemanticsEnabler() {
      super(1);
   }

   /**
    * Sets the boolean semantics property to true. It captures nothing, so the single shared
    * instance is reused.
    */
   public final void setSemantics(w_2 $this$semantics) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      d3.u_2.a($this$semantics, true);
   }

   @Override
   public Object invoke(Object receiver) {
      this.setSemantics((w_2)receiver);
      return d0_2.a;
   }
}
