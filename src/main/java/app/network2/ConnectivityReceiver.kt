/*
 * Listens for broadcasts in one of two modes, chosen by which constructor is used. In mode 0 it
 * waits for a broadcast naming the Play services package, calls the stored ServiceCallback once,
 * then unregisters itself through the Context held in onDisconnected. In mode 1 it checks the
 * active network on each broadcast and runs the shared online or offline action from DialogStyle.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.coroutines2.DialogStyle
import app.functions.NullaryFunction
import playservices.ServiceCallback

class ConnectivityReceiver : BroadcastReceiver {
    /**
     * 0 for the callback constructor, 1 for the no-argument one; onReceive branches on it.
     */
    val mode: Int

    var onConnected: Any? = null

    // In mode 0 this holds the Context the receiver was registered with.
    var onDisconnected: Any? = null

    constructor (callback: ServiceCallback) {
        mode = 0
        onConnected = callback
    }

    constructor () {
        mode = 1
        onConnected = DialogStyle.onlineAction
        onDisconnected = DialogStyle.offlineAction
    }

    @Synchronized
    fun unregister(): Unit {
        // Clearing the field after unregistering makes a repeated call do nothing, and the lock
        // stops two callers from both reading the Context before it is cleared.
        val context = onDisconnected as Context?

        context?.unregisterReceiver(this)
        onDisconnected = null
    }

    override fun onReceive(context: Context, intent: Intent): Unit {
        when (mode) {
            0 -> {
                val data = intent.data

                // The data URI's scheme-specific part must equal the package name exactly; a
                // broadcast with no data URI is ignored.
                if ("com.google.android.gms" == data?.schemeSpecificPart) {
                    (onConnected as ServiceCallback).onServiceUpdate()
                    unregister()
                }
            }

            else -> {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = manager.activeNetworkInfo

                // A null active network counts as disconnected.
                if (info?.isConnected == true) (onConnected as NullaryFunction).invoke()
                else (onDisconnected as NullaryFunction).invoke()
            }
        }
    }
}
