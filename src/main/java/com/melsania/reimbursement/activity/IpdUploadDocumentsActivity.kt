package com.melsania.reimbursement.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.liveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.JsonObject
import com.melsania.helper.utils.PermissionUtil
import com.melsania.reimbursement.model.ClaimInfo
import com.melsania.reimbursement.model.ClaimInfoInformation
import com.melsania.reimbursement.model.FileInfo
import com.melsania.reimbursement.network.ApiService
import com.melsania.reimbursement.network.ClaimFileWorker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import listeners.IdpUploadDocumentInterface
import analytics.CleverTapTracker
import app.binding2.ToolbarListBinding
import app.common.util.LoadingDialog
import app.common.util.Resource
import app.common.util.ResourceStatus
import app.common.util.makeStatusBarTransparent
import com.melsania.helper.utils.ScreenUtils
import app.diagnosis.DocumentListController2
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.network3.ApiServiceFactory
import app.prefs.SessionManager
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.StringPairListener
import app.upload.retry.UploadProgressDialog
import app.upload.retry.UploadRetryDialog
import app.upload.retry.showStoragePermissionDialog
import res.ColorIds
import res.LayoutIds
import network.ApiBaseUrls
import reimbursement.dialogs.ImportantInformationDialog

class IpdUploadDocumentsActivity : AppCompatActivity(), IdpUploadDocumentInterface,
    DocTypeChooserListener,
    PdfCallback, ErrorListener, StringPairListener {

    companion object {
        private var savedListState: Parcelable? = null


        var currentActivity: Activity? = null
            private set

        const val SPACING = 8

    }

    val TAG: String? = IpdUploadDocumentsActivity::class.java.simpleName
    lateinit var dischargeSummary: List<FileInfo>
    lateinit var paymentReceipt: List<FileInfo>
    lateinit var prescription: List<FileInfo>
    lateinit var cancelledCheque: List<FileInfo>
    lateinit var panCard: List<FileInfo>
    lateinit var aadhaar: List<FileInfo>
    lateinit var insurerClaimForm: List<FileInfo>
    lateinit var indoorCasePaper: List<FileInfo>
    lateinit var investigationReport: List<FileInfo>
    private var highValueClaim: Boolean = false
    lateinit var binding: ToolbarListBinding
    lateinit var progressDialog: LoadingDialog
    private val adapter = DocumentListController2(this)
    lateinit var type: String
    lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader
    var claimId: Int = 0
        private set
    private var authToken: String? = null
    var apiService: ApiService? = null
        private set
    lateinit var uploadProgressDialog: UploadProgressDialog
    private val exceptionHandler = CoroutineExceptionHandlerImpl(this)
    lateinit var permissionUtil: PermissionUtil
    lateinit var provider: String
    private var insurerClaimFormLink: String? = null
    private var claimUploadInstructions: ArrayList<ClaimInfoInformation> = ArrayList()
    private var importantInfoShown: Boolean = false
    private var hasInsurerForm: Boolean = false


    fun populateClaimInfo(
        claimInfo: ClaimInfo,
        disclaimerKey: String?,
        addressKey: String?,
        provider: String
    ) {
        insurerClaimFormLink = claimInfo.insurerClaimFormLink
        claimUploadInstructions = if (claimInfo.claimUploadInstructions != null) {
            // Copied into a new list so later changes to the claim info do not reach this list.
            ArrayList(claimInfo.claimUploadInstructions)
        } else {
            ArrayList()
        }
        hasInsurerForm = insurerClaimFormLink != null
        // Every bucket is rebuilt from scratch on each load, so a reload after an upload or delete
        // mirrors the server's list instead of appending to it.
        indoorCasePaper = ArrayList()
        investigationReport = ArrayList()
        dischargeSummary = ArrayList()
        paymentReceipt = ArrayList()
        prescription = ArrayList()
        cancelledCheque = ArrayList()
        panCard = ArrayList()
        aadhaar = ArrayList()
        insurerClaimForm = ArrayList()

        // Types are matched ignoring case, so "Aadhaar" and "aadhaar" fill the same bucket. A type
        // matching none of these goes into no bucket and so counts for no submit check, though it
        // is still passed to the adapter.
        for (model: FileInfo in claimInfo.documents) {
            if (model.type.equals("indoor-case-papers", ignoreCase = true)) {
                (indoorCasePaper as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("investigation-report", ignoreCase = true)) {
                (investigationReport as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("discharge-summary", ignoreCase = true)) {
                (dischargeSummary as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("payment-receipt", ignoreCase = true)) {
                (paymentReceipt as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("prescription", ignoreCase = true)) {
                (prescription as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("cancelled-cheque", ignoreCase = true)) {
                (cancelledCheque as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("pan-card", ignoreCase = true)) {
                (panCard as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("aadhaar", ignoreCase = true)) {
                (aadhaar as ArrayList<FileInfo>).add(model)
            } else if (model.type.equals("insurer-claim-form", ignoreCase = true)) {
                (insurerClaimForm as ArrayList<FileInfo>).add(model)
            }
        }

        adapter.addDocumentModels(
            claimInfo.documents,
            claimInfo.claimAmount.toFloat(),
            disclaimerKey,
            addressKey,
            provider,
            hasInsurerForm
        )



        // The threshold is inclusive: an amount of 100000 counts as high value and 99999.99 does
        // not. The flag is only ever set to true here, so a later reload with a smaller amount
        // leaves it set for this activity.
        if (claimInfo.claimAmount.toFloat() >= 100000) {
            highValueClaim = true
        }

        // Restore the recyclerview scroll state
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedListState)


        // populateClaimInfo runs again after every upload and delete. The flag keeps the dialog to
        // one showing per activity instance.
        if (hasInsurerForm && !importantInfoShown) {
            showImportantInformation()
            importantInfoShown = true // Prevent repeated pop-up calls
        }
    }

    fun showImportantInformation() {
        val dialog = ImportantInformationDialog.newInstance(
            insurerClaimFormLink,
            claimUploadInstructions,
            claimId
        )
        dialog.show(supportFragmentManager, "ImportantInformationDialog")
    }

    /**
     * Emits loading first, then either success or error. With no auth token, apiService is null,
     * so this emits success with null data. The observer's let then skips it, and the loading bar
     * stays visible.
     */
    fun getDependents(claimId: Int) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val camStatus = apiService?.getClaimStatus(claimId)

            emit(Resource.success(camStatus))
        } catch (exception: Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = exception.message ?: "Error Occurred!"
                )
            )
        }
    }

    private fun reloadClaimStatus(claimId: Int) {
        // Each call observes a new LiveData bound to this activity's lifecycle, so repeated
        // reloads do not share results.
        getDependents(claimId).observe(this) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    Log.d(TAG, "claim info loaded successfully")
                    it?.data?.let { data ->
                        populateClaimInfo(
                            data.claimInfo,
                            data.disclaimerKey,
                            data.addressKey,
                            provider
                        )

                        binding.loadingBar.visibility = View.INVISIBLE
                    }
                }

                ResourceStatus.ERROR -> {
                    ScreenUtils.showToast(this, it.data?.message)
                }

                else -> {}
            }
        }
    }


    /**
     * Dismisses the loading dialog when submitClaim or deletePhoto throws, so the dialog does not
     * stay up after a failed call.
     */
    private class CoroutineExceptionHandlerImpl(private val activity: IpdUploadDocumentsActivity) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            activity.progressDialog.dismiss()
            Log.d(activity.TAG, "Coroutine Exception: ${exception.message}")
        }
    }


    private fun closeScreen(view: View?) {
        finish()
    }

    private fun onSubmitClicked(view: View?) {

        // Both branches require an investigation report, discharge summary, payment receipt,
        // cancelled cheque and aadhaar. High-value claims also need a PAN card. Indoor case papers
        // and prescriptions are never checked.
        if (highValueClaim) {
            if (panCard.isNotEmpty() && investigationReport.isNotEmpty() &&
                dischargeSummary.isNotEmpty() && paymentReceipt.isNotEmpty() &&
                cancelledCheque.isNotEmpty() && aadhaar.isNotEmpty()
            ) {
                // An insurer claim form is demanded only when the claim info carried a form link.
                if (hasInsurerForm) {
                    if (!insurerClaimForm.isNullOrEmpty()) {
                        progressDialog.show()
                        submitClaim(claimId)
                    } else {
                        showToast("Please upload required documents")
                    }
                } else {
                    progressDialog.show()
                    submitClaim(claimId)
                }

            } else {
                showToast("Please upload required documents")

            }
        } else {

            if (investigationReport.isNotEmpty() &&
                dischargeSummary.isNotEmpty() && paymentReceipt.isNotEmpty() &&
                cancelledCheque.isNotEmpty() && aadhaar.isNotEmpty()
            ) {
                if (hasInsurerForm) {
                    if (!insurerClaimForm.isNullOrEmpty()) {
                        progressDialog.show()
                        submitClaim(claimId)
                    } else {
                        showToast("Please upload required documents")
                    }
                } else {
                    progressDialog.show()
                    submitClaim(claimId)
                }

            } else {
                showToast("Please upload required documents")

            }
        }
    }


    private fun showDocumentTypeDialog() {
        val documentTypeDialog = DocTypeChooserDialog(this)
        documentTypeDialog.show(supportFragmentManager, DocTypeChooserDialog.TAG)
    }


    private fun showToast(message: String) {
        // From Android R on, toast.view is null for text toasts, so only the older path below
        // tints the toast view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } else {
            val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            val toastView = toast.view
            toastView!!.background.setColorFilter(
                Color.parseColor("#FF0000"),
                PorterDuff.Mode.SRC_IN
            )
            val messageTV = toastView.findViewById<TextView>(android.R.id.message)
            messageTV.setTextColor(resources.getColor(ColorIds.toastText))
            toast.show()
        }
    }

    /**
     * Work names are random per upload, so each observer follows exactly one upload.
     */
    private fun observeUploadWork(workId: String) {
        uploadProgressDialog.show(supportFragmentManager, UploadProgressDialog.TAG)

        val workManager = WorkManager.getInstance(this)
        workManager.getWorkInfosForUniqueWorkLiveData(workId)
            .observe(this) { workInfoList ->
                workInfoList.forEach { workInfo ->
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING -> {
                            Log.d(TAG, "running")
                            // Defaults to 0 until the worker reports progress under the "progress"
                            // key.
                            val progress = workInfo.progress.getInt("progress", 0)

                            // Progress that arrives before the dialog is attached is dropped
                            // rather than set on a detached fragment.
                            if (uploadProgressDialog.isVisible) {
                                uploadProgressDialog.setProgress(progress)
                            }


                        }

                        WorkInfo.State.SUCCEEDED -> {

                            uploadProgressDialog.dismiss()
                            Log.d(TAG, "SUCCEEDEDsuccessfully uploaded")
                            ScreenUtils.showToast(this, "One file got uploaded")
                            // The reload pulls the uploaded file into its bucket, so the submit
                            // checks see it.
                            reloadClaimStatus(claimId)
                        }

                        WorkInfo.State.CANCELLED -> {

                            uploadProgressDialog.dismiss()
                            Log.d(TAG, "CANCELLED ${workInfo.outputData.getString("message")}")
                        }

                        WorkInfo.State.FAILED -> {
                            uploadProgressDialog.dismiss()
                            val errorMessage = workInfo.outputData.getString("message")
                            val filePath = workInfo.outputData.getString("filePath")
                            val fileType = workInfo.outputData.getString("fileType")
                            // The retry dialog needs all three output keys from the worker. If any
                            // is missing, the failure only closes the progress dialog.
                            if (errorMessage != null && filePath != null && fileType != null) {
                                UploadRetryDialog.newInstance(
                                    filePath,
                                    fileType,
                                    errorMessage
                                )
                                    .show(supportFragmentManager, UploadRetryDialog.getTag())
                            }

                        }

                        else -> {

                        }
                    }
                }
            }
    }

    private fun submitClaim(claimId: Int) {
        CleverTapTracker.trackScreen("GMC Register a Claim", this)
        // This scope is not tied to the activity lifecycle, so the call continues after the screen
        // closes.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(exceptionHandler) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("claimId", claimId)
            val checkout = apiService?.submitClaim(jsonObject)
            // The server reports failure through message "serverError". Any other message takes
            // the else branch, and so does a null response, because a null receiver compared to a
            // non-null string is false. Either way the screen moves on to the status screen.
            if (checkout?.message.equals("serverError", ignoreCase = true)) {
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    ScreenUtils.showToast(
                        this@IpdUploadDocumentsActivity,
                        checkout?.errorMessage
                    )
                }

            } else {
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    val intent = Intent(
                        this@IpdUploadDocumentsActivity,
                        IpdClaimStatusActivity::class.java
                    )
                    intent.putExtra("claim_id", claimId)
                    startActivity(intent)
                    finish()
                }
            }

        }
    }

    // Method to enqueue a work request
    private fun enqueueUpload(
        filePath: String?,
        claimId: Int,
        fileType: String
    ) {
        // ClaimFileWorker reads these keys. "type" is the document category stored in
        // onAddDocumentClicked. "fileType" is "image" or "pdf".
        val uploadWorkRequest =
            OneTimeWorkRequestBuilder<ClaimFileWorker>()
                .setInputData(
                    workDataOf(
                        "filePath" to filePath,
                        "claim_id" to claimId,
                        "authToken" to authToken,
                        "type" to type,
                        "fileType" to fileType
                    )
                )
                .build()
        // A fresh UUID means KEEP never finds existing work under this name, so every request is
        // enqueued.
        val uniqueWorkId = UUID.randomUUID().toString()
        WorkManager.getInstance(this).enqueueUniqueWork(
            uniqueWorkId,
            ExistingWorkPolicy.KEEP,
            uploadWorkRequest
        )
        observeUploadWork(uniqueWorkId)
    }

    // Remembers the document type and scroll position before the picker opens
    override fun onAddDocumentClicked(documentType: String?) {
        // A null type keeps the previously chosen category for the next upload.
        documentType?.let {
            type = it
        }
        savedListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        showDocumentTypeDialog()
    }

    override fun deletePhoto(uploadId: Int) {
        val data = JsonObject()
        data.addProperty("uploadId", uploadId)
        progressDialog.show("Deleting")
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(exceptionHandler) {
            val map = hashMapOf<String, String>()
            map["uploadId"] = uploadId.toString()
            val deletePhotoResponse =
                apiService?.deleteDocument(map)
            if (deletePhotoResponse != null) {
                withContext(Dispatchers.Main) {

                    progressDialog.dismiss()
                    // The server reports a failed delete through an errorMessage field. The list
                    // is reloaded whether or not that field is present.
                    if (deletePhotoResponse.has("errorMessage")) {
                        ScreenUtils.showToast(
                            this@IpdUploadDocumentsActivity,
                            (deletePhotoResponse.get("errorMessage").asString)
                        )
                        Log.d(TAG, deletePhotoResponse.get("errorMessage").toString())
                    }

                    reloadClaimStatus(claimId)

                }
            }
        }
    }

    fun pickDocument(doctype: DocTypeChooserDialog.DocType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                //permissions already granted
                when (doctype) {
                    DocTypeChooserDialog.DocType.CAMERA -> imageUtil.openCamera()

                    DocTypeChooserDialog.DocType.GALLERY -> imageUtil.openGallery()

                    DocTypeChooserDialog.DocType.PDF -> pdfUtil.openPicker()

                    DocTypeChooserDialog.DocType.HEALTH_LOCKER -> imageUtil.openHealthLocker(this)

                    else -> {}
                }
            } else {
                // The grant is handled in onRequestPermissionsResult, which reopens the chooser
                // dialog rather than the picker.
                permissionUtil.requestPermissions()
            }
        }
    }

    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        when (doctype) {
            DocTypeChooserDialog.DocType.CAMERA -> pickDocument(DocTypeChooserDialog.DocType.CAMERA)
            DocTypeChooserDialog.DocType.GALLERY -> pickDocument(DocTypeChooserDialog.DocType.GALLERY)
            DocTypeChooserDialog.DocType.PDF -> pickDocument(DocTypeChooserDialog.DocType.PDF)
            DocTypeChooserDialog.DocType.HEALTH_LOCKER -> pickDocument(DocTypeChooserDialog.DocType.HEALTH_LOCKER)
            else -> {}
        }
    }

    override fun onFilesReady(pdfs: ArrayList<String>) {
        PathUtils.requirePath(this, pdfs)
    }

    /**
     * A path that comes back here is uploaded as a pdf. Any message is shown as well.
     */
    override fun onError2(pdfs: String?, message: String?) {
        progressDialog.dismiss()
        pdfs?.let {
            enqueueUpload(it, claimId, "pdf")
        }
        message?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Opens a preview. Its result arrives in onActivityResult under request code 1004.
     */
    override fun onError3(path: String) {
        startActivityForResult(
            FullImageViewActivity.createIntent(
                this,
                path
            ), 1004
        )
        progressDialog.dismiss()
    }

    override fun onStringsConfirmed(filePath: String, fileType: String) {
        enqueueUpload(filePath, claimId, fileType)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes: 1001 camera, 1002 gallery, 1003 PDF picker, 1004 image preview, 4545
        // health locker. Results other than OK are only logged.
        if (resultCode == RESULT_OK) {
            // Handle specific logic based on requestCode
            when (requestCode) {
                1001 -> {
                    progressDialog.show("Processing...")
                    // Handle camera result
                    imageUtil.processCameraFile()
                }

                1002 -> {
                    progressDialog.show("Processing...")
                    // Handle gallery result
                    imageUtil.handleGalleryResult(data?.data)
                }

                1003 -> {
                    // Handle PDF file selection
                    data?.data?.let { uri ->
                        pdfUtil.saveUriToFile(uri) // Process the PDF file
                    }
                }

                1004 -> {
                    // The preview returns an uploadApproved flag and the path of the image to
                    // upload.
                    val uploadRequest = data?.getBooleanExtra("uploadApproved", false)
                    val imagePath = data?.getStringExtra("imagePath")
                    if (uploadRequest!! && imagePath != null) {
                        enqueueUpload(imagePath, claimId, "image")
                    }
                }

                4545 -> {
                    data?.let {
                        val filePath = it.getStringExtra("health_locker_file_path")!!

                        val fileTypeValue = it.getStringExtra("health_locker_file_type")
                        // The extra must hold the exact name of a FileType constant, otherwise
                        // valueOf throws IllegalArgumentException.
                        val fileType = DocTypeChooserDialog.FileType.valueOf(fileTypeValue!!)


                        // FileType values other than IMAGE and PDF enqueue nothing.
                        if (fileType == DocTypeChooserDialog.FileType.IMAGE) {
                            enqueueUpload(filePath, claimId, "image")
                        } else if (fileType == DocTypeChooserDialog.FileType.PDF) {
                            enqueueUpload(filePath, claimId, "pdf")
                        }
                        Log.d(TAG, "path:" + filePath + ", type:" + fileType)
                    }
                }

                else -> {
                    // Unknown request code
                    Log.d(TAG, "Unknown request code.")
                }
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_IPD_UPLOAD_DOCUMENTS)
        makeStatusBarTransparent(this)

        CleverTapTracker.trackScreen("GMC Reimbursement Document Upload Screen", this)

        binding.toolbar.label.setText("Required Documents")
        binding.toolbar.icon.setOnClickListener { view: View? -> closeScreen(view) }

        binding.emptyText.text = "Submit"
        uploadProgressDialog = UploadProgressDialog()
        uploadProgressDialog.setCancelable(false)
        permissionUtil = PermissionUtil(this)

        imageUtil = ImageUtil(TAG!!, this, this, "")
        pdfUtil = PdfDownloader(TAG!!, this, this)

        currentActivity = this
        // claimId falls back to 0 when the extra is absent. A missing "provider" extra throws
        // here.
        claimId = intent.getIntExtra("claim_id", 0)
        provider = intent.getStringExtra("provider")!!
        authToken = SessionManager.getInstance(this).authToken
        // apiService is created only when there is an auth token. Without one, every apiService?.
        // call below yields null.
        authToken?.let {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createService(baseUrl, applicationContext, it)
        }

        binding.loadingBar.visibility = View.VISIBLE
        progressDialog = LoadingDialog(this)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemViewCacheSize(6)
        // These start empty. populateClaimInfo replaces them after each load.
        indoorCasePaper = ArrayList()
        investigationReport = ArrayList()
        dischargeSummary = ArrayList()
        paymentReceipt = ArrayList()
        prescription = ArrayList()
        cancelledCheque = ArrayList()
        panCard = ArrayList()
        insurerClaimForm = ArrayList()

        reloadClaimStatus(claimId)


        binding.emptyText.setOnClickListener { view: View? -> onSubmitClicked(view) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for PermissionUtil's own request code are handled. When both permissions
        // are granted, the chooser reopens so the user can pick again.
        if (requestCode == permissionUtil.requestCode) {
            if (grantResults.isNotEmpty()) {
                if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                    showDocumentTypeDialog()
                } else if (!permissionUtil.hasCameraPermission() || !permissionUtil.hasStoragePermission()) {
                    //camera/storage permission not granted
                    //show some dialog to let the user know that this permission is essential
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // The explanatory dialog appears only above Android Q. On Q and lower, a
                        // denial is not acknowledged.
                        this.showStoragePermissionDialog()
                    }
                }
            }
        }
    }


}
