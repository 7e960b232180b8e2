package com.melsania.reimbursement.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.common.util.LoadingDialog
import com.melsania.helper.utils.showToast
import app.diagnosis.ClaimStatusController
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.binding2.RefreshListBinding
import app.network3.ApiServiceFactory
import app.prefs.SessionManager
import app.prefs.SessionManagerImpl
import network.ApiBaseUrls
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.setTransparentStatusBar
import app.upload.retry.showStoragePermissionDialog
import analytics.CleverTapTracker

import com.melsania.helper.activity.FullWebviewActivity
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.ProgressDialogState
import com.melsania.helper.utils.PermissionUtil
import com.melsania.reimbursement.model.ClaimBill
import com.melsania.reimbursement.network.ApiService
import com.melsania.reimbursement.viewmodels.ClaimStatusViewModel
import com.melsania.reimbursement.viewmodels.DocumentHolder

import reimbursement.dialogs.ClaimDetailsBottomSheet
import reimbursement.dialogs.GmcClaimSubmitDialog

import java.io.File

import kotlin.random.Random

import kotlinx.coroutines.flow.collectLatest

import resources.AnimationIds
import resources.LayoutIds

import factories.ClaimStatusViewModelFactory

/**
 * Shows a claim's status and documents, collects new documents from the camera, gallery, PDF
 * picker or health locker, and uploads them through ClaimStatusViewModel.
 */
