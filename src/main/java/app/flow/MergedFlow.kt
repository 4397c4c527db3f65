/*
 * Merges several flows into one channel-backed flow, collecting every source at the same time so
 * values arrive interleaved in whatever order the sources produce them. Each source runs in its
 * own coroutine launched in the producer scope and sends into the shared channel through one
 * ProducerCollector. Context, capacity and overflow policy go to the produced channel, and create
 * rebuilds the merge with new settings over the same sources.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MergedFlow<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Returns right after launching; the producer completes only when all launched children
     * finish, and a failure in one source cancels the others.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        val collector = ProducerCollector(scope)
        flows.forEach { flow ->
            scope.launch { flow.collect(collector) }
        }
    }

    /**
     * Produces a copy over the same source flows with new channel settings, so fusing operators
     * keep every source.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ) = MergedFlow(flows, context, capacity, onBufferOverflow)

    // The buffer overflow strategy is passed on to the produced channel.
    override fun produceImpl(scope: CoroutineScope) = scope.produce(
        context = context,
        capacity = capacity,
        onBufferOverflow = onBufferOverflow,
        block = collectToBlock
    )
}
