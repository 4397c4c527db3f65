/*
 * Collects a MergedFlow into a list with runBlocking from Java, passing the coroutine continuation
 * by hand to the suspend toList call. One test merges three sources, one of them empty, and checks
 * that every value arrives and that collection ends. The other test places a one-slot buffer that
 * drops the oldest value after the merged flow, to see which values survive.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class MergedFlowTest {

    @Test
    public void collectsEveryValueOfEverySourceAndEndsAfterTheLast() throws InterruptedException {
        List<Flow<Integer>> sources = Arrays.asList(FlowKt.flowOf(1, 2), FlowKt.flowOf(3), FlowKt.flowOf());
        // BUFFERED with SUSPEND means a full channel makes senders wait rather than lose values.
        MergedFlow<Integer> merged = new MergedFlow<>(sources, EmptyCoroutineContext.INSTANCE, Channel.BUFFERED, BufferOverflow.SUSPEND);

        List<Integer> values = (List<Integer>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList((Flow) merged, new ArrayList(), (Continuation) continuation));

        // The order across sources is not fixed, so the values are sorted before comparing.
        Collections.sort(values);
        assertEquals(Arrays.asList(1, 2, 3), values);
    }

    @Test
    public void bufferThatDropsTheOldestKeepsTheLatestValues() throws InterruptedException {
        List<Flow<Integer>> sources = Arrays.asList(FlowKt.flowOf(1, 2, 3, 4, 5));
        Flow<Integer> buffered = FlowKt.buffer(new MergedFlow<>(sources, EmptyCoroutineContext.INSTANCE, Channel.BUFFERED, BufferOverflow.SUSPEND), 1, BufferOverflow.DROP_OLDEST);

        List<Integer> values = (List<Integer>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(buffered, new ArrayList(), (Continuation) continuation));

        // 1 reaches the collector first. Values 2 to 4 are each pushed out of the single slot by
        // the next value, leaving only 5.
        assertEquals(Arrays.asList(1, 5), values);
    }
}
