package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.melsania.helper.utils.ScreenUtils
import app.binding3.DetailBinding

/**
 * Create this through newInstance so the message is kept in arguments across recreation.
 */
class ChangeTestTypeDialog : DialogFragment() {

    lateinit var binding: DetailBinding
    lateinit var errorMessage: String
    lateinit var listerner: DialogCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement DialogCallback, or this cast throws.
        listerner = activity as DialogCallback

        arguments?.let {
            // errorMessage is assigned only when arguments exist. Without them, reading it in
            // onCreateView throws UninitializedPropertyAccessException.
            errorMessage = it.getString(ERROR_MESSAGE, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.thirdText.text = errorMessage

        // Only secondText tells the listener. firstText just closes the dialog without a callback.
        binding.secondText.setOnClickListener { view ->
            listerner.onDismiss()
            dismiss()
        }

        binding.firstText.setOnClickListener { view ->
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Dialog takes 90% of the screen width
        context?.let {
            dialog?.window?.setLayout((ScreenUtils.getScreenWidth(it) * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        var TAG: String = javaClass.simpleName
            private set
        private const val ERROR_MESSAGE = "message"
        fun newInstance(message: String): ChangeTestTypeDialog {
            val fragment = ChangeTestTypeDialog()
            val args = Bundle().apply {
                putString(ERROR_MESSAGE, message)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
