package app.device

/**
 * A Bluetooth device seen through a small interface, so callers need no BluetoothDevice.
 */
interface BluetoothDeviceWrapper {
    val name: String
    /**
     * Null when the device reports no Bluetooth class.
     */
    val deviceClass: Int?
}
