package app.audio

import audio.AudioDevice
import com.ixbelio.android.R

object AudioIconMapper {
    /**
     * The when has no else branch, so adding an AudioDevice subtype breaks compilation until it is
     * given an icon here.
     */
    fun iconFor(audioDevice: AudioDevice): Int {
        return when (audioDevice) {
            is AudioDevice.BluetoothDevice2 -> R.drawable.bluetooth_icon
            is AudioDevice.WiredDevice -> R.drawable.wired_earphone
            is AudioDevice.EarpieceDevice -> R.drawable.phone_earpiece_icon
            is AudioDevice.SpeakerDevice -> R.drawable.speaker
        }
    }
}
