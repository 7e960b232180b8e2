package app.audio

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.databinding2.SelectAudioDialogBinding
import com.ixbelio.android.model.SelectedAudioDeviceModel
import com.ixbelio.android.twilio.TwilioViewModel
import com.melsania.helper.utils.ScreenUtils

class SelectAudioDeviceDialogFragment : DialogFragment(), AudioDeviceSelectionListener {

    lateinit var binding: SelectAudioDialogBinding

    lateinit var adapter: SelectAudioDeviceAdapter

    companion object {
        private var TAG = "SelectAudioDeviceFragment"
    }

    private val viewModel: TwilioViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectAudioDialogBinding.inflate(inflater, container, false)
        // The title feature must be requested before the dialog content is set, which happens
        // after this method returns.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val screenWidth = ScreenUtils.getScreenWidth(it)
            // The dialog is 90% of the screen width. For example, 1080 px gives 972 px.
            dialog?.window?.setLayout((screenWidth * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = SelectAudioDeviceAdapter(this)
        binding.audioList.adapter = adapter

        // This throws if the device list was not loaded before the dialog opened.
        val audioDevicesList = viewModel.audioDevices!!

        val selectedAudioDeviceList = audioDevicesList.map {
            // A row is selected only when it equals the current device. A null selection leaves
            // every row unselected.
            SelectedAudioDeviceModel(it, viewModel.selectedAudioDevice != null && it == viewModel.selectedAudioDevice)
        }.toList()

        adapter.submitList(selectedAudioDeviceList)
    }

    /**
     * Applies the choice on the shared activity view model, then closes the dialog.
     */
    override fun onDeviceSelected(selectedAudioDeviceModel: SelectedAudioDeviceModel) {
        viewModel.selectAudioDevice(selectedAudioDeviceModel.audioDevice)
        dialog?.dismiss()
    }
}
