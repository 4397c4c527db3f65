// Stand-in for kotlin.coroutines.SafeContinuation (shortened name): wraps the real one, which takes
// one resume and hands its result to getOrThrow.
package em;

import kotlin.coroutines.CoroutineContext;

public final class SafeContinuation<T> implements Continuation<T> {
    private final kotlin.coroutines.SafeContinuation<T> delegate;

    public SafeContinuation(kotlin.coroutines.Continuation<? super T> continuation) {
        this.delegate = new kotlin.coroutines.SafeContinuation<>((kotlin.coroutines.Continuation<T>) continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    public Object getOrThrow() {
        return delegate.getOrThrow();
    }
}
