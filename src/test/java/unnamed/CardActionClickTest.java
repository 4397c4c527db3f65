/*
 * Each test wraps one counting callback in a guard or forwarder, calls invoke several times and
 * asserts how many calls got through, so the counter and the throttler singleton are reset before
 * every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import app.compose.util.EventThrottler;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;

/**
 * Taps on a card's action items: the guarded items drop a tap that follows another within the
 * shared tiny debounce, the plain forwarder passes every tap on.
 */
public class CardActionClickTest {
    private int clicks;

    private final kotlin.jvm.functions.Function0<Unit> onClick = () -> {
        clicks++;
        return Unit.INSTANCE;
    };

    @Before
    public void freshThrottler() {
        // Dropping the shared instance before each test lets every test's first tap count as
        // fresh, which the asserted counts of 1 rely on.
        EventThrottler.instance = null;
        clicks = 0;
    }

    @Test
    public void guardedItemDropsAQuickSecondTapAndTakesOneAfterTheDebounce() throws InterruptedException {
        ActionItemLoginGuard guard = new ActionItemLoginGuard(onClick);
        guard.invoke();
        guard.invoke();
        assertEquals(1, clicks);
        // Waiting 50 ms past the debounce interval puts the third tap outside the window the first
        // tap opened.
        Thread.sleep(EventThrottler.tinyDebounce.getIntervalMs() + 50);
        guard.invoke();
        assertEquals(2, clicks);
    }

    @Test
    public void bothGuardsShareOneDebounceSoATapOnOneBlocksTheOther() {
        new ActionItemBorderlessGuard(onClick).invoke();
        new ActionItemLoginGuard(onClick).invoke();
        assertEquals(1, clicks);
    }

    @Test
    public void plainForwarderPassesEveryTap() {
        PlainClickForwarder forwarder = new PlainClickForwarder(onClick);
        forwarder.invoke();
        forwarder.invoke();
        forwarder.invoke();
        assertEquals(3, clicks);
    }
}
