package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding2.ReconfirmationDialogBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Shown once when the dental appointment screen opens with the upload disclaimer: asks for the
 * documents the appointment still needs; its button closes it.
 */
class ReconfirmationDialog : DialogFragment() {

    lateinit var binding: ReconfirmationDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReconfirmationDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            dialog?.window?.setLayout(
                (ScreenUtils.getScreenWidth(it) * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = "Upload documents"
        binding.messageText.text = "Please upload the documents requested below to confirm your appointment."
        binding.dialogButton.text = "Okay"
        binding.dialogButton.setOnClickListener { dismiss() }
    }
}
