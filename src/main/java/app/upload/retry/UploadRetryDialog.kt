package app.upload.retry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.DialogUploadRetryBinding
import com.bumptech.glide.Glide
import com.melsania.helper.R
import com.melsania.helper.utils.ScreenUtils

/**
 * Confirmation dialog for retrying a failed upload. The host activity receives the file path and
 * type back when Retry is tapped.
 */
class UploadRetryDialog : DialogFragment() {

    lateinit var filePath : String
    lateinit var fileType : String
    lateinit var message : String
    lateinit var binding: DialogUploadRetryBinding
    lateinit var retryListener: StringPairListener

    companion object Factory {

        fun getTag(): String {
            return TAG
        }

        private var TAG = "UploadRetryDialog"

        fun newInstance(filePath: String, fileType: String,message: String): UploadRetryDialog {
            val fragment = UploadRetryDialog()

            val args = Bundle()

            args.putString("filePath", filePath)
            args.putString("fileType", fileType)
            args.putString("message", message)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three arguments are required, so a missing key throws here. Create the dialog only
        // through newInstance.
        filePath = arguments?.getString("filePath")!!
        fileType = arguments?.getString("fileType")!!
        message = arguments?.getString("message")!!
        // The host activity must implement StringPairListener, or this cast throws.
        retryListener = activity as StringPairListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUploadRetryBinding.inflate(inflater,container,false)
        // A transparent window background lets the layout's own background show at the dialog
        // edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window content is set, so it stays in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width: Int = ScreenUtils.getScreenWidth(it)
            // The window is sized after super.onStart(), once the dialog is shown. For example, a
            // 1080px screen gives a 972px-wide dialog, with height wrapping the content.
            dialog?.window?.setLayout((width * 0.9).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the exact value "image" loads a preview from the path. Any other type shows the
        // generic document icon.
        if (fileType == "image"){
            Glide.with(binding.ivPreview).load(filePath).into(binding.ivPreview)
        }
        else{
            Glide.with(binding.ivPreview).load(R.drawable.ic_document).into(binding.ivPreview)
        }

        binding.btnRetry.setOnClickListener {
            // The listener is notified before dismiss so the retry reaches the activity.
            retryListener.onStringsConfirmed(filePath,fileType)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

    }

}
