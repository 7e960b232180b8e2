package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.CancellationReasonAdapter
import app.dashboard.IntimationActionListener
import app.databinding2.CancellationReasonDialogBinding
import com.ixbelio.android.model.CancellationReason
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog that asks for a cancellation reason. The last entry in cancelReasons stands for a
 * free-text reason.
 */
class CancelReasonDialog2(private val cancelReasons: List<String>) : DialogFragment(),
    CancellationListener {

    companion object {
        private var TAG = this.javaClass.simpleName
    }

    private var selectedReason: String? = null
    private var isOtherSelected = false
    lateinit var listener: IntimationActionListener
    lateinit var binding: CancellationReasonDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement IntimationActionListener, or this cast throws
        // ClassCastException.
        listener = activity as IntimationActionListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CancellationReasonDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog can only be closed from the close icon or after a confirmed choice.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // requestFeature must run before the dialog's content is added, otherwise the window
        // throws.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val windowWidth = ScreenUtils.getScreenWidth(it)
            // Width is 90% of the screen, truncated. For example, 1080 px gives 972 px and 1081 px
            // gives 972 px.
            dialog?.window?.setLayout(
                (windowWidth * 0.90).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two columns. Adapter positions match cancelReasons indexes, which onCancellationSelected
        // relies on.
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.reasonList.layoutManager = layoutManager
        binding.reasonList.adapter =
            CancellationReasonAdapter(cancelReasons.map { CancellationReason(it) }, this)
        binding.submitText.setOnClickListener {
            handleConfirm(it)
        }
        binding.closeIcon.setOnClickListener {
            handleCancel(it)
        }
    }

    private fun handleConfirm(view: View) {
        if (isOtherSelected) {
            val text = binding.reasonInput.text
            // With no reason present, the dialog stays open and nothing is reported.
            if (text.isNullOrEmpty()) {
                return
            }
            listener.onPhoneClicked(binding.reasonInput.text.trim().toString())
            dialog?.dismiss()
        } else {
            if (selectedReason.isNullOrEmpty()) {
                return
            }
            listener.onPhoneClicked(selectedReason!!)
            dialog?.dismiss()
        }
    }

    private fun handleCancel(view: View) {
        dialog?.dismiss()
    }

    override fun onCancellationSelected(option: CancellationReason, index: Int) {
        // Selecting the last option opens a free-text input for a custom reason.
        if ((cancelReasons.size - 1 == index) && option.isSelected) {
            binding.reasonContainer.visibility = View.VISIBLE
            isOtherSelected = true
        } else {
            binding.reasonContainer.visibility = View.GONE
            selectedReason = option.reason
            isOtherSelected = false
        }
    }
}
