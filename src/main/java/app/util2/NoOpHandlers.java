package app.util2;

import kotlin.Unit;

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
			// Ignores the proxy, the method and the arguments. Every call returns Unit.INSTANCE, whatever
			// the method's declared return type.
			return Unit.INSTANCE;
		}
	}
}
