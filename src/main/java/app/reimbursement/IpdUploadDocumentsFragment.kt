package app.reimbursement

import analytics.CleverTapTracker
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
import app.binding2.SwipeRecyclerBinding
import app.common.util.LoadingDialog
import app.diagnosis.DocumentActionListener
import app.diagnosis.RequiredDocumentsController
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.activity.ClaimStatusActivityNew
import com.melsania.reimbursement.model.ClaimInfoInformation
import com.melsania.reimbursement.model.OrderedClaimDocument
import com.melsania.reimbursement.viewmodels.IpdClaimReimbursementViewModel
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModel
import kotlinx.coroutines.launch
import reimbursement.dialogs.DocumentPreviewDialog
import reimbursement.dialogs.ImportantInformationDialog

class IpdUploadDocumentsFragment : Fragment(), DocumentActionListener {

    private val tag = IpdUploadDocumentsFragment::class.java.simpleName
    /**
     * Both view models are scoped to the activity, so claimId and document state are shared with
     * the host and outlive this fragment's view.
     */
    private val ipdClaimViewModel by activityViewModels<IpdClaimReimbursementViewModel>()
    private val uploadDocumentViewModel by activityViewModels<UploadDocumentViewModel>()
    private lateinit var listener: ReceiptCallback
    private lateinit var binding: SwipeRecyclerBinding
    private lateinit var adapter: RequiredDocumentsController
    lateinit var progressDialog: LoadingDialog
    private var savedLayoutState: Parcelable? = null

    override fun onAddDocumentClicked() {
        // This needs requiredDocumentsState to already hold loaded data. Otherwise the !! throws a
        // NullPointerException.
        val claimFormLink: String? =
            uploadDocumentViewModel.requiredDocumentsState.value.data!!.claimFormLink
        val claimUploadInstructions: ArrayList<ClaimInfoInformation> =
            ArrayList(uploadDocumentViewModel.requiredDocumentsState.value.data!!.claimUploadInstructions)
        ImportantInformationDialog
            .newInstance(claimFormLink, claimUploadInstructions, ipdClaimViewModel.claimId)
            .show(requireActivity().supportFragmentManager, "ImportantInformationDialog")
    }

    override fun onDocumentNamed(position: Int, documentType: String) {
        val layoutManager = binding.recyclerView.layoutManager
        // The scroll position is saved before the file is removed, so that when the refreshed
        // document list arrives, the list reopens where the user was.
        savedLayoutState = layoutManager?.onSaveInstanceState()
        uploadDocumentViewModel.removeFile(position, ipdClaimViewModel.claimId)
    }

    override fun onFileChosen(type: String) {
        val layoutManager = binding.recyclerView.layoutManager
        // The scroll position is saved before handing off to the picker, so it can be restored
        // when the updated document list is emitted.
        savedLayoutState = layoutManager?.onSaveInstanceState()
        listener.onPatientSelected(type)
    }

    override fun onDocumentUploaded(fileInfo: OrderedClaimDocument) {
        DocumentPreviewDialog.newInstance(fileInfo).show(
            requireActivity().supportFragmentManager,
            "DocumentsDetailsFragment"
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ReceiptCallback, or this cast throws a
        // ClassCastException.
        listener = requireActivity() as ReceiptCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CleverTapTracker.trackScreen(
            "GMC Reimbursement Document Upload Screen",
            requireActivity()
        )

        binding.swipeRefresh.setColorSchemeColors(
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF")
        )

        binding.swipeRefresh.setOnRefreshListener {
            // A pull to refresh drops the saved scroll position, so the reloaded list is not
            // pushed back to the old offset.
            savedLayoutState = null
            // The swipe spinner is stopped at once, so it does not track the reload.
            binding.swipeRefresh.isRefreshing = false
            uploadDocumentViewModel.getClaimDocuments(ipdClaimViewModel.claimId)
        }

        progressDialog = LoadingDialog(requireContext())
        Log.d("mytag", uploadDocumentViewModel.hashCode().toString())
        adapter = RequiredDocumentsController(this)

        binding.recyclerView.adapter = adapter
        binding.shadowView.visibility = View.GONE
        binding.container.setOnClickListener {
            uploadDocumentViewModel.submitClaim(ipdClaimViewModel.claimId)
            CleverTapTracker.trackScreen("GMC Register a Claim", requireActivity())
        }

        lifecycleScope.launch {
            uploadDocumentViewModel.requiredDocumentsState.collect {
                when (it) {
                    is NetworkResult.Empty -> {
                        Log.d(tag, "upload document:loading")
                    }
                    is NetworkResult.Value -> {
                        Log.d(tag, "upload document:success")
                        adapter.buildDocumentModels(
                            it.data!!.orderedClaimDocuments.toMutableList(),
                            uploadDocumentViewModel.nextUploadIndex,
                            uploadDocumentViewModel.missingRequiredIndex
                        )
                        // The flag is cleared after the first successful load, so later emissions
                        // from removals or refreshes do not reopen the information dialog. It
                        // lives in the activity-scoped view model, so it also survives view
                        // recreation.
                        if (uploadDocumentViewModel.enabled) {
                            onAddDocumentClicked()
                            uploadDocumentViewModel.enabled = false
                        }
                        val layoutManager = binding.recyclerView.layoutManager
                        // This restores the position saved by onDocumentNamed or onFileChosen.
                        // After a swipe refresh, savedLayoutState is null, so there is nothing
                        // saved to restore.
                        layoutManager?.onRestoreInstanceState(savedLayoutState)
                    }
                    is NetworkResult.Detailed -> {
                        Log.d(tag, "upload document:error ${it.message}")
                    }
                }
            }
        }

        lifecycleScope.launch {
            uploadDocumentViewModel.allRequiredUploaded.collect {
                Log.d("mytag", "submitButtonState: ${it}")
                if (it) {
                    // The shadow view is shown only while every required document is uploaded. It
                    // starts hidden.
                    binding.shadowView.visibility = View.VISIBLE
                } else if (!it) {
                    binding.shadowView.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            uploadDocumentViewModel.checkoutFlow.collect {
                Log.d("mytag1", "networkResult:${it}")
                when (it) {
                    is NetworkResult.Value -> {
                        progressDialog.dismiss()
                        startActivity(
                            ClaimStatusActivityNew.createIntent(
                                requireContext(),
                                ipdClaimViewModel.claimId,
                                true
                            )
                        )
                        // The upload activity is finished so that going back from the claim status
                        // screen does not return here.
                        requireActivity().finish()
                    }
                    is NetworkResult.Empty -> {
                        progressDialog.show("Processing..")
                    }
                    is NetworkResult.Detailed -> {
                        progressDialog.dismiss()
                        val message = it.message
                        if (message != null) {
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        // The initial fetch starts after the collectors above are launched.
        uploadDocumentViewModel.getClaimDocuments(ipdClaimViewModel.claimId)
    }
}
