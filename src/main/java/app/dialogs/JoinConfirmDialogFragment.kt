package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.AddTimeSlotDialogBinding
import com.ixbelio.android.app.dialogs.SlotSelectionListener

/**
 * Asks the user to confirm joining the item at itemPosition. The answer goes back through
 * joinClickedInterface.
 */
class JoinConfirmDialogFragment(
    private val joinClickedInterface: SlotSelectionListener,
    private val itemPosition: Int
) : DialogFragment() {

    lateinit var binding: AddTimeSlotDialogBinding

    private fun onJoinClicked(view: View) {
        // Reports the confirmation and position to the caller before the dialog closes.
        joinClickedInterface.onToggleRegistration(true, itemPosition)
        dialog?.dismiss()
    }

    private fun onCancelClicked(view: View) {
        dialog?.dismiss()
    }

    // The title is dropped before the dialog gets its content, as requestWindowFeature requires
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddTimeSlotDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.actionButton.setOnClickListener(this::onJoinClicked)
        binding.closeImage.setOnClickListener(this::onCancelClicked)
    }
}
