package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dashboard.ScreenCallbacks
import app.databinding2.ReconfirmationDialogBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog whose button text can be replaced with HTML; the hosting activity must implement
 * ScreenCallbacks.
 */
class NoShowDialog : DialogFragment() {

    companion object {
        /**
         * The text travels in the arguments bundle so it survives recreation of the fragment; null
         * is allowed.
         */
        fun newInstance(noShowText: String?): NoShowDialog {
            val dialog = NoShowDialog()

            val args = Bundle()
            args.putString("noShowText", noShowText)

            dialog.arguments = args

            return dialog
        }

        val tag = this.javaClass.simpleName
    }

    lateinit var binding: ReconfirmationDialogBinding

    lateinit var listener: ScreenCallbacks

    private var noShowText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the hosting activity does not implement ScreenCallbacks.
        listener = activity as ScreenCallbacks

        noShowText = requireArguments().getString("noShowText")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReconfirmationDialogBinding
            .inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the dialog's content is set, and that happens only after
        // onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        context?.let {
            val screenWidth: Int = ScreenUtils.getScreenWidth(it)
            // Runs after super.onStart() has shown the dialog, so this width replaces the default
            // one: a 1080 px screen gives 972 px.
            dialog?.window?.setLayout(
                (screenWidth * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With null or empty text, the button keeps its text from the layout.
        if (noShowText.isNullOrEmpty().not()) {
            // The overload that takes flags exists only from API 24 (N). Older versions use the
            // single-argument form.
            val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    noShowText,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                Html.fromHtml(noShowText)
            }

            // SPANNABLE keeps the styling spans produced from the HTML.
            binding.dialogButton.setText(text, TextView.BufferType.SPANNABLE)
        }

        // Both handlers call the listener first and then close the dialog.
        binding.titleText.setOnClickListener { onConfirmClicked(it) }
        binding.messageText.setOnClickListener { onDismissClicked(it) }
    }

    private fun onConfirmClicked(view: View?) {
        listener.onCancelClicked()
        dismiss()
    }

    private fun onDismissClicked(view: View?) {
        listener.onRetryClicked()
        dismiss()
    }

}
