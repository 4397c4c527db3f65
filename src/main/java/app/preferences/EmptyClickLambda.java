package app.preferences;

/**
 * Shared no-op click handler; invoking it has no effect.
 */
public final class EmptyClickLambda extends om.q_2 implements nm.a_2 {
  public static final EmptyClickLambda instance = new EmptyClickLambda();
  
  public EmptyClickLambda() {
    super(0);
  }

  public final void noOp() {
  }

  public Object invoke() {
    noOp();
    return am.d0_2.a;
  }
}
