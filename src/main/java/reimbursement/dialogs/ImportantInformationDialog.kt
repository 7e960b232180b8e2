package reimbursement.dialogs

import analytics.CleverTapTracker
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.ItemListBinding
import app.diagnosis.ClaimInfoAdapter
import app.network3.ApiServiceFactory
import app.upload.retry.ProgressDialogHelper
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ScreenUtils
import com.melsania.reimbursement.dialog.GetAllPoliciesViewModelFactory
import com.melsania.reimbursement.model.ClaimInfoInformation
import com.melsania.reimbursement.viewmodels.ImportantInformationDialogViewModel
import kotlinx.coroutines.flow.collectLatest

class ImportantInformationDialog : DialogFragment() {

    companion object Factory {
        /**
         * The link may be null, which hides the download and WhatsApp panels; the instruction list
         * must not be null because onCreateView reads it with !!.
         */
        fun newInstance(insureClaimFormLink: String?, claimDocumentInstructions: ArrayList<ClaimInfoInformation>?, claimId: Int): ImportantInformationDialog {
            val frag = ImportantInformationDialog()
            val args = Bundle()
            args.putString("insureClaimFormLink", insureClaimFormLink)
            args.putSerializable("claimDocumentInstructions", claimDocumentInstructions)
            args.putInt("claimId", claimId)
            frag.arguments = args
            return frag
        }
    }

    lateinit var viewModel : ImportantInformationDialogViewModel
    lateinit var binding: ItemListBinding
    lateinit var progressDialog : ProgressDialogHelper


    private var claimFormLink : String? = null
    /**
     * -1 means no claim id was supplied.
     */
    private var claimId: Int = -1
    lateinit var claimDocumentInstructions : List<ClaimInfoInformation>

    private fun onDownloadClick(view: View) {
        CleverTapTracker.trackScreen("GMC Claim Form Download Clicked", requireActivity())
        // Any failure to open the link, such as no app able to handle it, is logged so the click
        // never crashes the dialog.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(claimFormLink))
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun onWhatsAppClick(view: View) {
        viewModel.sendToWhatsApp(claimId)
    }

    private fun onCloseClick(view: View) {
        this.dialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemListBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        claimFormLink = arguments?.getString("insureClaimFormLink",null)
        // Falls back to -1 both when the key is missing and when there are no arguments.
        claimId = arguments?.getInt("claimId",-1) ?: -1;
        claimDocumentInstructions = arguments?.getSerializable("claimDocumentInstructions")!! as ArrayList<ClaimInfoInformation>;

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width = (0.9 * ScreenUtils.screenWidth(it)).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val appApi = ApiServiceFactory.createDefaultService(requireContext())
        val apiFactory = GetAllPoliciesViewModelFactory(appApi)
        // Scoped to this dialog, so the view model and its send state last as long as the
        // fragment.
        viewModel = ViewModelProvider(this, apiFactory).get(ImportantInformationDialogViewModel::class.java)
        progressDialog = ProgressDialogHelper(requireContext())
        binding.imageRecycler.adapter = ClaimInfoAdapter(claimDocumentInstructions)

        binding.filterBox.text = "Download Claim Form"
        // Both panels depend on the form link, so without one the dialog only lists the
        // instructions.
        if (claimFormLink == null) {
            binding.filterBar.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
        } else {
            binding.filterBar.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.VISIBLE
        }
        binding.filterBar.setOnClickListener(::onDownloadClick)
        binding.bottomBar.setOnClickListener(::onWhatsAppClick)
        binding.rightBar.setOnClickListener(::onCloseClick)

        // Reflect the state of sending the claim to WhatsApp in the progress dialog and toasts
        lifecycleScope.launchWhenResumed {

            // collectLatest cancels handling of an older state when a newer one arrives.
            viewModel.sendToWhatsAppState.collectLatest{
                when (it) {
                    is NetworkResultNew.Detailed -> {
                        progressDialog.dismiss()
                        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
                        this@ImportantInformationDialog.dialog?.dismiss()
                    }

                    is NetworkResultNew.Empty -> {
                        progressDialog.show()
                    }

                    is NetworkResultNew.Value -> {
                        progressDialog.dismiss()
                        Toast.makeText(requireContext(), "Successfully Send", Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }
        }


    }
}
