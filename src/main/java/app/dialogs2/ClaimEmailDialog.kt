package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.ClaimSupportNumberBinding
import app.reimbursement.support.sendEmail
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog offering two claim email addresses. Tapping one hands that address to sendEmail and then
 * closes the dialog.
 */
class ClaimEmailDialog : DialogFragment() {

    companion object {
        private val className = javaClass.simpleName

        /**
         * Both addresses are required, because onViewCreated reads them with !! and throws on
         * null.
         */
        fun newInstance(claimReimbursementEmailId: String, cashlessClaimEmailId:String): ClaimEmailDialog {
            val dialog = ClaimEmailDialog()
            val args = Bundle()
            args.putString(claimReimbursementEmailKey, claimReimbursementEmailId)
            args.putString(cashlessClaimEmailKey, cashlessClaimEmailId)
            dialog.arguments = args
            return dialog
        }

        val claimReimbursementEmailKey = "claimReimbursementEmailId"

        val cashlessClaimEmailKey = "cashlessClaimEmailId"
    }

    lateinit var claimReimbursementEmailId:String

    lateinit var binding: ClaimSupportNumberBinding

    lateinit var cashlessClaimEmailId:String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ClaimSupportNumberBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val screenWidth = ScreenUtils.getScreenWidth(it)
            // The width is 90% of the screen, for example 1080 px becomes 972 px.
            val dialogWidth = (screenWidth * 0.90).toInt()
            dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fields are lateinit and only assigned here, so reading them before the view is
        // created throws.
        claimReimbursementEmailId = requireArguments().getString(claimReimbursementEmailKey)!!

        cashlessClaimEmailId = requireArguments().getString(cashlessClaimEmailKey)!!

        // layoutDialNumber sends to the reimbursement address, and orWriteEmail sends to the cashless
        // address.
        binding.layoutDialNumber.setOnClickListener {
            onSendClaimReimbursementEmail(it)
        }

        binding.orWriteEmail.setOnClickListener {
            onSendCashlessClaimEmail(it)
        }

    }

    private fun onSendCashlessClaimEmail(it: View) {
        sendEmail(cashlessClaimEmailId, requireContext())
        dialog?.dismiss()
    }

    private fun onSendClaimReimbursementEmail(it: View) {
        sendEmail(claimReimbursementEmailId, requireContext())
        dialog?.dismiss()
    }

}
