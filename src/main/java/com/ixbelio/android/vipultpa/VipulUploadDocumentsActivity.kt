package com.ixbelio.android.vipultpa

import android.app.Activity
import pl.aprilapps.easyimage.ChooserType
import pl.aprilapps.easyimage.EasyImage
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.ShadowListBinding3
import app.documents.DocumentListController
import app.feedback2.DocumentUploadBottomSheet
import app.ui.listeners.ClaimCallback
import api.endpoints.ApiUrls
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClaimInfo
import com.ixbelio.android.model.DeficiencyResult
import com.ixbelio.android.model.FileInfo
import com.ixbelio.android.presenter.IpdClaimPresenter
import com.melsania.reimbursement.activity.IpdClaimStatusActivity
import org.json.JSONObject
import java.io.File

class VipulUploadDocumentsActivity : AppCompatActivity(), ClaimCallback {

    companion object {
        private var currentActivity: Activity? = null
    }

    private var reimbursementType = ""
    private var investigationReports: List<FileInfo>? = null
    private var dischargeSummaries: List<FileInfo>? = null
    private var prescriptions: List<FileInfo>? = null
    private var paymentReceipts: List<FileInfo>? = null
    private var aadhaarDocuments: List<FileInfo>? = null
    private var diagnosticReports: List<FileInfo>? = null
    private var registrationCertificates: List<FileInfo>? = null
    private var implantStickers: List<FileInfo>? = null
    private var mlcDocuments: List<FileInfo>? = null
    private var otherDocuments: List<FileInfo>? = null


    var claimId: Int = 0
        private set
    lateinit var binding: ShadowListBinding3
    private val documentsAdapter = DocumentListController(this)

    val presenter = IpdClaimPresenter()

    lateinit var type: String

    lateinit var progressDialog: ProgressDialog

