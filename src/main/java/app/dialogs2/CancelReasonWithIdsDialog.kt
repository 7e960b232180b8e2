package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.CancellationReasonAdapter
import app.databinding2.CancelReasonDialogBinding
import com.ixbelio.android.activity.VaccinationActionListener
import com.ixbelio.android.model.CancellationReason

/**
 * Same flow as CancelReasonDialog, but the result goes to
 * VaccinationActionListener.onSlotConfirmed along with both ids. The hosting activity must
 * implement that listener.
 */
class CancelReasonWithIdsDialog(
    private val requestId: Int,
    private val vaccineItemId: Int,
    private val cancelReasons: List<String>
) : DialogFragment(), CancellationListener {

    companion object {
        private val tag = this.javaClass.simpleName
    }

    lateinit var binding: CancelReasonDialogBinding

    lateinit var listener: VaccinationActionListener

    private var selectedReason: String? = null

    private var customReasonSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener = activity as VaccinationActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancelReasonDialogBinding
            .inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do not close it. Only the close image dismisses it here.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        context?.let {
            val screenWidth: Int = com.melsania.helper.utils.ScreenUtils.getScreenWidth(it)
            dialog?.window?.setLayout(
                (screenWidth * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(
            context,
            2,
            GridLayoutManager.VERTICAL, false)
        binding.reasonsRecyclerView.layoutManager = layoutManager

        // The adapter reports taps through onCancellationSelected on this dialog.
        binding.reasonsRecyclerView.adapter = CancellationReasonAdapter(
            cancelReasons.map {
                CancellationReason(it)
            },
            this
        )

        binding.submitTextView.setOnClickListener { onSubmitClicked(it) }

        binding.closeImageView.setOnClickListener { onCloseClicked(it) }
    }

    private fun onSubmitClicked(view: View?) {
        if (customReasonSelected) {
            // isNullOrEmpty lets whitespace-only input through, and it is then sent trimmed to "".
            // Empty input or no selection does nothing and shows no message.
            if (binding.reasonEditText.text.isNullOrEmpty().not()) {
                listener.onSlotConfirmed(
                    requestId,
                    vaccineItemId,
                    binding.reasonEditText.text.toString().trim()
                )
            }
        } else {
            if (selectedReason.isNullOrEmpty().not()) {
                // The check above guarantees a non-null value here.
                listener.onSlotConfirmed(requestId, vaccineItemId, selectedReason!!)
            }
        }
    }

    override fun onCancellationSelected(reason: CancellationReason, index: Int) {
        // The last option lets the user type a custom reason
        if (cancelReasons.size - 1 == index && reason.isSelected) {
            binding.buttonsLayout.visibility = View.VISIBLE
            customReasonSelected = true
        } else {
            // Hiding the layout keeps any text already in reasonEditText.
            binding.buttonsLayout.visibility = View.GONE
            selectedReason = reason.reason
            customReasonSelected = false
        }
    }

    private fun onCloseClicked(view: View?) {
        dialog?.dismiss()
    }

}
