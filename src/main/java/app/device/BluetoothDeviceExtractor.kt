package app.device

import android.content.Intent

/**
 * Pulls a Bluetooth device out of a broadcast Intent, or null when it carries none.
 */
interface BluetoothDeviceExtractor {
    fun extract(intent: Intent): BluetoothDeviceWrapper?
}
