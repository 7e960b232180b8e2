package opd.reimbursement.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import analytics.CleverTapTracker
import app.binding.ConstraintCardBinding
import com.melsania.helper.utils.ScreenUtils

class PrePostLimitDialog : DialogFragment() {

    lateinit var title: String
    lateinit var binding: ConstraintCardBinding
    lateinit var listener: OnPrePostDialogListener

    interface OnPrePostDialogListener {
        fun onConfirm()
    }

    private fun onDismissClick(view: View) {
        dialog?.dismiss()
    }

    private fun onConfirmClick(view: View) {

        // Dismisses first, then notifies the listener.
        dialog?.dismiss()
        listener.onConfirm()

    }


    companion object {

        /**
         * The title goes into arguments, so it is restored when the fragment is recreated.
         */
        fun newInstance(title: String): PrePostLimitDialog {
            val args = Bundle().apply {
                putString("title", title)
            }
            return PrePostLimitDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConstraintCardBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // remove title
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Both values are force-unwrapped, so an instance built without newInstance throws here.
        title = arguments!!.getString("title")!!
        // The hosting activity must implement OnPrePostDialogListener, or this cast throws
        // ClassCastException.
        listener = activity as OnPrePostDialogListener
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val context = context
        context?.let {
            val width = ScreenUtils.getScreenWidth(it)
            // 90% of the width. For example, 720 px gives 648 px.
            val dm = (width * 0.9).toInt()
            dialog?.window?.setLayout(dm, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatar.setOnClickListener(::onDismissClick)

        binding.titleText.setOnClickListener(::onConfirmClick)

        // This is tracked every time the view is created, not once per dialog.
        CleverTapTracker.trackScreen("OPD Reimbursement Pre-Post Warning", requireActivity())
    }
}
