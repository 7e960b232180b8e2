package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.ConsultationDisclaimerDialogBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Shows the disclaimer text passed to newInstance; only the icon dismisses it from here.
 */
class DisclaimerDialog : DialogFragment() {
    lateinit var binding: ConsultationDisclaimerDialogBinding
    lateinit var message: String

    companion object {

        /**
         * The text travels in arguments so it is still there when the fragment is recreated.
         */
        fun newInstance(disclaimer: String): DisclaimerDialog {
            val dialog = DisclaimerDialog()
            val args = Bundle()
            args.putString("disclaimer", disclaimer)
            dialog.arguments = args
            return dialog
        }
    }

    private fun onDismissClick(view: View) {
        this.dialog?.dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConsultationDisclaimerDialogBinding.inflate(inflater, container, false)
        // Throws if there are no arguments or no "disclaimer" key, so instances must come from
        // newInstance.
        message = requireArguments().getString("disclaimer")!!
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must come before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // 90% of screen width, e.g. 1080 px gives 972 px.
            val width = ScreenUtils.getScreenWidth(it) * 0.9
            dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.titleView.text = message

        binding.iconView.setOnClickListener(::onDismissClick)
    }

}
