package app.dialogs2

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import app.databinding2.ForceUpdateDialogBinding
import com.ixbelio.android.R
import com.melsania.helper.utils.CustomTypefaceSpan
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog showing a title, message and reason. The host activity must implement
 * ActionCallback, and tapping titleText calls onConfirmed.
 */
class ForceUpdateDialog : DialogFragment() {
    companion object {
        private var TAG: String = javaClass.simpleName

        fun newInstance(
            title: String,
            message: String,
            reason: String
        ): ForceUpdateDialog {
            val fragment = ForceUpdateDialog()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("reason", reason)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var listener: ActionCallback
    lateinit var binding: ForceUpdateDialogBinding
    lateinit var title: String
    lateinit var message: String
    lateinit var reason: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = activity as ActionCallback
        // If there are no arguments, title, message and reason stay uninitialized, and
        // onViewCreated would throw UninitializedPropertyAccessException.
        if (arguments != null) {
            // A missing key yields an empty string.
            title = requireArguments().getString("title", "")
            message = requireArguments().getString("message", "")
            reason = requireArguments().getString("reason", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ForceUpdateDialogBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // requestFeature must come before the window gets content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The width is 90% of the screen, and nothing is changed once the fragment is detached.
        val width = ScreenUtils.getScreenWidth(this.context ?: return) * 0.9
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun onActionClick() {
        listener.onConfirmed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val semiBoldTypeface =
            ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)


        binding.cancelText.text = title
        binding.messageText.text = message
        binding.confirmText.setText(
            "Reason: $reason",
            TextView.BufferType.SPANNABLE
        )

        // Characters 0–7 are exactly "Reason:", so only the label turns black and semi-bold, not
        // the reason text.
        val span = (binding.confirmText.text as Spannable)
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.confirmText.context,
                    R.color.black
                )
            ), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        span.setSpan(
            CustomTypefaceSpan(semiBoldTypeface),
            0,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.titleText.setOnClickListener { onActionClick() }
    }

}
