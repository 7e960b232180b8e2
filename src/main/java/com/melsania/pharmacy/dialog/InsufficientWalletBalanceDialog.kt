package com.melsania.pharmacy.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.databinding.ItemCardBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Confirmation dialog whose confirm callback returns the title, description and id it was created
 * with to the host activity.
 */
class InsufficientWalletBalanceDialog : DialogFragment() {
    lateinit var listener: WalletBalanceListener
    lateinit var binding: ItemCardBinding
    private var digitisationId: Int = 0
    lateinit var title: String
    lateinit var description: String

    interface WalletBalanceListener {
        fun onConfirm(title: String, description: String, digitisationId: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemCardBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before the dialog's content is set, which happens after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The host activity must implement WalletBalanceListener, or this cast throws when the
        // view is created.
        listener = activity as WalletBalanceListener
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        val context = context
        if (context != null) {
            // Dialog takes 90% of the screen width
            val width = ScreenUtils.getScreenWidth(context)
            // For example, a 1080 px wide screen gives a 972 px wide dialog.
            dialog?.window?.setLayout(
                (width * 0.9).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = arguments?.getString("message")
        // Throws if arguments or these keys are absent, so create the dialog through newInstance.
        title = arguments?.getString("title")!!
        description = arguments?.getString("description")!!
        // A missing id reads as 0; only absent arguments throw here.
        digitisationId = arguments?.getInt("digitisationId", 0)!!
        binding.subtitleText.setOnClickListener { onConfirmClicked(this,it) }
    }

    private fun onConfirmClicked(insufficientBalanceDialog: InsufficientWalletBalanceDialog, view: View?) {
        insufficientBalanceDialog.listener.onConfirm(title, description, digitisationId)
    }

    companion object {
        /**
         * Creates a new instance of the dialog with the given arguments.
         *
         * @param message The message to display.
         * @param title Title passed back to the listener on confirm.
         * @param description Description passed back to the listener on confirm.
         * @param digitisationId Id passed back to the listener on confirm.
         * @return A new instance of InsufficientWalletBalanceDialog.
         */
        fun newInstance(
            message: String,
            title: String,
            description: String,
            digitisationId: Int
        ): InsufficientWalletBalanceDialog {
            // Values go into arguments so they are still there when the fragment is recreated.
            val dialog = InsufficientWalletBalanceDialog()
            val args = Bundle().apply {
                putString("message", message)
                putString("title", title)
                putString("description", description)
                putInt("digitisationId", digitisationId)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
