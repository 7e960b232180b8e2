package com.ixbelio.android.activity

import android.app.ProgressDialog
import pl.aprilapps.easyimage.ChooserType
import pl.aprilapps.easyimage.EasyImage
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
import api.endpoints.ApiUrls
import app.databinding2.ShadowListBinding2
import app.feedback2.DocumentUploadBottomSheet
import app.ui.listeners.ClaimCallback
import org.json.JSONObject
import app.dashboard.DeficiencyController
import java.io.File

/**
 * Lists the documents a claim deficiency asks for, uploads and deletes them, and submits the
 * deficiency once documents are present.
 */
class UploadDeficientDocumentActivity : AppCompatActivity(), ClaimCallback {
    lateinit var binding: ShadowListBinding2
    private val adapter = DeficiencyController()
    var claimId: Int = 0
        private set
    var deficiencyId: Int = 0
        private set
    lateinit var deficiencyDocuments: List<FileInfo>

    lateinit var progressDialog: ProgressDialog
    val presenter = IpdClaimPresenter()
    private var pendingDocumentId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deficiency_document)

        // A missing extra gives 0 for either id.
        claimId = intent.getIntExtra("claimId", 0)
        deficiencyId = intent.getIntExtra("deficiencyId", 0)
        claimId = intent.getIntExtra("claimId", 0)

        binding.recyclerView.adapter = adapter
        binding.progressBar.visibility = View.VISIBLE
        // The progress bar stays visible until onDeficiencyLoaded hides it.
        presenter.fetchDeficiencyInfo(claimId, deficiencyId, this)

        if (pendingDocumentId > 0) {
            presenter.postStatusUpdate(pendingDocumentId)
        }
        Visit.getInstance().openChat("GMC Deficiency Document Upload Screen", this)

        binding.headerInclude.label.text = "Submit"
        binding.headerInclude.label.setOnClickListener {
            // Relies on onDeficiencyLoaded having assigned deficiencyDocuments; the documents come
            // from the server, not from local picks.
            if (deficiencyDocuments.isNotEmpty()) {
                progressDialog = ProgressDialog(this)
                progressDialog.setMessage("Processing..")
                progressDialog.setCanceledOnTouchOutside(false)
                progressDialog.setCancelable(false)
                progressDialog.show()

                presenter.submitCheckout(claimId, deficiencyId, this)
            } else {
                showToast("Please upload required documents")
            }
        }
    }

    override fun onClaimLoaded(claim: ClaimInfo?) {
        TODO("not implemented")
    }

    override fun onClaimError(error: String?) {
        val addDocumentBottomSheet = DocumentUploadBottomSheet.newInstance()
        addDocumentBottomSheet.setScreen("defUpload")
        addDocumentBottomSheet.setEasyImage(
            EasyImage.Builder(this)
                .setChooserTitle("Pick Photo")
                .allowMultiple(true)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .build()
        )
        addDocumentBottomSheet.show(
            supportFragmentManager,
            DocumentUploadBottomSheet::class.java.simpleName
        )
    }


    fun showToast(info: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            // It won't work in Android 11
            Toast.makeText(this, info, Toast.LENGTH_LONG).show()

        } else {
            // Below API 30 the toast's own view is restyled: red background and white message
            // text.
            val toast = Toast.makeText(this, info, Toast.LENGTH_LONG)
            val view = toast.view
            view!!.background.setColorFilter(Color.parseColor("#FF0000"), PorterDuff.Mode.SRC_IN)
            val text = view.findViewById<TextView>(android.R.id.message)
            text.setTextColor(resources.getColor(R.color.white))
            toast.show()
        }
    }


    /**
     * The status value is used as the upload id to delete.
     */
    override fun onClaimStatusChanged(status: Int) {
        deleteUpload(status)
    }

    override fun onClaimFieldChanged(field: String?, value: String?) {
        // This dialog is created only by the Submit handler, so this callback expects a submit to
        // be in flight.
        progressDialog.dismiss()

        // Matched case-insensitively; any other field is treated as a completed submit and opens
        // the claim status screen.
        if (field.equals("serverError", true)) {
            Toast.makeText(this, value, Toast.LENGTH_LONG).show()
            return
        }

        val intent = Intent(this, IpdClaimStatusActivity::class.java)
        intent.putExtra("claimId", claimId)
        startActivity(intent)
    }

    override fun onDeficiencyLoaded(deficiency: DeficiencyResult?) {
        binding.progressBar.visibility = View.GONE
        // A fresh list on every load, so the refetch after an upload or delete replaces the
        // documents rather than appending to them.
        deficiencyDocuments = ArrayList()

        // A null or empty document list from the server leaves deficiencyDocuments empty, and
        // Submit then shows the upload prompt instead of submitting.
        if (deficiency!!.deficiencyDocuments != null && deficiency.deficiencyDocuments.size > 0) {
            (deficiencyDocuments as ArrayList).addAll(deficiency.deficiencyDocuments)
        }

        adapter.buildDeficiency(deficiency, this)
    }

    fun addImageFile(path: String) {
        val fileInfo = FileInfo()
        fileInfo.fileType = "image"
        fileInfo.fileUrl = path
        uploadFile(path)
    }

    fun addPdfFile(path: String) {
        val fileInfo = FileInfo()
        fileInfo.fileType = "pdf"
        fileInfo.fileUrl = path
        uploadFile(path)
    }

    companion object


    fun uploadFile(path: String) {
        // Not cancelable, so the screen stays blocked until the listener dismises it on either
        // response or error.
        val uploadingProgressDialog = ProgressDialog(this)
        uploadingProgressDialog.setMessage("Uploading , this may take a moment..")
        uploadingProgressDialog.setCanceledOnTouchOutside(false)
        uploadingProgressDialog.setCancelable(false)
        uploadingProgressDialog.show()

        // The same file is sent as both the "file" and "preview" parts, tagged as a deficiency
        // upload for this claim.
        AndroidNetworking.upload(ApiUrls.gmcClaimDocumentsUrl)
            .setPriority(Priority.HIGH)
            .addMultipartFile("file", File(path))
            .addMultipartFile("preview", File(path))
            .addMultipartParameter("type", "deficiency")
            .addMultipartParameter("claimId", claimId.toString())
            .addHeaders("Authorization", Visit.getInstance().getUserPrefs().getAuthToken())
            .doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->

            }
            .setUploadProgressListener { bytesUploaded, totalBytes ->

            }
            .getAsJSONObject(UploadFileListener(uploadingProgressDialog, this))
    }

    fun deleteUpload(uploadId: Int) {
        // Blocks the screen until DeleteUploadListener dismisses it on either outcome.
        val deletingProgressDialog = ProgressDialog(this)
        deletingProgressDialog.setMessage("Deleting , this may take a moment..")
        deletingProgressDialog.setCanceledOnTouchOutside(false)
        deletingProgressDialog.setCancelable(false)
        deletingProgressDialog.show()

        AndroidNetworking.delete(ApiUrls.gmcClaimDocumentsUrl)
            .setPriority(Priority.HIGH)
            .addQueryParameter("uploadId", uploadId.toString())
            .addHeaders("Authorization", Visit.getInstance().getUserPrefs().getAuthToken())
            .doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->

            }
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->

            }
            .getAsJSONObject(DeleteUploadListener(deletingProgressDialog, this))
    }

    /**
     * Closes the upload dialog on every outcome, then refetches on success so the new document
     * shows.
     */
    private class UploadFileListener(
        val upLoadingProgressDialog: ProgressDialog,
        val activity: UploadDeficientDocumentActivity,
    ) : JSONObjectRequestListener {
        override fun onResponse(response: JSONObject) {
            upLoadingProgressDialog.dismiss()

            // A successful response can still carry errorMessage; only without it is the
            // deficiency refetched to show the server's current documents.
            if (response.has("errorMessage")) {
                val errorMessage = response.getString("errorMessage")
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            } else {
                activity.presenter.fetchDeficiencyInfo(
                    activity.claimId,
                    activity.deficiencyId,
                    activity
                )
            }
        }

        override fun onError(error: ANError) {
            upLoadingProgressDialog.dismiss()
            Toast.makeText(activity, "Uploading Failed, Try again later", Toast.LENGTH_LONG).show()
            error.errorCode
        }

    }

    /**
     * Closes the delete dialog on every outcome, then refetches on success so the removed document
     * disappears.
     */
    private class DeleteUploadListener(
        val deletingProgressDialog: ProgressDialog,
        val activity: UploadDeficientDocumentActivity
    ) :
        JSONObjectRequestListener {
        override fun onResponse(response: JSONObject) {
            deletingProgressDialog.dismiss()

            // Same rule as for uploads: errorMessage means the server refused, so the list is left
            // as it is.
            if (response.has("errorMessage")) {
                val errorMessage = response.getString("errorMessage")
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            } else {
                activity.presenter.fetchDeficiencyInfo(
                    activity.claimId,
                    activity.deficiencyId,
                    activity
                )
            }
        }

        override fun onError(error: ANError) {
            deletingProgressDialog.dismiss()
            Toast.makeText(activity, "Uploading Failed, Try again later", Toast.LENGTH_LONG).show()
            error.errorCode
        }

    }
}
