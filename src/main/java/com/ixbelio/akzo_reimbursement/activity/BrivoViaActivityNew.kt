package com.ixbelio.akzo_reimbursement.activity

import claims.epoxy.ClaimStatusModel
import analytics.CleverTapTracker
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.ApiServiceProvider
import app.upload.retry.DocTypeChooserBottomSheet
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.UploadProgressDialog
import app.upload.retry.setTransparentStatusBar
import opd.reimbursement.dialog.ClaimDetailsBottomSheet
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.ClaimDetailsResponse
import com.ixbelio.akzo_reimbursement.pojo.ClaimDocumentItems
import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo
import com.ixbelio.akzo_reimbursement.pojo.ClaimSettledDetailResponse
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfoResponse
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.utils.showToast
import app.network2.ApiUrls
import app.binding.ProgressListBinding
import app.image3.ImageUtil
import app.image3.ErrorListener
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import fileutils.openPdf
import network.ApiBaseUrls
import java.io.File
import java.time.LocalDate
import org.json.JSONObject
import app.brivovia.presenter.BrivoViaPresenter
import app.resource2.LayoutIds
import app.prefs.SessionManagerImpl

class BrivoViaActivityNew : AppCompatActivity(), BrivoViaPresenter.ClaimStatusListener,
    ClaimStatusModel.Listener, DocTypeChooserListener, ErrorListener, PdfCallback {

    private val logTag = BrivoViaActivityNew::class.java.simpleName
    lateinit var binding: ProgressListBinding
    lateinit var apiService: ApiService
    lateinit var presenter: BrivoViaPresenter
    lateinit var adapter: ClaimStatusModel
    lateinit var invoiceFiles: ArrayList<FileDetailsHolder>
    lateinit var prescriptionFiles: ArrayList<FileDetailsHolder>
    lateinit var labReportFiles: ArrayList<FileDetailsHolder>
    lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader

    lateinit var fileTypeToAdd: FileType
    lateinit var claimInfo: ClaimInfo

    lateinit var chooseAttachmentBottomSheet: DocTypeChooserBottomSheet
    private var authToken: String? = null
    lateinit var baseUrl: String
    private var claimId = -1
    private var referenceId = -1
    private var patientName: String? = null
    private var procedureName: String? = null
    private var showUploadPrescription: Boolean = true
    private var hasInvoice: Boolean = false
    private var hasPrescription: Boolean = false
    private val loadingHelper = ProgressDialogHelper(this)

    lateinit var uploadProgressDialog: UploadProgressDialog

    private var settledDocuments: List<ClaimDocumentItems>? = null

    lateinit var feedbackInfoResponse: FeedbackInfoResponse
    private var submittedFeedback = false
    private var feedbackRequestCode = 901

    lateinit var permissionUtil: PermissionUtil

    enum class FileType {
        INVOICE, PRESCRIPTION, LAB_REPORT, MER, CANCELLED_CHEQUE
    }

    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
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
    }

    /**
     * Does nothing until onClaimSettledDetails has stored the documents.
     */
    override fun showDocuments() {
        settledDocuments?.let {
            ClaimDetailsBottomSheet.newInstance(it).show(supportFragmentManager, ClaimDetailsBottomSheet.getTag())
        }
    }

    override fun onClaimSettledDetails(claimSettledDetailResponse: ClaimSettledDetailResponse) {
        Log.d(logTag, claimSettledDetailResponse.toString())
        settledDocuments = claimSettledDetailResponse.data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.progress_list)
        setTransparentStatusBar()


        binding.emptyStateBinding.titleText.text = "Claim Status"
        binding.emptyStateBinding.icon.setOnClickListener {
            finish()
        }
        binding.emptyStateBinding.subtitleText.setOnClickListener {
            openReimbursementWebView()
        }

        binding.headerBinding.container.visibility = View.GONE

        binding.progressBar.visibility = View.VISIBLE
        prescriptionFiles = ArrayList()
        invoiceFiles = ArrayList()
        labReportFiles = ArrayList()
        uploadProgressDialog = UploadProgressDialog()
        // The upload dialog cannot be dismissed by the user. Only the upload callbacks close it.
        uploadProgressDialog.isCancelable = false

        imageUtil = ImageUtil(logTag, this, this, "")
        pdfUtil = PdfDownloader(logTag, this, this)

        claimId = intent.getIntExtra("reimbursementId", -1)

        CleverTapTracker.trackScreen("OPD Reimbursement Status Screen", this)
        chooseAttachmentBottomSheet = DocTypeChooserBottomSheet()
        adapter = ClaimStatusModel(this)
        binding.itemList.adapter = adapter

        authToken = SessionManagerImpl.getInstance(this).getAuthToken()
        baseUrl = ApiBaseUrls.getBaseUrl(this)
        // apiService is assigned only when a token is stored, yet the presenter below reads it
        // unconditionally.
        if (authToken != null) {
            apiService = ApiServiceProvider.createApiService(
                baseUrl = baseUrl,
                applicationContext = applicationContext,
                authToken = authToken!!,
                debug = true
            )
        }
        presenter = BrivoViaPresenter(apiService, this)
        presenter.getStatus(claimId)

        binding.headerBinding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            if (rating > 0) {
                binding.headerBinding.ratingBar.rating = 0f
            }
        }

        binding.headerBinding.titleText.setOnClickListener {
            val intent = Intent(this, ReimbursementFeedbackActivity::class.java)
            // Reads feedbackInfoResponse and claimInfo, which are only set once onFeedbackDetails
            // and onClaimStatus have run.
            intent.putExtra("feedbackInfo", feedbackInfoResponse)
            intent.putExtra("claimId", claimId)
            intent.putExtra("claimCategoryName", claimInfo.procedureName)
            intent.putExtra("claimStatus", claimInfo.claimStatus)
            intent.putExtra("bookingDate", claimInfo.procedureDate)

            startActivityForResult(intent, feedbackRequestCode)
        }

        permissionUtil = PermissionUtil(this)
    }

    private fun openReimbursementWebView(){
        val helpUrl = SessionManagerImpl.getInstance(this).getHelpUrl()
        // The help link carries the claim id and the auth token without its first three
        // characters.
        val rUrl = "$helpUrl?sourceId=$claimId&type=reimbursements&token=${authToken!!.substring(3)}"
        val intent = Intent(this, FullWebviewActivity::class.java).apply {
            putExtra("WEB_VIEW", rUrl)
            putExtra("HIDE_SHARE", "true")
            putExtra("NAV_COLOR", "#8852CC")
        }
        startActivity(intent)
    }

    /**
     * Each attach request records the target list before opening the picker, because the result
     * arrives later through onImageReady or onPdfReady.
     */
    override fun onLabReportAttachRequested(showImageInfo: Boolean) {
        fileTypeToAdd = FileType.LAB_REPORT
        showAttachmentSheet()
    }

    override fun onInvoiceAttachRequested(showImageInfo: Boolean) {
        fileTypeToAdd = FileType.INVOICE
        showAttachmentSheet()
    }

    override fun onPrescriptionAttachRequested(showImageInfo: Boolean) {
        fileTypeToAdd = FileType.PRESCRIPTION
        showAttachmentSheet()
    }

    fun showAttachmentSheet() {
        // The sheet opens only when storage and camera permissions are both granted. Otherwise
        // permissions are requested and the user must tap attach again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasStoragePermission() && permissionUtil.hasCameraPermission())
                chooseAttachmentBottomSheet.show(
                    supportFragmentManager,
                    DocTypeChooserBottomSheet.getTag()
                )
            else
                permissionUtil.requestPermissions()
        }
    }

    override fun onClaimStatus(claimInfo: ClaimInfo) {
        binding.progressBar.visibility = View.GONE

        // Files picked but not submitted are dropped on every status load. This includes the
        // reload after a successful upload, so the lists only ever hold files still waiting to be
        // sent.
        prescriptionFiles = ArrayList()
        invoiceFiles = ArrayList()
        labReportFiles = ArrayList()

        // These flags record that the server already holds an invoice or prescription for this
        // claim. That lets submitClaim accept a submission without a new file of that kind.
        claimInfo.documents?.forEach {
            if (it.type == "invoice") {
                hasInvoice = true
            }
            if (it.type == "prescription") {
                hasPrescription = true
            }
        }

        this.claimInfo = claimInfo
        this.showUploadPrescription = claimInfo.showUploadPrescription

        referenceId = claimInfo.referenceId
        patientName = claimInfo.patientInfo.name
        procedureName = claimInfo.procedureName

        // Assumes the status list has at least one entry. If its last step is active, claim
        // details, feedback and settled documents are fetched and the upload list is not shown.
        // Otherwise the adapter gets the freshly emptied file lists.
        if (claimInfo.status[claimInfo.status.size - 1].active) {
            presenter.getClaimStatusDetail(claimId)
            presenter.getFeedbackDetails(claimId)
            presenter.getClaimSettledDetails(claimId)
        } else {
            adapter.addStatusTimeline(
                claimInfo,
                invoiceFiles,
                prescriptionFiles,
                labReportFiles,
                this.showUploadPrescription
            )
        }

        //fetch settled details once the documents are verified
        for (status in claimInfo.status) {
            if (status.type == "documents-verified") {
                if (status.showDetails) {
                    // Settled documents are also fetched once a "documents-verified" step has
                    // showDetails set, even when that step is not the last one.
                    presenter.getClaimSettledDetails(claimId)
                }
            }
        }
    }

    override fun onClaimDetails(claimDetailsResponse: ClaimDetailsResponse) {
        adapter.addClaimDetails(claimDetailsResponse.claimInfo, binding.itemList)
        submittedFeedback = claimDetailsResponse.claimInfo.submittedFeedback
        // A settled claim not rated yet asks for the member's rating; onActivityResult hides it once given
        binding.headerBinding.container.visibility = if (submittedFeedback) View.GONE else View.VISIBLE

        // Any status other than "rejected" is tracked as the approved screen.
        if (claimInfo.claimStatus == "rejected")
            CleverTapTracker.trackScreen("OPD Reimbursement Claim Rejected Screen", this)
        else
            CleverTapTracker.trackScreen("OPD Reimbursement Claim Approved Screen", this)
    }

    //Removing the path from invoice, lab report and prescription if present.
    override fun removeFileById(id: Int) {
        // Finds the last entry in each list whose randomId matches, so at most one file per list
        // is removed for a given id. A missing id leaves that list unchanged.
        var indexToDelete = -1
        prescriptionFiles.forEachIndexed { index, pathItem ->
            if (pathItem.randomId == id) {
                indexToDelete = index
            }
        }

        if (indexToDelete != -1) {
            prescriptionFiles.remove(prescriptionFiles.get(indexToDelete))
        }

        indexToDelete = -1
        invoiceFiles.forEachIndexed { index, pathItem ->
            if (pathItem.randomId == id) {
                indexToDelete = index
            }
        }

        if (indexToDelete != -1) {
            invoiceFiles.remove(invoiceFiles.get(indexToDelete))
        }

        indexToDelete = -1
        labReportFiles.forEachIndexed { index, pathItem ->
            if (pathItem.randomId == id) {
                indexToDelete = index
            }
        }

        if (indexToDelete != -1) {
            labReportFiles.remove(labReportFiles.get(indexToDelete))
        }

        // The adapter is rebuilt from all three lists after every change, since it holds no file
        // state of its own.
        adapter.addStatusTimeline(
            claimInfo,
            invoiceFiles,
            prescriptionFiles,
            labReportFiles,
            showUploadPrescription
        )
    }

    override fun submitClaim() {
        val imageInvoiceFiles = ArrayList<File>()
        val imagePrescriptionFiles = ArrayList<File>()

        //copying the filepath into imageFiles to call the api.
        invoiceFiles.forEach {
            imageInvoiceFiles.add(File(it.path))
        }

        prescriptionFiles.forEach {
            imagePrescriptionFiles.add(File(it.path))
        }

        // A new prescription is required unless the server already holds one or the claim category
        // is "covid-vaccine". Invoices are checked after this, so a claim missing both files only
        // reports the prescription.
        if (prescriptionFiles.isEmpty() && !hasPrescription && claimInfo.categoryName != "covid-vaccine") {
            if (showUploadPrescription) showToast(
                "Please upload your prescription"
            ) else showToast("Please upload your report")
            return
        }

        if (invoiceFiles.isEmpty() && !hasInvoice) {
            showToast("Please upload your invoice")
            return
        }

        uploadProgressDialog.show(
            supportFragmentManager,
            UploadProgressDialog.TAG
        )

        // When showUploadPrescription is false, the files the user attached as prescriptions are
        // sent under the "labReport" field. This matches the "report" wording of the toast above.
        // Otherwise they go under "prescriptionFile".
        if (!showUploadPrescription) {
            AndroidNetworking.upload(baseUrl + "reimbursements/v2/upload-documents")
                .addMultipartFileList("invoiceFile", imageInvoiceFiles)
                .addMultipartFileList("labReport", imagePrescriptionFiles)
                .addMultipartParameter("reimbursementId", claimId.toString())
                .addMultipartParameter("amount", claimInfo.claimAmount)
                .addMultipartParameter("date", LocalDate.now().toString())
                .addMultipartParameter("requestStatus", "0")
                .addHeaders("Authorization", authToken)
                .doNotCacheResponse()
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener { bytesUploaded, totalBytes ->
                    var progress: Int = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
                    if (uploadProgressDialog.isVisible) uploadProgressDialog.setProgress(progress)
                }
                .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->
                }
                .getAsJSONObject(object :
                    JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        uploadProgressDialog.dismiss()
                        // A reply carrying "message" with any value other than "success" produces
                        // no toast and no reload.
                        if (response.has("message")) {
                            if (response.getString("message") == "success") {
                                this@BrivoViaActivityNew.showToast(
                                    "Submitted"
                                )
                                val data = JSONObject().apply {
                                    put("referenceId", referenceId)
                                    put("patientName", patientName)
                                    put("procedureName", procedureName)
                                }
                                CleverTapTracker.pushEventWithData(
                                    "OPD Reimbursement Status Document Uploaded",
                                    data
                                )
                                // Reloading the status clears the local file lists (see
                                // onClaimStatus). A failure or an "errorMessage" reply leaves them
                                // intact so the user can retry.
                                presenter.getStatus(claimId)
                            }
                        } else if (response.has("errorMessage")) {
                            this@BrivoViaActivityNew.showToast(
                                response.getString("errorMessage")
                            )
                        }
                    }

                    override fun onError(error: ANError) {
                        uploadProgressDialog.dismiss()
                        this@BrivoViaActivityNew.showToast(
                            "Uploading Failed, Try again Later"
                        )
                    }
                })
        } else {
            AndroidNetworking.upload(baseUrl + "reimbursements/v2/upload-documents")
                .addMultipartFileList("invoiceFile", imageInvoiceFiles)
                .addMultipartFileList("prescriptionFile", imagePrescriptionFiles)
                .addMultipartParameter("reimbursementId", claimId.toString())
                .addMultipartParameter("amount", claimInfo.claimAmount)
                .addMultipartParameter("date", LocalDate.now().toString())
                .addMultipartParameter("requestStatus", "0")
                .addHeaders("Authorization", authToken)
                .doNotCacheResponse()
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener { bytesUploaded, totalBytes ->
                    var progress: Int = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
                    if (uploadProgressDialog.isVisible) uploadProgressDialog.setProgress(progress)
                }
                .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->
                }
                .getAsJSONObject(object :
                    JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        uploadProgressDialog.dismiss()
                        if (response.has("message")) {
                            if (response.getString("message") == "success") {
                                this@BrivoViaActivityNew.showToast(
                                    "Submitted"
                                )
                                val data = JSONObject().apply {
                                    put("referenceId", referenceId)
                                    put("patientName", patientName)
                                    put("procedureName", procedureName)
                                }
                                CleverTapTracker.pushEventWithData(
                                    "OPD Reimbursement Status Document Uploaded",
                                    data
                                )
                                presenter.getStatus(claimId)
                            }
                        } else if (response.has("errorMessage")) {
                            this@BrivoViaActivityNew.showToast(
                                response.getString("errorMessage")
                            )
                        }
                    }

                    override fun onError(error: ANError) {
                        uploadProgressDialog.dismiss()
                        this@BrivoViaActivityNew.showToast(
                            "Uploading Failed, Try again Later"
                        )
                    }
                })
        }
    }

    override fun saveDraftDocuments() {
        uploadProgressDialog.show(
            supportFragmentManager,
            UploadProgressDialog.TAG
        )
        val prescriptionPath = ArrayList<File>()
        val invoiceFilesPath = ArrayList<File>()
        val labReportPath = ArrayList<File>()
        prescriptionFiles.forEach {
            prescriptionPath.add(File(it.path))
        }
        invoiceFiles.forEach {
            invoiceFilesPath.add(File(it.path))
        }
        labReportFiles.forEach {
            labReportPath.add(File(it.path))
        }

        val upload = AndroidNetworking.upload(baseUrl + "reimbursements/v2/upload-documents")

        // Only non-empty lists become multipart fields. Nothing is validated first, so a request
        // with no files at all can still be sent.
        if (prescriptionPath.isNotEmpty())
            upload.addMultipartFileList("prescriptionFile", prescriptionPath)
        if (invoiceFilesPath.isNotEmpty())
            upload.addMultipartFileList("invoiceFile", invoiceFilesPath)
        if (labReportPath.isNotEmpty())
            upload.addMultipartFileList("labReport", labReportPath)
        // requestStatus is "1" here, while submitClaim always sends "0". The reimbursementId,
        // amount and date fields are the same in both.
        upload.addMultipartParameter("reimbursementId", claimId.toString())
            .addMultipartParameter("amount", claimInfo.claimAmount)
            .addMultipartParameter("date", LocalDate.now().toString())
            .addMultipartParameter("requestStatus", "1")
            .addHeaders("Authorization", authToken)
            .doNotCacheResponse()
            .setTag(this)
            .setPriority(Priority.HIGH)
            .build()
            .setUploadProgressListener { bytesUploaded, totalBytes ->
                val progress: Int = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
                if (uploadProgressDialog.isVisible) uploadProgressDialog.setProgress(progress)
            }
            .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->
            }
            .getAsJSONObject(object :
                JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    uploadProgressDialog.dismiss()
                    if (response.has("message")) {
                        if (response.getString("message") == "success") {
                            this@BrivoViaActivityNew.showToast(
                                "Submitted"
                            )
                            val data = JSONObject().apply {
                                put("referenceId", referenceId)
                                put("patientName", patientName)
                                put("procedureName", procedureName)
                            }
                            CleverTapTracker.pushEventWithData(
                                "OPD Reimbursement Status Document Uploaded",
                                data
                            )
                            presenter.getStatus(claimId)
                        }
                    } else if (response.has("errorMessage")) {
                        this@BrivoViaActivityNew.showToast(
                            response.getString("errorMessage")
                        )
                    }
                }

                override fun onError(error: ANError) {
                    uploadProgressDialog.dismiss()
                    this@BrivoViaActivityNew.showToast(
                        "Uploading Failed, Try again Later"
                    )
                }
            })
    }



    /*
    Receives camera, gallery, pdf, health locker and feedback results
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            //get image from camera
            if (requestCode == 1001) {
                // The loading indicator shown here is hidden in onImageReady once the picture is
                // processed.
                loadingHelper.show("Processing...")
                imageUtil.processCameraFile()
            } else if (requestCode == 1002) {
                // image picked from the gallery
                loadingHelper.show("Processing...")
                imageUtil.handleGalleryResult(data?.data)
            } else if (requestCode == 1003) {
                // save the picked pdf to a file
                if (data?.data != null) {
                    pdfUtil.saveUriToFile(data.data!!)
                }
            } else if (requestCode == 4545) {
                // file picked from the health locker
                data?.let {
                    // Both extras are force-unwrapped, so a result without them throws. valueOf
                    // throws IllegalArgumentException for a name that is not a
                    // DocTypeChooserDialog.FileType constant.
                    val path = data.getStringExtra("health_locker_file_path")!!
                    val type =
                        DocTypeChooserDialog.FileType.valueOf(data.getStringExtra("health_locker_file_type")!!)

                    // Only images from the health locker are added to the file lists. A PDF is
                    // just opened for viewing and is never attached.
                    if (type == DocTypeChooserDialog.FileType.IMAGE) {
                        onError3(path)
                    } else if (type == DocTypeChooserDialog.FileType.PDF) {
                        openPdf(path)
                    }

                    Log.d(logTag, "path:$path, type:$type")
                }
            } else if (requestCode == feedbackRequestCode) {
                data?.let {
                    // A submitted feedback hides the header so the prompt is not shown again for
                    // this claim.
                    if (it.getBooleanExtra("submittedFeedback", false)) {
                        binding.headerBinding.container.visibility = View.GONE
                    }
                }
            } else {
                Log.d(logTag, "Unknown request code.")
            }
        } else {
            // Cancelled pickers and feedback screens land here, so no file is added and the
            // loading indicator is not shown.
            Log.e(logTag, String.format("Unexpected Result code %s", resultCode))
        }
    }

    /**
     * A null file means nothing is added and only the message, if any, is shown. The file goes to
     * the list picked by the latest attach request.
     */
    override fun onError2(file: String?, msg: String?) {
        loadingHelper.dismiss()
        if (file != null) {
            val fileDetail = FileDetailsHolder(file, "pdf")
            if (fileTypeToAdd == FileType.PRESCRIPTION) {
                prescriptionFiles.add(fileDetail)
            } else if (fileTypeToAdd == FileType.INVOICE) {
                invoiceFiles.add(fileDetail)
            } else if (fileTypeToAdd == FileType.LAB_REPORT) {
                labReportFiles.add(fileDetail)
            }
            adapter.addStatusTimeline(
                claimInfo,
                invoiceFiles,
                prescriptionFiles,
                labReportFiles,
                showUploadPrescription
            )
        }

        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onFilesReady(paths: ArrayList<String>) {
        PathUtils.handlePickedFiles(this, paths)
    }

    override fun onError3(path: String) {
        loadingHelper.dismiss()
        val fileDetail = FileDetailsHolder(path, "image")
        // fileTypeToAdd is set by the attach callbacks before the picker opens. A type other than
        // these three is shown nowhere, so the file is dropped.
        if (fileTypeToAdd == FileType.PRESCRIPTION) {
            prescriptionFiles.add(fileDetail)
        } else if (fileTypeToAdd == FileType.INVOICE) {
            invoiceFiles.add(fileDetail)
        } else if (fileTypeToAdd == FileType.LAB_REPORT) {
            labReportFiles.add(fileDetail)
        }
        adapter.addStatusTimeline(
            claimInfo,
            invoiceFiles,
            prescriptionFiles,
            labReportFiles,
            showUploadPrescription
        )
    }

    override fun onError(message: String) {
        showToast(message)
    }

    override fun onFeedbackDetails(feedbackInfoResponse: FeedbackInfoResponse) {
        this.feedbackInfoResponse = feedbackInfoResponse
    }
}