class ClaimStatusActivityNew : AppCompatActivity(),
    ClaimStatusController.ClaimStatusListener,
    PdfCallback,
    ErrorListener, DocTypeChooserListener {
    lateinit var binding: RefreshListBinding
    private var claimId = 0
    lateinit var permissionUtil: PermissionUtil
    var TAG: String? = ClaimStatusActivityNew::class.java.simpleName
    private lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader
    private lateinit var progressDialog: LoadingDialog
    lateinit var adapter: ClaimStatusController

    private lateinit var viewModel: ClaimStatusViewModel
    var showSuccessDialog: Boolean = false
    lateinit var dialog: GmcClaimSubmitDialog

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate.
         */
        fun createIntent(context: Context, id: Int, showSuccessDialog: Boolean): Intent {
            val intent = Intent(context, ClaimStatusActivityNew::class.java)
            intent.putExtra("claim_id", id)
            intent.putExtra("showSuccessDialog", showSuccessDialog)
            return intent
        }
    }


    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        Log.d(TAG, result.toString())
        // If the result map is empty, any() returns false, so it counts as granted and the chooser
        // opens.
        val denied = result.any { !it.value }
        if (denied) {
            this.showStoragePermissionDialog()
        } else {
            // The chooser is shown again after a grant. The type picked before the permission
            // prompt is not remembered, so the user picks again.
            val dialog = DocTypeChooserDialog(this)
            dialog.show(supportFragmentManager, DocTypeChooserDialog.getTag())
        }
    }

    private fun onBackClicked(view: View) = finish()

    /**
     * Opens the help page with the session token in FullWebviewActivity.
     */
    private fun onWebViewClicked(view: View) = openFullWebview()


    private fun refreshClaimStatus() {
        viewModel.reloadClaimDocuments(claimId)
    }

    private fun openFullWebview() {
        val sessionManager: SessionManager = SessionManagerImpl.getInstance(this) as SessionManagerImpl
        val token = sessionManager.authToken
        val baseUrl = sessionManager.helpUrl
        // Drops the first three characters of the stored token before adding it to the URL. A null
        // token throws here, and so does one shorter than three characters.
        val rawToken = sessionManager.authToken!!.substring(3)
        val url = "$baseUrl?token=$rawToken"
        val intent = Intent(this, FullWebviewActivity::class.java)
        intent.putExtra("WEB_VIEW", url)
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", "#8852CC")
        startActivity(intent)
    }

    var recyclerState: Parcelable? = null

    fun pickDocument(doctype: DocTypeChooserDialog.DocType) {
        // Below API 23 this call does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            // Camera and storage permissions are both required for every document type, including
            // PDF and health locker.
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                when (doctype) {
                    DocTypeChooserDialog.DocType.CAMERA -> {
                        imageUtil.openCamera()
                    }
                    DocTypeChooserDialog.DocType.GALLERY -> {
                        imageUtil.openGallery()
                    }
                    DocTypeChooserDialog.DocType.PDF -> {
                        pdfUtil.openPicker()
                    }
                    DocTypeChooserDialog.DocType.HEALTH_LOCKER -> {
                        imageUtil.openHealthLocker(this)
                    }
                    else -> {}
                }
            } else {
                requestStoragePermissions()
            }
        }
    }

    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        when (doctype) {
            DocTypeChooserDialog.DocType.CAMERA -> {
                pickDocument(DocTypeChooserDialog.DocType.CAMERA)
            }
            DocTypeChooserDialog.DocType.GALLERY -> {
                pickDocument(DocTypeChooserDialog.DocType.GALLERY)
            }

            DocTypeChooserDialog.DocType.PDF -> {
                pickDocument(DocTypeChooserDialog.DocType.PDF)
            }

            DocTypeChooserDialog.DocType.HEALTH_LOCKER -> {
                pickDocument(DocTypeChooserDialog.DocType.HEALTH_LOCKER)
            }
            else -> {}
        }
    }

    override fun onError2(imagePath: String?, errorMessage: String?) {
        Log.d(TAG, "path:$imagePath errorMessage:$errorMessage")
        // Dismisses the "Processing..." dialog shown for results 1001 and 1002. A path is still
        // added when an error message is also present.
        progressDialog.dismiss()

        imagePath?.let {
            // The id comes from Random, not from the path. Adding the same file twice gives two
            // separate entries.
            viewModel.addDocument(DocumentHolder(it, Random.nextInt()))
        }

        errorMessage?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

    }

    private fun requestStoragePermissions() {
        val permissions = mutableListOf<String>()

        // Image permissions depending on API
        when {
            // Q and below ask for write access. API 30 to 32 ask for read access. TIRAMISU and
            // later ask for READ_MEDIA_IMAGES. Camera is added in every case.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
            }

            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                permissions += Manifest.permission.READ_EXTERNAL_STORAGE
            }

            else -> {
                permissions += Manifest.permission.READ_MEDIA_IMAGES
            }
        }

        // Always request camera
        permissions += Manifest.permission.CAMERA

        permissionLauncher.launch(permissions.toTypedArray())
    }

    override fun onRemarkChanged(url: String) {
        pdfUtil.downloadPdf(this, url, {
            Log.d(TAG, "downloaded pdf file path: $it")
            try {
                val file = File(it)
                val uri =
                    FileProvider.getUriForFile(this, this.packageName + ".provider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // The viewer app gets read access to the content URI only through this flag.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // The second callback's string is parsed as a URI and opened with ACTION_VIEW.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it)
                )
            )
        })

    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("NewApi")
    override fun onRetryClicked() {
        requestStoragePermissions()
    }

    override fun onError3(path: String) {
        Log.d(TAG, "path:$path")
        progressDialog.dismiss()
        // The result comes back as request 1004, where an approved image is added to the
        // documents.
        startActivityForResult(FullImageViewActivity.createIntent(this, path), 1004)
        overridePendingTransition(AnimationIds.ENTER, AnimationIds.EXIT)
    }

    override fun onBillsUpdated(claimBills: List<ClaimBill>) {
        CleverTapTracker.trackScreen(
            "GMC Claim Status Know More Clicked",
            this
        )
        val knowMoreFragment = ClaimDetailsBottomSheet.newInstance(claimBills)
        // The "Know more" sheet gets the claim bills passed in by the list controller.
        knowMoreFragment.show(supportFragmentManager, "sdfdsf")
    }

    override fun onFilesReady(paths: ArrayList<String>) {
        // Hands the ready file paths to PathUtils.requirePath with this activity.
        PathUtils.requirePath(this, paths)
    }

    /**
     * Starts the deficiency upload for this claim. It passes documentId, the session token and the
     * base URL stored in preferences.
     */
    override fun onDocumentRemoved(documentId: Int) {
        val sessionManager: SessionManager = SessionManagerImpl.getInstance(this) as SessionManagerImpl
        val token = sessionManager.authToken
        val baseUrl = ApiBaseUrls.getBaseUrl(this)
        viewModel.uploadDeficiencyDocuments(baseUrl, claimId, token, documentId)
    }


    override fun onDocumentTabSelected(documentId: Int) {
        viewModel.removeDocuments(documentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult() called")
        // Any result other than RESULT_OK, including a user cancel, is only logged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    progressDialog.show("Processing...")
                    imageUtil.processCameraFile()

                }
                1002 -> {
                    progressDialog.show("Processing...")
                    Log.d("mytag2", "Progress bar show called")
                    imageUtil.handleGalleryResult(data?.data)

                }
                1003 -> {
                    data?.data?.let { uri ->
                        pdfUtil.saveUriToFile(uri)
                    }
                }
                // A file picked from the health locker: an image goes through the preview, a PDF is
                // added as one from the PDF picker.
                4545 -> {
                    data?.let {
                        val path = it.getStringExtra("health_locker_file_path")!!
                        if (DocTypeChooserDialog.FileType.valueOf(it.getStringExtra("health_locker_file_type")!!) == DocTypeChooserDialog.FileType.IMAGE) onError3(path) else onError2(path)
                    }
                }

                1004 -> {
                    val isUploadApproved: Boolean? =
                        data?.getBooleanExtra("uploadApproved", false)
                    val imagePath: String? = data?.getStringExtra("imagePath")
                    if (isUploadApproved!! && imagePath != null) {
                        Log.d(TAG, "imagePath:$imagePath")

                        // Saves the scroll position before the list is rebuilt, so the collectors
                        // below can restore it instead of jumping to the top.
                        val layoutManager = binding.recyclerView.layoutManager
                        recyclerState = layoutManager?.onSaveInstanceState()

                        viewModel.addDocument(
                            DocumentHolder(
                                imagePath,
                                Random.nextInt()
                            )
                        )
                    }
                }

                else -> {
                    Log.d(TAG, "Unknown request code.")
                }


            }
        } else {
            val errorMessage = String.format("Unexpected Result code %s", resultCode)
            Log.e(TAG, errorMessage)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<RefreshListBinding>(
                this,
                LayoutIds.ACTIVITY_CLAIM_STATUS_NEW
            )
        setTransparentStatusBar(this)
        CleverTapTracker.trackScreen("GMC Claim Status Screen", this)

        // Falls back to -1 when the extra is absent. createIntent always sets it, so -1 only
        // appears when the activity is started some other way.
        claimId = intent.getIntExtra("claim_id", -1)
        showSuccessDialog = intent.getBooleanExtra("showSuccessDialog", false)
        imageUtil = ImageUtil(TAG!!, this, this, "")
        pdfUtil = PdfDownloader(TAG!!, this, this)
        progressDialog = LoadingDialog(this)
        permissionUtil = PermissionUtil(this)
        binding.iconImage.setOnClickListener { onBackClicked(it) }
        binding.listContainer.setOnClickListener { onWebViewClicked(it) }

        val api: ApiService = ApiServiceFactory.createDefaultService(this)
        val viewModelProviderFactory = ClaimStatusViewModelFactory(api)
        viewModel = ViewModelProvider(
            this, viewModelProviderFactory
        )[ClaimStatusViewModel::class.java]

        adapter = ClaimStatusController(this)
        binding.recyclerView.adapter = adapter
        viewModel.getClaimDocuments(claimId)

        // The spinner shows until the first claimState Value or Detailed arrives. An Empty result
        // keeps it spinning.
        binding.refreshLayout.isRefreshing = true
        val primaryColor = Color.parseColor("#714FFF")
        binding.refreshLayout.setColorSchemeColors(primaryColor, primaryColor, primaryColor)
        binding.refreshLayout.setOnRefreshListener { refreshClaimStatus() }

        /*
         * Rebuilds the list from the current claim state
         * */
        this.lifecycleScope.launchWhenStarted {
            // Rebuilds with viewModel.documents, the locally added files. claimState must already
            // hold data when refreshFlow emits, because data is force-unwrapped.
            viewModel.refreshFlow.collectLatest {
                adapter.buildClaimModels(
                    viewModel.claimState.value.data!!.first,
                    viewModel.claimState.value.data!!.second.orderedClaimDocuments,
                    viewModel.documents
                )
                binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
            }
        }


        /*
        * Progress Flow
        * */
        this.lifecycleScope.launchWhenStarted {
            viewModel.progressFlow.collectLatest { state ->
                when (state) {

                    is ProgressDialogState.Progress2 -> {
                        // Nothing to show
                    }

                    is ProgressDialogState.Value -> {
                        // Every Value emission calls show. Only a Detailed emission dismisses the
                        // dialog and shows its message.
                        progressDialog.show("Uploading...")
                    }

                    is ProgressDialogState.Detailed -> {
                        progressDialog.dismiss()
                        state.message?.let {
                            this@ClaimStatusActivityNew.showToast(it)
                        }
                    }
                }
            }
        }


        /*
        * Claim Status
        * */
        this.lifecycleScope.launchWhenStarted {
            viewModel.claimState.collectLatest { item ->
                when (item) {
                    is NetworkResult.Empty -> {
                        binding.refreshLayout.isRefreshing = true

                    }

                    is NetworkResult.Value -> {
                        adapter.buildClaimModels(
                            item.data!!.first,
                            item.data!!.second.orderedClaimDocuments
                        )

                        binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)

                        // The flag is cleared after the first Value, so reloads in the same
                        // instance don't show the submit dialog again.
                        if (showSuccessDialog) {
                            dialog = GmcClaimSubmitDialog
                                .newInstance(item.data!!.first.claimInfo.claimSubmissionDate)
                            dialog.show(supportFragmentManager, "random")
                            showSuccessDialog = false
                        }


                        binding.refreshLayout.isRefreshing = false
                    }

                    is NetworkResult.Detailed -> {
                        item.message?.let {
                            Toast.makeText(this@ClaimStatusActivityNew, it, Toast.LENGTH_SHORT)
                                .show()
                        }
                        binding.refreshLayout.isRefreshing = false
                        Log.d(TAG, "upload document:error ${item.message}")
                    }
                }
            }
        }
    }

}
