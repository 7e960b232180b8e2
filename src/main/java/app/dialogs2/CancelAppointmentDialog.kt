package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import app.dashboard.ScreenCallbacks
import app.databinding2.CancelAppointmentDialogBinding
import com.ixbelio.android.R
import com.melsania.helper.utils.CustomTypefaceSpan
import com.melsania.helper.utils.ScreenUtils

/**
 * Confirmation dialog for cancelling an appointment. The host activity must implement
 * ScreenCallbacks, because onCreate casts it.
 */
class CancelAppointmentDialog : DialogFragment() {

    companion object {
        val className = javaClass.simpleName

        /**
         * Values go into the arguments Bundle so they are restored when the fragment is recreated.
         * Create the dialog through this method, since onCreate reads the arguments with !!.
         */
        fun newInstance(
            cancellationCharge: Int,
            hospitalCancellation: Boolean,
        ): CancelAppointmentDialog {
            val dialog = CancelAppointmentDialog()
            val args = Bundle()
            args.putInt(cancellationChargeKey, cancellationCharge)
            args.putBoolean(hospitalCancellationTypeKey, hospitalCancellation)
            dialog.arguments = args
            return dialog
        }

        val cancellationChargeKey = "CANCELLATION_CHARGE"

        val hospitalCancellationTypeKey = "HOSPITAL_CANCELLATION_TYPE"
    }

    lateinit var binding: CancelAppointmentDialogBinding

    private var cancellationCharge: Int = 0

    private var hospitalCancellation = false

    lateinit var listener: ScreenCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the host activity does not implement ScreenCallbacks.
        listener = activity as ScreenCallbacks
        // A missing key reads as 0, which shows the no-charge message.
        cancellationCharge = arguments!!.getInt(cancellationChargeKey)
        hospitalCancellation = arguments!!.getBoolean(hospitalCancellationTypeKey, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CancelAppointmentDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window content is set, so it belongs here and not in
        // onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // The width is 90% of the screen, for example 1080 px becomes 972 px. The height
            // follows the content.
            val screenWidth = ScreenUtils.getScreenWidth(it)
            val dialogWidth = (screenWidth * 0.90).toInt()
            dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // titleText reports the charge through onTabSelected, while messageText takes the confirm
        // path below.
        binding.titleText.setOnClickListener {
            onCancelWithCharge(it)
        }

        binding.messageText.setOnClickListener {
            onConfirmClicked(it)
        }

        // With no charge, the text is plain and no spans are applied.
        if (cancellationCharge == 0) {
            binding.confirmText.text = "Are your sure you want to cancel this appointment?"
        } else {
            val text =
                "Are your sure you want to cancel this appointment? Patient needs to pay a cancellation charge of ₹$cancellationCharge when you will do transaction in app."
            // The SPANNABLE buffer type is what makes the Spannable cast below succeed.
            binding.confirmText.setText(text, TextView.BufferType.SPANNABLE)

            val fontTypeFace =
                ResourcesCompat.getFont(binding.confirmText.context, R.font.inter_semibold)

            val spannable = binding.confirmText.text as Spannable

            // Highlights the charge amount, from just after "of" up to "when"
            spannable.setSpan(
                CustomTypefaceSpan(fontTypeFace),
                96,
                text.indexOf("when"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This uses the same range as the typeface span. The end comes from indexOf("when"),
            // so it moves with the amount's digit count (₹5 or ₹500). The start of 96 stays tied
            // to the wording of the fixed prefix.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#0F0B28")),
                96,
                text.indexOf("when"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun onCancelWithCharge(it: View) {
        listener.onTabSelected(cancellationCharge)
        dismiss()
    }

    private fun onConfirmClicked(it: View) {
        // A hospital cancellation calls onFinished with no charge. Any other cancellation passes
        // the charge to onProgressChanged. Both paths dismiss after the listener call.
        if (hospitalCancellation){
            listener.onFinished()
        }else{
            listener.onProgressChanged(cancellationCharge)
        }
        dismiss()
    }
}
