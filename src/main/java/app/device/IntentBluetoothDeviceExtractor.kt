package app.device

import android.bluetooth.BluetoothDevice
import android.content.Intent

class IntentBluetoothDeviceExtractor : BluetoothDeviceExtractor {

    override fun extract(intent: Intent): BluetoothDeviceWrapper? {
        // A missing EXTRA_DEVICE gives null, so no wrapper is built.
        val device: BluetoothDevice? =
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        return device?.let { BluetoothDeviceWrapperImpl(device) }
    }
}
