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
import app.dashboard.IntimationActionListener
import app.databinding2.DentalCancelAppointmentDialogBinding

/**
 * Asks the user to confirm a cancellation. The hosting activity must implement
 * IntimationActionListener, or onCreate throws ClassCastException.
 */
class CancelConfirmDialog : DialogFragment() {

    companion object {
        private val tag = this.javaClass.simpleName
    }

    lateinit var binding: DentalCancelAppointmentDialogBinding

    lateinit var listener: IntimationActionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener = activity as IntimationActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DentalCancelAppointmentDialogBinding
            .inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the dialog's content is set, and that happens after
        // onCreateView returns.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        context?.let {
            // Width is 90% of the screen, applied after super.onStart() has shown the dialog.
            val screenWidth: Int = com.melsania.helper.utils.ScreenUtils.getScreenWidth(it)
            dialog?.window?.setLayout(
                (screenWidth * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Text set here replaces whatever the layout defines.
        binding.confirmText.text = "Are your sure you want to cancel this appointment?"
        // titleText closes without notifying anyone. messageText reports the cancellation and then
        // closes.
        binding.titleText.setOnClickListener { onCloseClicked(it) }
        binding.messageText.setOnClickListener { onCancelAppointmentClicked(it) }
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onCancelAppointmentClicked(view: View?) {
        listener.onCancelClicked()
        dismiss()
    }

}