    fun deleteUpload(uploadId: Int) {
        val dialog = ProgressDialog(this)
        dialog.setMessage("Deleting , this may take a moment..")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        // Sends the given uploadId and the stored auth token to the documents endpoint. The timing
        // and progress listeners are left empty, and DeleteUploadCallback handles the result.
        AndroidNetworking.delete(ApiUrls.gmcClaimDocumentsUrl)
            .setPriority(Priority.HIGH)
            .addQueryParameter("uploadId", uploadId.toString())
            .addHeaders("Authorization", Visit.getInstance().userPrefs.authToken)
            .doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->

            }
            .setUploadProgressListener { bytesUploaded, totalBytes ->

            }
            .getAsJSONObject(DeleteUploadCallback(dialog, this))
    }

    override fun onClaimFieldChanged(status: String?, message: String?) {

        progressDialog.dismiss()

        // String?.equals treats null as not equal, so a null status also opens the status screen.
        if(status.equals("serverError", ignoreCase = true)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } else {
            val intent = Intent(this, IpdClaimStatusActivity::class.java)
            intent.putExtra("claimId", claimId)
            startActivity(intent)
        }

    }

    fun uploadPdf(path: String) {
        val fileInfo = FileInfo()
        fileInfo.fileType = "pdf"
        fileInfo.fileUrl = path
        uploadFile(path)
    }

    fun uploadImage(path: String) {
        val fileInfo = FileInfo()
        fileInfo.fileType = "image"
        fileInfo.fileUrl = path
        uploadFile(path)
    }

    /**
     * A response carrying "errorMessage" is shown as a failure. Any other response re-fetches the
     * claim so that onClaimLoaded rebuilds the document list. The non-cancellable dialog is
     * dismissed first on every path.
     */
    private class DeleteUploadCallback(
        val dialog: ProgressDialog,
        private val activity: VipulUploadDocumentsActivity
    ) : JSONObjectRequestListener {
        override fun onResponse(response: JSONObject) {
            dialog.dismiss()

            if (response.has("errorMessage")) {
                Toast.makeText(
                    activity,
                    response.getString("errorMessage"),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                activity.presenter.fetchIpdClaimStatus(activity, activity.claimId)
            }
        }

        override fun onError(error: ANError) {
            dialog.dismiss()
            Toast.makeText(
                activity,
                "Uploading Failed, Try again later",
                Toast.LENGTH_LONG
            ).show()
            error.errorCode
        }
    }

    /**
     * Same handling as DeleteUploadCallback; only the request that feeds it differs.
     */
    private class UploadFileCallback(
        private val dialog: ProgressDialog,
        private val activity: VipulUploadDocumentsActivity
    ) : JSONObjectRequestListener {
        override fun onResponse(response: JSONObject) {
            dialog.dismiss()

            if (response.has("errorMessage")) {
                Toast.makeText(
                    activity,
                    response.getString("errorMessage"),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                activity.presenter.fetchIpdClaimStatus(activity, activity.claimId)
            }
        }

        override fun onError(error: ANError) {
            dialog.dismiss()
            Toast.makeText(
                activity,
                "Uploading Failed, Try again later",
                Toast.LENGTH_LONG
            ).show()
            error.errorCode
        }
    }

    /**
     * type is lateinit and is set only in onClaimError, so an upload before that call throws.
     */
    fun uploadFile(path: String) {
        val dialog = ProgressDialog(this)
        dialog.setMessage("Uploading , this may take a moment..")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        // The same file is sent as the document and as its preview
        AndroidNetworking.upload(ApiUrls.gmcClaimDocumentsUrl)
            .setPriority(Priority.HIGH)
            .addMultipartFile("file", File(path))
            .addMultipartFile("preview", File(path))
            .addMultipartParameter("type", type)
            .addMultipartParameter("claimId", claimId.toString())
            .addHeaders("Authorization", Visit.getInstance().userPrefs.authToken)
            .doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->

            }
            .setUploadProgressListener { bytesUploaded, totalBytes ->

            }
            .getAsJSONObject(UploadFileCallback(dialog, this))
    }

    /**
     * All ten lists are recreated on every load, so repeated fetches after an upload or delete
     * replace their contents instead of appending duplicates. info must be non-null or the !!
     * below throws.
     */
    override fun onClaimLoaded(info: ClaimInfo?) {

        investigationReports = ArrayList<FileInfo>()
        dischargeSummaries = ArrayList<FileInfo>()
        paymentReceipts = ArrayList<FileInfo>()
        prescriptions = ArrayList<FileInfo>()
        aadhaarDocuments = ArrayList<FileInfo>()
        diagnosticReports = ArrayList<FileInfo>()
        registrationCertificates= ArrayList<FileInfo>()
        implantStickers = ArrayList<FileInfo>()
        mlcDocuments = ArrayList<FileInfo>()
        otherDocuments = ArrayList<FileInfo>()


        // Sort the uploaded documents by their type
        info!!.documents.forEach {
            // Types are matched ignoring case. A document whose type matches none of these stays
            // out of the lists but is still passed to the adapter below.
            if (it.type.equals("diagnostic-report", ignoreCase = true)) {
                (diagnosticReports as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("investigation-report", ignoreCase = true)) {
                (investigationReports as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("discharge-summary", ignoreCase = true)) {
                (dischargeSummaries as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("payment-receipt", ignoreCase = true)) {
                (paymentReceipts as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("prescription", ignoreCase = true)) {
                (prescriptions as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("registration-certificate", ignoreCase = true)) {
                (registrationCertificates as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("implant-sticker", ignoreCase = true)) {
                (implantStickers as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("mlc", ignoreCase = true)) {
                (mlcDocuments as ArrayList<FileInfo>).add(it)
            } else if (it.type.equals("others", ignoreCase = true)) {
                (otherDocuments as ArrayList<FileInfo>).add(it)
            }else if (it.type.equals("aadhaar", ignoreCase = true)) {
                (aadhaarDocuments as ArrayList<FileInfo>).add(it)
            }
        }

        // Unlike the document types, this comparison is case-sensitive.
        if(reimbursementType == "Hospitalisation") {
            documentsAdapter.buildAllModels(info.documents)
        } else {
            documentsAdapter.buildFilteredModels(info.documents)
        }
    }

    /**
     * The string received here is kept as the document type for the next uploadFile call, and then
     * the picker sheet is opened.
     */
    override fun onClaimError(type: String) {
        this.type = type
        val bottomSheet = DocumentUploadBottomSheet.FACTORY.newInstance()
        bottomSheet.setScreen("ipdUploadVipul")
        val easyImage = EasyImage.Builder(this)
            .setChooserTitle("Pick Photo")
            .allowMultiple(true)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setCopyImagesToPublicGalleryFolder(false)
            .build()
        bottomSheet.setEasyImage(easyImage)
        bottomSheet.show(supportFragmentManager, DocumentUploadBottomSheet::class.java.simpleName)
    }

    fun showToast(info: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            Toast.makeText(this, info, Toast.LENGTH_LONG).show()
        } else {
            // Older versions still allow styling the toast's own view
            val toast = Toast.makeText(this, info, Toast.LENGTH_LONG)
            val view: View? = toast.view
            // Below API 30 a text toast from makeText has a view, which the !! relies on.
            view!!.background.setColorFilter(
                Color.parseColor("#FF0000"),
                PorterDuff.Mode.SRC_IN
            )
            val textV: TextView = view.findViewById(android.R.id.message)
            textV.setTextColor(resources.getColor(R.color.white))
            toast.show()
        }
    }


    override fun onDeficiencyLoaded(result: DeficiencyResult?) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_required_document)
        // The extra is mandatory and must use this spelling, which matches the key sent by
        // ClaimReimbursementActivity.
        reimbursementType = intent.getStringExtra("reimbursmentType")!!
        // claimId defaults to 0 when the extra is missing.
        claimId = intent.getIntExtra("claimId", 0)

        binding.profileHeader.label.text = "Submit"
        binding.backIcon.setOnClickListener {
            finish()
        }

        // This is the only assignment, so the companion holds the most recently created instance.
        currentActivity = this;
        // The lists start empty, so Submit reports missing documents until the first onClaimLoaded
        // fills them.
        investigationReports = ArrayList<FileInfo>()
        dischargeSummaries = ArrayList<FileInfo>()
        paymentReceipts = ArrayList<FileInfo>()
        prescriptions = ArrayList<FileInfo>()
        aadhaarDocuments = ArrayList<FileInfo>()
        diagnosticReports = ArrayList<FileInfo>()
        registrationCertificates= ArrayList<FileInfo>()
        implantStickers = ArrayList<FileInfo>()
        mlcDocuments = ArrayList<FileInfo>()
        otherDocuments = ArrayList<FileInfo>()

        binding.profileHeader.label.setOnClickListener {

            // Every claim needs at least one payment receipt. The check reads the lists filled by
            // onClaimLoaded, not the adapter.
            if(reimbursementType == "Hospitalisation") {
                // Hospitalisation claims also need a discharge summary
                if(paymentReceipts!!.size > 0 && dischargeSummaries!!.size > 0) {
                    // progressDialog is lateinit and is created only on a valid submit.
                    // onClaimFieldChanged dismisses it, so that callback must not arrive before a
                    // submit.
                    progressDialog = ProgressDialog(this)
                    progressDialog.setMessage("Processing..")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                    presenter.submitClaimUpdate(claimId, this)
                } else {
                    showToast("Please upload required documents")
                }
            } else {

                if(paymentReceipts!!.size > 0) {
                    progressDialog = ProgressDialog(this)
                    progressDialog.setMessage("Processing..")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                    presenter.submitClaimUpdate(claimId, this)
                } else {
                    showToast("Please upload required documents")
                }


            }
        }

        // This first fetch triggers onClaimLoaded, which fills the document lists and the adapter.
        presenter.fetchIpdClaimStatus(this, claimId)

        binding.recyclerView.adapter = documentsAdapter
        binding.recyclerView.setItemViewCacheSize(6)
    }

    /**
     * The int received is treated as an upload id and deleted at once, with no confirmation.
     */
    override fun onClaimStatusChanged(uploadId: Int) {
        deleteUpload(uploadId)
    }
}
