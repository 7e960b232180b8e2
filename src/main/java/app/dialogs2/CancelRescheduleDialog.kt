package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.RescheduleDialogBinding

import com.melsania.helper.utils.ScreenUtils

/**
 * Confirmation dialog: titleText confirms and notifies the host, messageText only dismisses.
 */
class CancelRescheduleDialog : DialogFragment() {
    lateinit var binding: RescheduleDialogBinding

    lateinit var listerner: ClaimActionListener

    companion object {
        private var TAG = this::class.java.simpleName

        fun newInstance(): CancelRescheduleDialog {
            return CancelRescheduleDialog()
        }
    }

    private fun onDismissClick(view: View) {
        this.dialog?.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The host is notified before dismissing.
        listerner.onClaimActionDone()
        this.dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A listener handed in before showing (the chat fragment) is kept; otherwise the host
        // activity must implement ClaimActionListener, or this cast throws. Binding in onCreate
        // also restores the listener on recreation.
        if (!::listerner.isInitialized) listerner = context as ClaimActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RescheduleDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width = ScreenUtils.getScreenWidth(it) * 0.9
            dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelText.setOnClickListener(::onDismissClick)

        binding.titleText.setOnClickListener(::onConfirmClick)
    }

}
