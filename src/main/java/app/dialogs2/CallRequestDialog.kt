package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils
import app.databinding2.OnlineRequestCallDialogBinding

/**
 * Confirmation dialog for a voice or video call request. The host context must implement
 * ContactEventListener, or the cast in onCreate throws.
 */
class CallRequestDialog : DialogFragment() {
    lateinit var listener: ContactEventListener
    lateinit var binding: OnlineRequestCallDialogBinding
    lateinit var type: String
    private var patientPhone: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = context as ContactEventListener
        // "type" must be in the arguments, as newInstance sets it. If it is missing, the !!
        // throws.
        type = requireArguments().getString("type")!!
        // getLong returns 0 when the key is absent. onViewCreated treats 0 as "no number" and
        // shows "-".
        patientPhone = requireArguments().getLong("patientPhone")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OnlineRequestCallDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val context = getContext()
        // Set custom width (90% of screen width)
        if (context != null) {
            val screenWidth = ScreenUtils.getScreenWidth(context)
            // The width is fixed while the height follows the content. For example, a 1080 px wide
            // screen gives a 972 px wide dialog.
            dialog?.window?.setLayout(
                (screenWidth * 0.9).toInt(), // 90% of screen width
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any type other than "voice", including unexpected values, gets the video icon.
        if (type == "voice") {
            binding.icon.setImageResource(R.drawable.ic_call)
        } else {
            binding.icon.setImageResource(R.drawable.ic_video)
        }

        // Confirm passes type to onTextSubmitted before dismissing, so the listener runs while the
        // dialog is still showing.
        binding.subtitle.setOnClickListener { onConfirmClicked(it) }
        binding.title.setOnClickListener { onCancelClicked(it) }

        if (patientPhone == 0L) {
            binding.label.text = "Patient contact number: -"
        } else {
            binding.label.text = "Patient contact number: $patientPhone"
        }

        binding.body.setOnClickListener { onPatientCallClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        listener.onTextSubmitted(type)
        dialog?.dismiss()
    }

    private fun onCancelClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onPatientCallClicked(view: View) {
        // Forwards patientPhone unchanged, which is 0 when no number was given.
        listener.onDelaySet(patientPhone)
        dialog?.dismiss()
    }

    companion object CallRequestDialogFactory {
        /**
         * javaClass here is the companion object's class, so the tag is
         * "CallRequestDialogFactory".
         */
        private var TAG: String = javaClass.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(type: String, patientPhone: Long): CallRequestDialog {
            val fragment = CallRequestDialog()
            val args = Bundle()
            args.putString("type", type)
            args.putLong("patientPhone", patientPhone)
            fragment.arguments = args
            return fragment
        }
    }
}
