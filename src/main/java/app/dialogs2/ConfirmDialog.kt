package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.EmailNotFoundDialogBinding
import com.melsania.helper.utils.ScreenUtils

class ConfirmDialog : DialogFragment() {
    lateinit var binding: EmailNotFoundDialogBinding
    lateinit var listener: ActionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmailNotFoundDialogBinding.inflate(inflater, container, false)
        // The host activity must implement ActionListener, or this cast throws
        // ClassCastException when the view is created.
        listener = activity as ActionListener
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width = ScreenUtils.getScreenWidth(it)
            // Width is 90% of the screen. For example, 1080 px gives 972 px.
            dialog?.window?.setLayout((0.9 * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle calls onSecondaryAction and the title calls onPrimaryAction. Each notifies
        // the listener first and then dismisses.
        binding.subTitleView.setOnClickListener(::onConfirmClick)
        binding.titleView.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        listener.onSecondaryAction()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        listener.onPrimaryAction()
        dismiss()
    }

    companion object {
        // Simple name of the companion object's own class
        var TAG: String = javaClass.simpleName
    }

}
