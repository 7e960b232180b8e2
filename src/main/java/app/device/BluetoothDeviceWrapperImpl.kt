package app.device

import android.bluetooth.BluetoothDevice

class BluetoothDeviceWrapperImpl(
    private val device: BluetoothDevice,
    override val name: String = device.name ?: "Bluetooth",
    override val deviceClass: Int? = device.bluetoothClass?.deviceClass
) : BluetoothDeviceWrapper {

    /**
     * Equality needs the same device, name and class, so one device wrapped with different names
     * gives unequal wrappers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothDeviceWrapperImpl) return false
        return device == other.device && name == other.name && deviceClass == other.deviceClass
    }

    /**
     * Uses the same fields as equals; a null class adds 0.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (deviceClass?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BluetoothDeviceWrapperImpl(device=$device, name=$name, deviceClass=$deviceClass)"
    }
}
