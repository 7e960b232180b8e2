package landelio

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.ShadowListBinding
import app.common.util.LoadingDialog
import app.diagnosis.DocumentActionListener
import app.diagnosis.RequiredDocumentsController
import app.reimbursement.ReceiptCallback
import analytics.CleverTapTracker
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.activity.ClaimStatusActivityNew
import com.melsania.reimbursement.model.OrderedClaimDocument
import com.melsania.reimbursement.viewmodels.LandeLioReimbursementViewModel
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModel
import kotlinx.coroutines.flow.collectLatest
import reimbursement.dialogs.DocumentPreviewDialog
import reimbursement.dialogs.ImportantInformationDialog

/**
 * Lists a claim's required documents, lets the user add, preview or remove files, and submits the
 * claim once every required document is uploaded.
 */
class PrePostUploadDocumentsFragment : Fragment(),DocumentActionListener {
    lateinit var binding: ShadowListBinding
    private val prePostViewModel by activityViewModels<LandeLioReimbursementViewModel>()
    private val uploadViewModel by activityViewModels<UploadDocumentViewModel>()
    private lateinit var adapter: RequiredDocumentsController
    private lateinit var listener: ReceiptCallback
    private var savedLayoutState: Parcelable? = null
    private val tag = PrePostUploadDocumentsFragment::class.java.simpleName
    lateinit var progressDialog:LoadingDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ReceiptCallback, or this cast throws when the fragment
        // attaches.
        listener = requireActivity() as ReceiptCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShadowListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = Color.parseColor("#714FFF")

// Create an array of color int
        val colors = intArrayOf(color, color, color)
        // Passing the same colour three times keeps the refresh spinner a single colour.
        binding.refreshLayout.setColorSchemeColors(*colors)
        binding.refreshLayout.setOnRefreshListener {
            // A manual refresh drops the saved scroll position, so the reloaded list is not
            // restored to it.
            savedLayoutState = null
            // The spinner is hidden at once and does not track the reload.
            binding.refreshLayout.isRefreshing = false
            uploadViewModel.getClaimDocuments(prePostViewModel.claimId)
        }
        progressDialog= LoadingDialog(requireContext())
        Log.d("mytag", uploadViewModel.hashCode().toString())
        adapter = RequiredDocumentsController(this)
        binding.recyclerView.adapter = adapter
        binding.shadowView.visibility = View.GONE
        binding.listContainer.setOnClickListener {
            onUploadButtonClick(it)
        }
        CleverTapTracker.trackScreen(
            "Pre Post Claim Document Upload Screen",
            requireActivity()
        )

        lifecycleScope.launchWhenStarted {
            uploadViewModel.requiredDocumentsState.collectLatest { networkResult ->
                when (networkResult) {
                    is NetworkResult.Value -> {
                        Log.d(tag, "upload document:success")
                        // Throws if a Value result arrives with null data.
                        adapter.buildDocumentModels(networkResult.data!!.orderedClaimDocuments.toMutableList(),uploadViewModel.nextUploadIndex,uploadViewModel.missingRequiredIndex)
                        // A one-shot flag: the instructions dialog opens on the first successful
                        // load, then the flag is cleared so later reloads don't reopen it.
                        if (uploadViewModel.enabled) {
                            onAddDocumentClicked()
                            uploadViewModel.enabled = false
                        }
                        // Restores the position saved before an upload or removal; it is null
                        // after a refresh.
                        binding.recyclerView.layoutManager?.onRestoreInstanceState(
                            savedLayoutState
                        )
                    }
                    is NetworkResult.Detailed -> {
                        Log.d(tag, "upload document:error " + networkResult.message)
                    }
                    is NetworkResult.Empty -> {
                        Log.d(tag, "upload document:loading")
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            uploadViewModel.allRequiredUploaded.collectLatest { submitButtonState ->
                Log.d("mytag", "submitButtonState: $submitButtonState")
                // Shown only while every required document is uploaded.
                if (submitButtonState) {
                    binding.shadowView.visibility = View.VISIBLE
                } else {
                    binding.shadowView.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            uploadViewModel.checkoutFlow.collectLatest { networkResult ->
                Log.d("mytag1","networkResult:"+networkResult)
                when(networkResult){
                    is NetworkResult.Value -> {
                        progressDialog.dismiss()
                        // On successful submission the status screen opens and this activity
                        // finishes, so Back does not return here.
                        val intent = ClaimStatusActivityNew.createIntent(requireContext(), prePostViewModel.claimId, true)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                    is NetworkResult.Detailed -> {
                        progressDialog.dismiss()
                        networkResult.message?.let {
                            Toast.makeText(
                                requireContext(),
                                it,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is NetworkResult.Empty -> {
                        // Empty counts as in progress; the dialog stays up until a Value or
                        // Detailed result dismisses it.
                        progressDialog.show("Processing..")
                    }
                }
            }
        }
        // The first fetch is requested only after all collectors are launched.
        uploadViewModel.getClaimDocuments(prePostViewModel.claimId)
    }

    private fun onUploadButtonClick(view: View) {
        uploadViewModel.submitClaim(prePostViewModel.claimId)
    }

    override fun onAddDocumentClicked() {
        // Needs documents already loaded; the !! throws if called before the first Value.
        val response=uploadViewModel.requiredDocumentsState.value.data!!
        ImportantInformationDialog.newInstance(response.claimFormLink, ArrayList(response.claimUploadInstructions),prePostViewModel.claimId)
            .show(requireActivity().supportFragmentManager, "ImportantInformationDialog")
    }

    override fun onDocumentNamed(position: Int, documentType: String) {
        // Saves the scroll position so the rebuilt list can return to it.
        savedLayoutState =
            binding.recyclerView.layoutManager?.onSaveInstanceState()
        uploadViewModel.removeFile(position,prePostViewModel.claimId)
    }

    override fun onFileChosen(type: String) {
        savedLayoutState =
            binding.recyclerView.layoutManager?.onSaveInstanceState()
        listener.onPatientSelected(type)
    }

    override fun onDocumentUploaded(fileInfo: OrderedClaimDocument) {
        DocumentPreviewDialog.newInstance(fileInfo).show(requireActivity().supportFragmentManager, "DocumentsDetailsFragment")
    }
}
