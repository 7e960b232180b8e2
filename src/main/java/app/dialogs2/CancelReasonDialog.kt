package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.CancellationReasonAdapter
import app.dashboard.ScreenCallbacks
import app.databinding2.CancellationReasonDialogBinding
import com.ixbelio.android.model.CancellationReason

/**
 * Shows reasons in a two-column grid, and the last reason opens a text field for a custom reason.
 * The hosting activity must implement ScreenCallbacks. The no-arg form is the framework's, on
 * restore.
 */
class CancelReasonDialog(
    private val cancelReasons: List<String> = emptyList(),
    private val requestId: Int = 0
) : DialogFragment(), CancellationListener {

    companion object {
        private val tag = this.javaClass.simpleName
    }

    lateinit var binding: CancellationReasonDialogBinding

    lateinit var listener: ScreenCallbacks

    private var selectedReason: String? = null

    private var customReasonSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener = activity as ScreenCallbacks
        // A dialog rebuilt on restore has lost its reasons and request, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancellationReasonDialogBinding
            .inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do not close it. Only the close icon dismisses it here.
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
        binding.reasonList.layoutManager = layoutManager

        // The adapter reports taps through onCancellationSelected on this dialog.
        binding.reasonList.adapter = CancellationReasonAdapter(
            cancelReasons.map {
                CancellationReason(it)
            },
            this
        )

        binding.submitText.setOnClickListener { onSubmitClicked(it) }

        binding.closeIcon.setOnClickListener { onCloseClicked(it) }
    }

    private fun onSubmitClicked(view: View?) {
        // In custom mode the typed text is sent trimmed, and blank input only shows a toast.
        // Submitting never dismisses the dialog here.
        if (customReasonSelected) {
            if (binding.reasonInput.text.isNullOrBlank().not()) {
                listener.onOptionSelected(
                    requestId,
                    binding.reasonInput.text.toString().trim()
                )
            } else {
                Toast.makeText(requireContext(), "Reason cannot be blank", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            if (selectedReason.isNullOrBlank().not()) {
                // The check above guarantees a non-null value here.
                listener.onOptionSelected(requestId, selectedReason!!)
            } else {
                Toast.makeText(requireContext(), "Please Select the Reason", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCancellationSelected(reason: CancellationReason, index: Int) {
        // The last option lets the user type a custom reason
        if (cancelReasons.size - 1 == index && reason.isSelected) {
            binding.reasonContainer.visibility = View.VISIBLE
            customReasonSelected = true
        } else {
            // Hiding the field keeps any typed text in reasonInput.
            binding.reasonContainer.visibility = View.GONE
            selectedReason = reason.reason
            customReasonSelected = false
        }
    }

    private fun onCloseClicked(view: View?) {
        dialog?.dismiss()
    }

}
