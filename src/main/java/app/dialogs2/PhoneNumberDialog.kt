package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.AmbulanceDisclaimerBinding
import app.reimbursement.support.dialNumber
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog that dials the number given to newInstance when its container is tapped, then closes.
 */
class PhoneNumberDialog : DialogFragment() {

    lateinit var binding: AmbulanceDisclaimerBinding
    lateinit var number: String

    companion object {
        private val TAG = javaClass.simpleName
        private val key = "phoneNo"

        fun newInstance(number: String): PhoneNumberDialog {
            val dialog = PhoneNumberDialog()
            val args = Bundle()
            args.putString(getKey(), number)
            dialog.arguments = args
            return dialog
        }

        fun getKey() = key
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty string, so number is never null.
        number = requireArguments().getString(key, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AmbulanceDisclaimerBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val context = getContext()
        if (context != null) {
            val width = ScreenUtils.getScreenWidth(context)
            // Width is 90% of the screen, e.g. 720 px becomes 648.
            dialog?.window?.setLayout(
                (width.toDouble() * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setOnClickListener(this::onCopyClicked)
    }

    private fun onCopyClicked(view: View) {
        // Dials first, then dismisses, since requireContext() needs the fragment still attached.
        dialNumber(number, requireContext())
        dialog?.dismiss()
    }
}
