/*
 * Wraps a FlowCollector so that each value is emitted inside a fixed coroutine context, with the
 * thread-context value computed once at construction and reused.
 */
package app.flow

import app.context.threadContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class ContextPreservingCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Derived once from the context and passed to every emit.
     */
    private val threadContext: Any? = threadContextElement(context)

    // Created once and reused for every emitted value.
    private val emitBlock: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        runWithContext(context, value, threadContext, emitBlock)
    }
}
