package fitness.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.BankDetailsAddedSuccessDialogBinding

/**
 * Confirmation shown once the bank details are saved; its button closes the dialog and the bank
 * details screen behind it.
 */
class BankDetailsDialog : DialogFragment() {

    lateinit var binding: BankDetailsAddedSuccessDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankDetailsAddedSuccessDialogBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.messageText.setOnClickListener {
            dismiss()
            activity?.finish()
        }
        return binding.root
    }
}
