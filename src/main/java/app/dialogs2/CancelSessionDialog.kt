package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.FitternityCancellationDialogBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Confirmation dialog for cancelling a session. The host context must implement
 * CancelFitternitySession, because onCreate casts it.
 */
class CancelSessionDialog : DialogFragment() {

    companion object {
        fun newInstance(bookingTrailId: Int): CancelSessionDialog {
            val dialog = CancelSessionDialog()
            val args = Bundle()
            args.putInt("booking_trail_id",bookingTrailId)
            dialog.arguments = args
            return dialog
        }
    }

    private var bookingTrailId = -1
    lateinit var binding: FitternityCancellationDialogBinding
    lateinit var listener: CancelFitternitySession
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the host does not implement CancelFitternitySession.
        listener = context as (CancelFitternitySession)
        // The id is -1 when the argument is missing, and that value is passed to the listener
        // unchanged.
        bookingTrailId = requireArguments().getInt("booking_trail_id",-1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FitternityCancellationDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val screenWidth = ScreenUtils.getScreenWidth(it)
            // The width is 90% of the screen, and the height wraps the content.
            val dialogWidth = (screenWidth * 0.90).toInt()
            dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // messageText only closes the dialog, while titleText cancels the session.
        binding.messageText.setOnClickListener {
            onDismissClicked(it)
        }

        binding.titleText.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onDismissClicked(it: View) {
        dialog?.dismiss()
    }

    /**
     * The listener runs before dismiss, so the host gets the id even as the dialog closes.
     */
    private fun onCancelClicked(it: View) {
        listener.onCancelSession(bookingTrailId)
        dialog?.dismiss()
    }
}
