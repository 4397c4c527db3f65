/*
 * Reports whether the active network uses Wi-Fi or cellular transport, and posts a
 * ConnectivityChangeEvent to the default EventBus when that answer flips. Status is computed at
 * construction and again on each broadcast, so a broadcast with an unchanged result posts nothing.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.weldatra.advodroid.events.ConnectivityChangeEvent
import org.greenrobot.eventbus.EventBus

class ConnectivityReceiver(context: Context) : BroadcastReceiver() {
    var status: ConnectionState = resolveStatus(context)

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val updatedStatus = resolveStatus(context)

        if (status != updatedStatus) {
            // Captured before being overwritten so the event carries both the previous and the new
            // state.
            val oldStatus = status
            status = updatedStatus
            EventBus.getDefault().post(ConnectivityChangeEvent(oldStatus, updatedStatus))
        }
    }

    fun resolveStatus(context: Context) =
        if (isNetworkConnected(context)) {
            ConnectionState.CONNECTED
        } else {
            ConnectionState.DISCONNECTED
        }

    fun isNetworkConnected(context: Context): Boolean {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network, or no capabilities for it, counts as disconnected, and so does an
        // Ethernet-only network.
        val activeNetwork = cm.activeNetwork ?: return false

        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
