package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.DoctorCallSuccessDialogBinding
import com.melsania.helper.utils.ScreenUtils

class MessageDialog : DialogFragment() {
    lateinit var binding: DoctorCallSuccessDialogBinding
    private var message: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DoctorCallSuccessDialogBinding.inflate(inflater, container, false)
        // Read once when the view is created. It is null if the dialog was built without
        // newInstance, and then the text view shows nothing.
        message = arguments?.getString(MESSAGE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width = ScreenUtils.getScreenWidth(it)
            // Width is 90% of the screen. For example, a 1080 px screen gives 972 px. This is
            // skipped if the fragment has no context.
            dialog?.window?.setLayout((0.9 * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = message
        binding.closeIcon.setOnClickListener(::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Passing the message through arguments lets it survive fragment recreation. A plain field
         * would not.
         */
        fun newInstance(message: String?) = MessageDialog().apply {
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            arguments = bundle
        }

        const val MESSAGE = "message"
    }
}
