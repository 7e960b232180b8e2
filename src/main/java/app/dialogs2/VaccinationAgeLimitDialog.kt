package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.VaccinationAgeLimitDialogBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog showing an age-limit disclaimer passed through newInstance. The host activity must
 * implement AgeLimitListener.
 */
class VaccinationAgeLimitDialog : DialogFragment() {

    lateinit var listener: AgeLimitListener
    private var disclaimer: String? = null
    lateinit var binding: VaccinationAgeLimitDialogBinding

    interface AgeLimitListener {
        fun onAgeLimitAcknowledged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VaccinationAgeLimitDialogBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the activity does not implement AgeLimitListener.
        listener = activity as AgeLimitListener
        val args = arguments
        if (args != null) {
            disclaimer = args.getString(DIALOG_DISCLAIMER_KEY)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the dialog's content is set, so it cannot move to
        // onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val context = context
        if (context != null) {
            val width = ScreenUtils.getScreenWidth(context)
            // Width is 90% of the screen, e.g. 1080 px becomes 972.
            dialog?.window?.setLayout(
                (width * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(this::onCloseClicked)
        binding.textView.text = disclaimer
        binding.titleView.setOnClickListener(this::onAgreeClicked)
    }

    private fun onCloseClicked(v: View) {
        dialog?.dismiss()
    }

    /**
     * Only agreeing notifies the listener. Closing just dismisses.
     */
    private fun onAgreeClicked(v: View) {
        listener.onAgeLimitAcknowledged()
        dialog?.dismiss()
    }

    companion object {
        private const val DIALOG_DISCLAIMER_KEY = "ageLimitDisclaimer"

        fun newInstance(disclaimer: String?): VaccinationAgeLimitDialog {
            val dialog = VaccinationAgeLimitDialog()
            val args = Bundle()
            args.putString(DIALOG_DISCLAIMER_KEY, disclaimer)
            dialog.arguments = args
            return dialog
        }
    }
}
