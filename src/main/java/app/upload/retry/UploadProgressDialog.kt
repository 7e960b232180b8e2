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
import app.ui.binding.UploadProgressBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Shows upload progress at 90% of the screen width, for example 972 px on a 1080 px screen.
 */
class UploadProgressDialog : DialogFragment() {

    lateinit var binding: UploadProgressBinding

    companion object {
        var TAG = "UploadProgressDialog"
        fun getTag() = TAG
        const val PADDING_DP = 8
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =  UploadProgressBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Must be requested before the dialog's content is set, so it comes before the view is
        // returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val screenWidth = ScreenUtils.getScreenWidth(it)
            // Set in onStart, once the window exists, so the size replaces the window default.
            dialog?.window?.setLayout((screenWidth * 0.9).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Call only after onCreateView, because binding is lateinit and throws until then. The text
     * appends "%", so a value of 45 shows "45%".
     */
    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressText.text = "$progress%"
    }
}
