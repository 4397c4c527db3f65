package app.util2;

import am.d0_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public abstract class NoOpHandlers {
	/**
	 * One shared instance serves every proxy, since the handler keeps no state.
	 */
	public static final InvocationHandler NO_OP_HANDLER = NoOpInvocationHandler.INSTANCE;

	public static final InvocationHandler getNoOpHandler() {
		return NO_OP_HANDLER;
	}

	public static final class NoOpInvocationHandler implements InvocationHandler {
		public static final NoOpInvocationHandler INSTANCE = new NoOpInvocationHandler();

		public final void handleNoOp(Object proxy, Method method, Object[] args) {
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			handleNoOp(proxy, method, args);
			// Ignores the proxy, the method and the arguments. Every call returns d0_2.a, whatever
			// the method's declared return type.
			return d0_2.a;
		}
	}
}
