package app.audio

import com.twilio.audioswitch.AudioDevice
import com.ixbelio.android.R

object AudioIconMapper {
    /**
     * The when has no else branch, so adding an AudioDevice subtype breaks compilation until it is
     * given an icon here.
     */
    fun iconFor(audioDevice: AudioDevice): Int {
        return when (audioDevice) {
            is AudioDevice.BluetoothHeadset -> R.drawable.bluetooth_icon
            is AudioDevice.WiredHeadset -> R.drawable.wired_earphone
            is AudioDevice.Earpiece -> R.drawable.phone_earpiece_icon
            is AudioDevice.Speakerphone -> R.drawable.speaker
        }
    }
}
