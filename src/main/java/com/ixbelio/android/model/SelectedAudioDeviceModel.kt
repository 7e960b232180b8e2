package com.ixbelio.android.model

import com.twilio.audioswitch.AudioDevice

/**
 * Data class equality compares both fields, so toggling isSelected gives an unequal copy.
 */
data class SelectedAudioDeviceModel(val audioDevice: AudioDevice, val isSelected: Boolean)
