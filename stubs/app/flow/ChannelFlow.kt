// kotlinx.coroutines' ChannelFlow, SendingCollector and withContextUndispatched under the app's names; they hand on to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched

abstract class ChannelFlow<T>(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : kotlinx.coroutines.flow.internal.ChannelFlow<T>(context, capacity, onBufferOverflow) {
    protected val collectToBlock: suspend (ProducerScope<T>) -> Unit get() = { collectTo(it) }
}

class ProducerCollector<T>(channel: SendChannel<T>) : FlowCollector<T> by SendingCollector(channel)

/**
 * A null countOrElement passes 0, so no ThreadContextElement is installed around block. The
 * library's default counts them from the context.
 */
suspend fun <T, V> runWithContext(context: CoroutineContext, value: V, countOrElement: Any?, block: suspend (V) -> T): T =
    withContextUndispatched(context, value, countOrElement ?: 0, block)
