package app.dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.ExclusionDialogBinding

/**
 * Tells the user that the chosen illness is excluded from clinic-consultation cover; the cross
 * closes it.
 */
class OfflineTreatmentExclusionDialog : DialogFragment() {

    lateinit var binding: ExclusionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExclusionDialogBinding.inflate(inflater, container, false)
        binding.crossIcon.setOnClickListener { dismiss() }
        return binding.root
    }
}
