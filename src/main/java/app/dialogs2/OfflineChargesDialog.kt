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
import analytics.CleverTapTracker
import app.dashboard.ScreenCallbacks
import app.databinding2.CopayDialogBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Shows an updated price with a note. The hosting activity must implement ScreenCallbacks.
 */
class OfflineChargesDialog : DialogFragment() {

    companion object {
        /**
         * Keys come from ArgKeys, so onCreate reads back the same names written here.
         */
        fun newInstance(newPrice: String, note: String): OfflineChargesDialog {
            val dialog = OfflineChargesDialog()

            val args = Bundle()
            args.putString(ArgKeys.getNewPriceKey(), newPrice)
            args.putString(ArgKeys.getNoteKey(), note)

            dialog.arguments = args
            return dialog
        }

        val tag = this.javaClass.simpleName
    }

    lateinit var binding: CopayDialogBinding

    lateinit var listener: ScreenCallbacks

    private var price: String = ""

    private var note: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If arguments are null, price and note stay "". If a key is missing, !! throws.
            // newInstance always writes both keys.
            price = it.getString(ArgKeys.getNewPriceKey())!!
            note = it.getString(ArgKeys.getNoteKey())!!
        }

        listener = activity as ScreenCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CopayDialogBinding
            .inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        context?.let {
            val screenWidth: Int = ScreenUtils.getScreenWidth(it)
            dialog?.window?.setLayout(
                (screenWidth * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefixes the rupee sign, so "500" is shown as "₹ 500".
        binding.actionTextView.text = "\u20b9 " + price
        binding.messageTextView.text = note
        binding.titleTextView.setOnClickListener { onAcceptClicked(it) }

        // Runs on every view creation, so a recreated view logs the screen again.
        CleverTapTracker.trackScreen("Offline Appointment Updated Charges Screen", activity)
    }

    private fun onAcceptClicked(view: View?) {
        // Passes the price string without the currency prefix.
        listener.onLinkOpened(price)
        dialog?.dismiss()
    }

}
