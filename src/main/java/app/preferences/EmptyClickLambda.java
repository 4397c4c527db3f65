/*
 * A single shared zero-argument callback whose invoke does nothing and returns Unit.
 * SearchTextView gives it to g1_2.a as the icon's click action.
 */
package app.preferences;

public final class EmptyClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final EmptyClickLambda instance = new EmptyClickLambda();
  
  public EmptyClickLambda() {
    super(0);
  }

  public final void noOp() {
  }

  public Object invoke() {
    noOp();
    return kotlin.Unit.INSTANCE;
  }
}
