package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.ChooseHospitalOfflineDialogBinding
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.model.Vertical
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog that asks whether the chosen hospital applies to one vertical or to all verticals.
 */
class OfflineHospitalDialog : DialogFragment() {

    lateinit var listener: HospitalPreferenceChooseListener
    lateinit var binding: ChooseHospitalOfflineDialogBinding

    lateinit var selectedVertical: Vertical
    lateinit var selectedHospital: OfflineConsultationHospital

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseHospitalOfflineDialogBinding.inflate(inflater, container, false)
        // The host context must implement HospitalPreferenceChooseListener, or this cast throws
        // ClassCastException.
        listener = requireContext() as HospitalPreferenceChooseListener
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // requireArguments throws without arguments, and the !! below throws if "selectedHospital"
        // is missing. Create instances through newInstance, whose keys these reads depend on.
        selectedVertical =
            requireArguments().getSerializable("vertical") as Vertical
        selectedHospital =
            requireArguments().getParcelable<OfflineConsultationHospital>("selectedHospital")!!

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val windowWidth = ScreenUtils.getScreenWidth(it)
            dialog?.window?.setLayout(
                (windowWidth * 0.90).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageTextView.text = "Any ${selectedVertical.verticalName}"
        // rootLayout saves the preference for selectedVertical only. hospitalLayout saves it for
        // every vertical.
        binding.headerLayout.setOnClickListener {
            onSpecificVerticalClicked(it)
        }
        binding.doneButton.setOnClickListener {
            onAnyVerticalClicked(it)
        }
    }

    private fun onSpecificVerticalClicked(it: View) {
        listener.savePreferenceForVertical(selectedVertical, selectedHospital)
        dialog?.dismiss()
    }

    private fun onAnyVerticalClicked(it: View) {
        listener.savePreferenceForAllVerticals(selectedHospital)
        dialog?.dismiss()
    }


    /**
     * Callbacks from this dialog. Exactly one of them runs per choice, just before the dialog
     * dismisses itself.
     */
    interface HospitalPreferenceChooseListener {
        fun savePreferenceForVertical(
            vertical: Vertical,
            hospital: OfflineConsultationHospital
        )

        fun savePreferenceForAllVerticals(hospital: OfflineConsultationHospital)
    }


    companion object {
        fun newInstance(
            vertical: Vertical,
            selectedHospital: OfflineConsultationHospital
        ): OfflineHospitalDialog {
            val frag = OfflineHospitalDialog()
            // These keys must match the reads in onCreateView. Vertical must be Serializable and
            // the hospital Parcelable.
            frag.arguments = Bundle().apply {
                putSerializable("vertical", vertical)
                putParcelable("selectedHospital", selectedHospital)
            }
            return frag
        }
    }
}
