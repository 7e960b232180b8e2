package app.sheets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding.ReasonDialogBinding
import com.melsania.helper.utils.ScreenUtils

class ReasonDialogFragment : DialogFragment() {

    lateinit var binding: ReasonDialogBinding
    lateinit var reason: String
    lateinit var hostContext: Context

    /**
     * hostContext must be set to an Activity before the cancel button is tapped, or the cast
     * fails; the host is finished along with the dialog.
     */
    private fun dismissAndFinish(view: View) {
        dismiss()
        val activity = hostContext as Activity
        activity.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReasonDialogBinding.inflate(inflater, container, false)

        // Outside taps cannot dismiss it, so the cancel button is the intended way out.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature has to be requested before the window content is set, so it is done
        // here rather than later.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width = ScreenUtils.getScreenWidth(it)
            // The dialog is 90% of the screen width, e.g. a 1080 px screen gives 972 px; the
            // height follows the content.
            dialog?.window?.setLayout((width * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reason must be assigned before the view is created, since it is a lateinit property.
        binding.reasonText.text = reason
        binding.cancelButton.setOnClickListener { dismissAndFinish(it) }

    }

}
