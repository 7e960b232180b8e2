package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.databinding2.RescheduleDialogBinding2
import app.dashboard.ScreenCallbacks
import com.ixbelio.android.Visit
import com.melsania.helper.utils.ScreenUtils

class RescheduleAppointmentDialog : DialogFragment() {

    companion object {

        private var TAG: String = javaClass.simpleName

        fun getTag() = TAG
    }

    lateinit var binding: RescheduleDialogBinding2
    lateinit var listener: ScreenCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement ScreenCallbacks, or this cast throws
        // ClassCastException.
        listener = activity as ScreenCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RescheduleDialogBinding2.inflate(inflater, container, false)

        // A transparent window lets the layout's own background define the visible shape. The
        // no-title feature has to be requested before the window content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width = ScreenUtils.getScreenWidth(it)
            // The width is applied here, once the dialog window exists: 90% of the screen, so 1080
            // px gives 972 px.
            dialog?.window?.setLayout((width * 0.9).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Visit.getInstance().openChat("Offline Appointments Reschedule Screen", requireActivity());

        // Each click notifies the host first and then dismisses the dialog.
        binding.titleText.setOnClickListener(::handleRescheduleClick)
        binding.dateText.setOnClickListener(::handleCancelClick)

    }

    private fun handleRescheduleClick(view: View) {

        listener.onRefreshRequested()
        dismiss()
    }

    private fun handleCancelClick(view: View) {

        listener.onSubmitClicked()
        dismiss()
    }
}
