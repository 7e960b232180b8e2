package app.audio

import com.ixbelio.android.model.SelectedAudioDeviceModel

/**
 * Called with the tapped row's model, whose isSelected still holds the state shown before the tap.
 */
interface AudioDeviceSelectionListener {

    fun onDeviceSelected(selectedAudioDeviceModel: SelectedAudioDeviceModel)
}
