package app.cache

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import app.loader.ImageLoaderImpl
import app.network.EmptyNetworkObserver
import app.network.NetworkObserver
import app.network.createNetworkObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class MemoryTrimListener(
    request: ImageLoaderImpl,
    private val context: Context,
    monitorNetwork: Boolean
) : ComponentCallbacks2, NetworkObserver.Listener {

    companion object {
        internal const val TRIM_MEMORY_COMPLETE = 80
    }

    /**
     * Held weakly so this listener does not keep the loader reachable. Once it is collected, the
     * next callback calls destroy.
     */
    private val requestRef = WeakReference(request)
    private val networkMonitor: NetworkObserver = if (monitorNetwork) {
        request.logger
        createNetworkObserver(context, this, null)
    } else {
        EmptyNetworkObserver()
    }
    /**
     * Volatile so a value written from a connectivity callback is seen by readers on other
     * threads.
     */
    @Volatile
    var connected = networkMonitor.isOnline
        private set

    private val destroyed = AtomicBoolean(false)

    override fun onConnectivityChange(connected: Boolean) {
        val request = requestRef.get()
        if (request != null) {
            request.logger
            this.connected = connected
        } else {
            destroy()
        }
    }

    override fun onTrimMemory(level: Int) {
        val request = requestRef.get()
        if (request != null) {
            request.logger
            request.onTrimMemory(level)
        } else {
            destroy()
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        val request = requestRef.get()
        if (request == null) destroy()
    }

    /**
     * Low memory is forwarded as trim level 80, the same value as TRIM_MEMORY_COMPLETE.
     */
    override fun onLowMemory() {
        onTrimMemory(TRIM_MEMORY_COMPLETE)
    }

    fun register() {
        context.registerComponentCallbacks(this)
    }

    fun destroy() {
        // getAndSet lets only the first caller unregister and shut down, even when several
        // callbacks find the loader gone at once.
        if (destroyed.getAndSet(true)) return
        context.unregisterComponentCallbacks(this)
        networkMonitor.shutdown()
    }
}
