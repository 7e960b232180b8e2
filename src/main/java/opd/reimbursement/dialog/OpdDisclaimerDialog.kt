package opd.reimbursement.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding.ListItemBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * The text is held only as a constructor argument, not in the arguments Bundle.
 */
class OpdDisclaimerDialog(private val disclaimerText: String) : DialogFragment() {

    lateinit var binding: ListItemBinding
    lateinit var listener: OnDisclaimerConfirmListener

    interface OnDisclaimerConfirmListener {
        fun onDisclaimerConfirmButtonClicked()
    }

    /**
     * The listener is notified before the dialog is dismissed.
     */
    private fun onConfirmClick(view: View) {
        listener.onDisclaimerConfirmButtonClicked()
        dialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListItemBinding.inflate(inflater, container, false)
        // Transparent window background, so only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // remove title
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The hosting activity must implement the listener, or this cast throws
        // ClassCastException.
        listener = activity as OnDisclaimerConfirmListener
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // For example, a width of 1080 px gives 972 px.
            val width = ScreenUtils.getScreenWidth(it)
            // 90% of the screen width
            dialog?.window?.setLayout((width * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = disclaimerText
        binding.contentLayout.setOnClickListener(::onConfirmClick)
    }

}
