/*
 * Feeds CONNECTIVITY_ACTION intents straight to ConnectivityReceiver.onReceive while Robolectric
 * shadows supply the active network and its transport. It collects the ConnectivityChangeEvents
 * that the receiver posts on the default EventBus. The test object subscribes itself in setUp and
 * unsubscribes in tearDown, so events from one test cannot reach the next test's list. The
 * receiver takes its starting status from the network present when it is built, so each test sets
 * the network first; a broadcast then posts an event only when the state changes.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.weldatra.advodroid.events.ConnectivityChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** J57: connectivity broadcasts become change events only on a real transition. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityReceiverTest {
    /**
     * Filled by onEvent on the posting thread, so assertions made right after a broadcast already
     * see the events.
     */
    private final List<ConnectivityChangeEvent> events = new ArrayList<>();
    private Context context;
    private ConnectivityManager manager;

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = context.getSystemService(ConnectivityManager.class);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets both the NetworkInfo and the capabilities of the active network, so both report the
     * same transport.
     */
    private void connect(int networkType, int transport) {
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, networkType, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // The capabilities are attached to whatever getActiveNetwork returns once the network info
        // above is in place.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private void broadcast(ConnectivityReceiver receiver) {
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void reconnectingPostsOneReconnectedEventAndRepeatsPostNothing() {
        // There is no active network when the receiver is built, so it starts DISCONNECTED.
        shadowOf(manager).setActiveNetworkInfo(null);
        ConnectivityReceiver receiver = new ConnectivityReceiver(context);
        assertEquals(ConnectionState.DISCONNECTED, receiver.getStatus());

        // The state is still disconnected, so there is no transition and no event.
        broadcast(receiver);
        assertTrue(events.isEmpty());

        connect(ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI);
        broadcast(receiver);
        // The second broadcast sees the same CONNECTED state and posts nothing, so exactly one
        // event is counted.
        broadcast(receiver);

        assertEquals(1, events.size());
        assertEquals(ConnectionState.CONNECTED, events.get(0).getNewState());
        // Moving from disconnected to connected is flagged as a reconnection.
        assertTrue(events.get(0).isReconnected());
    }

    @Test
    public void onlyWifiOrCellularCountAsConnected() {
        // Cellular counts as connected when the receiver is built.
        connect(ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR);
        ConnectivityReceiver receiver = new ConnectivityReceiver(context);
        assertEquals(ConnectionState.CONNECTED, receiver.getStatus());

        // Ethernet is an active network but is not counted, so the state drops to DISCONNECTED.
        connect(ConnectivityManager.TYPE_ETHERNET, NetworkCapabilities.TRANSPORT_ETHERNET);
        broadcast(receiver);

        assertEquals(1, events.size());
        assertEquals(ConnectionState.DISCONNECTED, events.get(0).getNewState());
        // A move to disconnected is not a reconnection.
        assertFalse(events.get(0).isReconnected());
    }
}
