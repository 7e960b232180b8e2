package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding3.TextRowBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Confirm or cancel dialog showing a message. The host activity must implement
 * ConsultationOverlappingDialogListener, or onCreate throws ClassCastException.
 */
class ConsultationOverlappingDialog : DialogFragment() {

    lateinit var binding: TextRowBinding
    lateinit var listerner: ConsultationOverlappingDialogListener
    lateinit var errorMessage: String

    interface ConsultationOverlappingDialogListener {
        fun onConfirmed()
    }

    private fun onConfirmClicked(view: View) {
        listerner.onConfirmed()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listerner = activity as ConsultationOverlappingDialogListener
        // Without arguments errorMessage is never set, and reading it in onViewCreated throws. A
        // missing key yields "".
        arguments?.let { args ->
            errorMessage = args.getString(MESSAGE, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TextRowBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature must be requested before content is set, which DialogFragment does
        // after onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    /**
     * Sizing runs after super.onStart(), which shows the dialog, so the layout applies to the
     * shown window.
     */
    override fun onStart() {
        super.onStart()
        context?.let {
            val width: Int = ScreenUtils.getScreenWidth(it)
            // 90% of the screen width in pixels, e.g. 1080 px gives 972.
            val widthDp = (width * 0.9).toInt()
            dialog?.window?.setLayout(widthDp, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.text = errorMessage
        // secondaryText notifies the listener and then dismisses. primaryText dismisses without
        // notifying.
        binding.secondaryText.setOnClickListener { onConfirmClicked(it) }
        binding.primaryText.setOnClickListener { onCancelClicked(it) }
    }

    companion object Factory {
        private const val MESSAGE = "message"
        private var tag: String = javaClass.simpleName

        fun getTag(): String {
            return tag
        }

        fun newInstance(message: String): ConsultationOverlappingDialog {
            val fragment = ConsultationOverlappingDialog()
            val args = Bundle()
            args.putString(MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }
}
