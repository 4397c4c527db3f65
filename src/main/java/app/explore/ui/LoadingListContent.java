/*
 * Stateless item builder for the list in LikesMultiStateLoadingStates. It calls x_2.d on the
 * receiver with 8 and the shared lambda from LikesMultiStateSingletons.getLambda1(). The singleton
 * instance is reused on every composition.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import z0.x_2;

public final class LoadingListContent extends kotlin.jvm.internal.Lambda implements Function1 {
   public static final LoadingListContent instance = new LoadingListContent();

   public LoadingListContent() {
      super(1);
   }

   public final void addLoadingItems(x_2 $this$LazyColumn) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
      x_2.d($this$LazyColumn, 8, null, null, LikesMultiStateSingletons.INSTANCE.getLambda1(), 6, null);
   }

   @Override
   public Object invoke(Object receiver) {
      this.addLoadingItems((x_2)receiver);
      return Unit.INSTANCE;
   }
}
