package app.labs.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding3.ImageTextItemBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog that shows a single message as its title with a close icon. Create it through newInstance
 * so the "message" argument is set.
 */
class MessageDialogFragment : DialogFragment() {
    lateinit var binding: ImageTextItemBinding
    private var message: String? = null

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ImageTextItemBinding.inflate(inflater, container, false)
        message = arguments?.getString("message")
        // A transparent window background lets the layout's own shape and edges show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Has to run before the dialog's content is set, which is why it is called here rather
        // than after the view is created.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val screenWidth = ScreenUtils.getScreenWidth(it)
            val screenHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            val dialog: Dialog? = dialog
            // Sized after super.onStart() so it replaces the window's default size, for example
            // 1080 px wide gives 972 px.
            dialog?.window?.setLayout(
                (screenWidth * 0.9).toInt(),
                screenHeight
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = message
        binding.rightIcon.setOnClickListener {
            onCloseClicked(it)
        }
    }

    companion object {
        /**
         * A null message is allowed and leaves the title text empty.
         */
        fun newInstance(message: String?): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val args = Bundle()
            args.putString("message", message)
            fragment.arguments = args
            return fragment
        }
    }
}
