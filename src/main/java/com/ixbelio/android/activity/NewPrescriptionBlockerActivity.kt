package com.ixbelio.android.activity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.interfaces.JSONObjectRequestListener

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.ListLoadingBinding
import app.dashboard.ReimbursementController
import app.feedback2.DocumentUploadBottomSheet
import app.ui.listeners.ReimbursementStatusInterface
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.FileInfo
import com.ixbelio.android.model.Invoice
import com.ixbelio.android.model.ResponseReimbursmentStatus
import com.ixbelio.android.presenter.ReimbursementPresenter2
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import results.FetchResult
import org.json.JSONObject
import java.io.File

/**
 * Shows one reimbursement request and lets the user either upload prescriptions or pay for it. The
 * screen is chosen in onStatusLoaded from the server status.
 */
class NewPrescriptionBlockerActivity : AppCompatActivity(), ReimbursementStatusInterface {
    /**
     * Set only in onCreate from the "statusId" extra, which defaults to 0. It is the request id in
     * fetches, submits and the checkout URL.
     */
    var statusId: Int = 0
        private set
    lateinit var screen: String
    lateinit var type: String
    private var payable: Boolean = false
    private var charges: Int = 0
    private var consultationId: Int = 0
    lateinit var reimburseStatusPresenter: ReimbursementPresenter2
    lateinit var adapter: ReimbursementController
    lateinit var binding: ListLoadingBinding
    lateinit var bottomUp: Animation
    lateinit var userInfo: UserInfo
    lateinit var doctorId: String
    private var invoices: MutableList<Invoice> = mutableListOf()
    private var reimbursementStatus: ResponseReimbursmentStatus = ResponseReimbursmentStatus()
    val analyticsData = JSONObject()
    lateinit var titleView: TextView
    /**
     * Set by DocumentUploadListener after an invoice upload succeeds. When invoiceMandatory is
     * true, submitting waits on this.
     */
    var uploadCompleted: Boolean = false
    private var invoiceMandatory: Boolean = false
    private var cameraFlag: Int = 0
    private var galleryFlag: Int = 0
    /**
     * When it is above 0, onCreate also calls updateRequest with it.
     */
    private var updateId: Int = 0

    override fun onCameraPermission(granted: Boolean) {
        cameraFlag = if (granted) {
            1
        } else {
            0
        }
    }

    override fun onGalleryPermission(granted: Boolean) {
        galleryFlag = if (granted) {
            1
        } else {
            0
        }
    }

    /**
     * Only the exact text "Upload prescription" opens the upload flow. Any other reason shows the
     * payment state.
     */
    override fun onOptionSelected(reason: String) {
        if (reason == "Upload prescription") {
            setupUploadPrescription()
        } else {
            setupPaymentState()
        }
    }

    /**
     * payable is false here, so a click on the container submits prescriptions or falls back to
     * checkout.
     */
    private fun setupUploadPrescription() {
        payable = false
        adapter.reset()
        // doctorId is lateinit and is assigned only when the server sends one. Uploads read it, so
        // they need such a status to have loaded first.
        if (reimbursementStatus.requestDetails.doctorId != null) {
            doctorId = reimbursementStatus.requestDetails.doctorId
        }
        reimbursementStatus.requestDetails.apply {
            // A null profileImg becomes "" before the doctor card is built.
            if (profileImg == null) profileImg = ""
        }

        adapter.addDoctorInfo(reimbursementStatus.requestDetails)

        // The comparison is case-sensitive. A matching status replaces the title text.
        if (reimbursementStatus.status.equals("rejected", false)) {
            adapter.addRejectedNotice(reimbursementStatus)
            titleView.text = "Rejected"
        }

        if (reimbursementStatus.status.equals("warning", false)) {
            adapter.addWarningNotice(reimbursementStatus)
            titleView.text = "Warning"
        }

        if (reimbursementStatus.allowUploads) {
            adapter.addPrescriptionSection(
                reimbursementStatus,
                this,
                reimbursementStatus.allowUploads
            )

            // The no-prescription option needs uploads allowed and a non-empty disclaimer list.
            if (reimbursementStatus.disclaimerList != null && reimbursementStatus.disclaimerList.size > 0)
                adapter.addNoPrescriptionOption(
                    reimbursementStatus.disclaimerTitle,
                    reimbursementStatus.disclaimerList,
                    this,
                    reimbursementStatus,
                    invoiceMandatory
                )
        }

        // Submit shows only with at least one prescription while uploads are allowed. invoices is
        // rebuilt as a fresh copy, so a non-empty list means submit instead of checkout.
        if (reimbursementStatus.prescriptions != null && reimbursementStatus.prescriptions.size > 0 && reimbursementStatus.allowUploads) {
            binding.container.startAnimation(bottomUp)
            binding.container.visibility = View.VISIBLE
            binding.titleText.text = "Submit"
            invoices = mutableListOf()
            invoices.addAll(reimbursementStatus.prescriptions)
        } else {
            binding.container.visibility = View.GONE
        }
    }

    /**
     * payable becomes true, so the container click always opens checkout. With charges 500 the
     * button reads "Pay ₹ 500".
     */
    private fun setupPaymentState() {

        adapter.reset()

        if (reimbursementStatus.status.equals("rejected", false)) {
            adapter.addRejectedNotice(reimbursementStatus)
            titleView.text = "Rejected"
        }

        if (reimbursementStatus.status.equals("warning", false)) {
            adapter.addWarningNotice(reimbursementStatus)
            titleView.text = "Warning"
        }

        adapter.addDoctorInfo(reimbursementStatus.requestDetails)
        adapter.addUploadPrompt(this, reimbursementStatus.noPrescriptionInfo)

        binding.container.startAnimation(bottomUp)
        binding.container.visibility = View.VISIBLE
        payable = true
        binding.titleText.text = "Pay " + "\u20B9 " + reimbursementStatus.requestDetails.charges
    }

    /**
     * This state leaves the container visibility and payable as they were.
     */
    private fun setupClaimStatus() {
        titleView.text = "Claim Status"
        adapter.reset()
        adapter.addDoctorInfo(reimbursementStatus.requestDetails)
        if (reimbursementStatus.status.equals("rejected", false)) {
            adapter.addRejectedNotice(reimbursementStatus)
            titleView.text = "Rejected"
        }

        if (reimbursementStatus.status.equals("warning", false)) {
            adapter.addWarningNotice(reimbursementStatus)
            titleView.text = "Warning"
        }
        adapter.addClaimStatusSteps(
            reimbursementStatus.requestDetails.prescriptionSubmitDate,
            reimbursementStatus,
            this,
            reimbursementStatus.allowUploads
        )
    }

    /**
     * onStatusLoaded picks one screen. An "in-progress" digitisationStatus shows the claim status,
     * whatever allowUploads says. Otherwise, with uploads disallowed it shows payment, and with
     * uploads allowed it shows the prescription upload flow.
     */
    override fun onStatusLoaded(responseReimbursmentStatus: ResponseReimbursmentStatus) {
        reimbursementStatus = responseReimbursmentStatus
        invoiceMandatory = responseReimbursmentStatus.invoiceMandatory
        if (responseReimbursmentStatus.requestDetails.doctorId != null) {
            doctorId = responseReimbursmentStatus.requestDetails.doctorId
        }
        responseReimbursmentStatus.requestDetails.apply {
            if (profileImg == null) profileImg = ""
        }

        // The same rule as in setupUploadPrescription. Here it also sets the container for the
        // claim-status path, which never sets it itself.
        if (responseReimbursmentStatus.prescriptions != null && responseReimbursmentStatus.prescriptions.size > 0 && responseReimbursmentStatus.allowUploads) {
            binding.container.startAnimation(bottomUp)
            binding.container.visibility = View.VISIBLE
            binding.titleText.text = "Submit"
            invoices = mutableListOf()
            invoices.addAll(responseReimbursmentStatus.prescriptions)
        } else {
            binding.container.visibility = View.GONE
        }

        // charges and consultationId are cached for the checkout URL and the upload requests.
        charges = responseReimbursmentStatus.requestDetails.charges
        binding.progressBar.visibility = View.GONE
        consultationId = responseReimbursmentStatus.requestDetails.consultationId

        // This is an exact, case-sensitive match on "in-progress".
        if (!responseReimbursmentStatus.allowUploads && !responseReimbursmentStatus.requestDetails.digitisationStatus.equals("in-progress")) {
            setupPaymentState()
        } else if (responseReimbursmentStatus.requestDetails.digitisationStatus.equals("in-progress")) {
            setupClaimStatus()
        } else {
            setupUploadPrescription()
        }
    }

    /**
     * These callbacks need no handling on this screen.
     */
    override fun onTextEntered(text: String) {

    }

    override fun onMessage(message: String) {

    }

    override fun cancel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_prescription_blocker)
        ActivityHelper.setup(this)
        titleView = binding.listState.label
        val backImage = binding.listState.icon
        titleView.text = "Upload Prescription"
        backImage.setOnClickListener {
            finish()
        }

        Visit.getInstance().openChat(resources.getString(R.string.prescriptionBlocker), this)

        adapter = ReimbursementController(this, statusId)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setItemAnimator(null)

        // A missing "screen" extra makes the !! throw, and the activity fails on launch.
        statusId = intent.getIntExtra("statusId", 0)
        screen = intent.getStringExtra("screen")!!
        updateId = intent.getIntExtra("updateId", 0)

        reimburseStatusPresenter = ReimbursementPresenter2(this)
        // The result arrives in onStatusLoaded, which builds the list.
        reimburseStatusPresenter.fetchReimbursementStatus(statusId)

        if (updateId > 0) {
            reimburseStatusPresenter.updateRequest(updateId)
        }

        analyticsData.put("screenName", resources.getString(R.string.prescriptionBlocker))
        analyticsData.put("requestId", statusId)

        bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)


        // userInfo is assigned only when the database returns a record. The uploads read
        // userInfo.userId.
        Visit.getInstance().roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoLoaded(info: UserInfo?, status: FetchResult) {
                if (info != null) {
                    userInfo = info
                }
            }
        })

        // The container stays hidden until a status decides between Submit and Pay.
        binding.container.visibility = View.GONE
        // When payable is true, this opens checkout. Otherwise a non-empty invoices list submits,
        // blocked while an invoice is mandatory and not yet uploaded, and an empty list falls back
        // to checkout. With charges 500 and statusId 42, the URL ends "amount=500&requestId=42".
        // The activity finishes after it starts checkout.
        binding.container.setOnClickListener {
            if (payable) {
                val intent = Intent(this, BlockerPaymentActivity::class.java)
                intent.putExtra("screen", screen)
                intent.putExtra(
                    "url",
                    ApiUrls.prescriptionBlockerCheckoutUrl + "amount=" + charges + "&requestId=" + statusId
                )
                startActivity(intent)
                finish()

            } else {
                if (invoices.size > 0) {
                    if (invoiceMandatory) {
                        if (uploadCompleted) {
                            reimburseStatusPresenter.submitPrescription(statusId, this)
                            Toast.makeText(this, "Submitting...", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(this, "Invoice is Mandatory", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        reimburseStatusPresenter.submitPrescription(statusId, this)
                        Toast.makeText(this, "Submitting...", Toast.LENGTH_LONG).show()
                    }
                } else {
                    val intent = Intent(this, BlockerPaymentActivity::class.java)
                    intent.putExtra("screen", screen)
                    intent.putExtra(
                        "url",
                        ApiUrls.prescriptionBlockerCheckoutUrl + "amount=" + charges + "&requestId=" + statusId
                    )
                    startActivity(intent)
                    finish()

                }

            }


        }

    }

    /**
     * The type stored here decides which upload the picked file goes to.
     */
    override fun onPickPhoto(type: String) {
        this.type = type
        val sheet = DocumentUploadBottomSheet.FACTORY.newInstance()
        sheet.setScreen("blocker")
        sheet.setEasyImage(pl.aprilapps.easyimage.EasyImage.Builder(this)
            .setChooserTitle("Pick Photo")
            .setCopyImagesToPublicGalleryFolder(true)
            .setChooserType(pl.aprilapps.easyimage.ChooserType.CAMERA_AND_GALLERY)
            .allowMultiple(false)
            .build())
        sheet.show(supportFragmentManager, DocumentUploadBottomSheet::class.java.simpleName)
    }

    /**
     * "prescription" sends the file to uploadPrescription. Any other type goes to uploadDocument.
     */
    fun handlePdfSelected(path: String) {
        val info = FileInfo()
        info.fileType = "pdf"
        info.fileUrl = path
        if (type == "prescription")
            uploadPrescription(path)
        else
            uploadDocument(path)
    }

    fun handleImageSelected(path: String) {
        val info = FileInfo()
        info.fileType = "image"
        info.fileUrl = path
        if (type == "prescription")
            uploadPrescription(path)
        else
            uploadDocument(path)
    }

    /**
     * The dialog cannot be dismissed by the user. DocumentUploadListener dismisses it on success
     * and on failure.
     */
    fun uploadDocument(path: String) {

        val dialog = ProgressDialog(this)
        dialog.run {
            setMessage("Uploading , this may take a moment..")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        Visit.getInstance().trackEvent("Document Upload Started", analyticsData)
        // This differs from uploadPrescription only in passing "invoice" where that passes
        // "prescription".
        AndroidNetworking.upload(ApiUrls.userUploadUrl(userInfo.userId))
            .setPriority(Priority.HIGH)
            .addMultipartFile(
                "file",
                File(path)
            )
            .addMultipartFile("preview", File(path))
            .addMultipartParameter("userId", userInfo.userId)
            .addMultipartParameter("consultationId", consultationId.toString())
            .addMultipartParameter("doctorId", doctorId)
            .addMultipartParameter("invoice", "1")
            .addHeaders("Authorization", Visit.getInstance().userPrefs.authToken)
            .doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { timeTaken, _, _, _ ->
                analyticsData.put("time", timeTaken)
                Visit.getInstance().run {
                    trackEvent("Document Upload Time Analytics", analyticsData)
                }
            }
            .setUploadProgressListener { _, _ ->
            }
            .getAsJSONObject(DocumentUploadListener(dialog, this))
    }

    /**
     * Unlike uploadDocument, success here never sets uploadCompleted.
     */
    fun uploadPrescription(path: String) {

        val dialog = ProgressDialog(this)
        dialog.run {
            setMessage("Uploading , this may take a moment..")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }

        Visit.getInstance().trackEvent("Document Upload Started", analyticsData)

        AndroidNetworking.upload(ApiUrls.userUploadUrl(userInfo.userId))
            .setPriority(Priority.HIGH)
            .addMultipartFile(
                "file",
                File(path)
            )
            .addMultipartFile("preview", File(path))
            .addMultipartParameter("userId", userInfo.userId)
            .addMultipartParameter("consultationId", consultationId.toString())
            .addMultipartParameter("doctorId", doctorId)
            .addMultipartParameter("prescription", "1")
            .addHeaders("Authorization", Visit.getInstance().userPrefs.authToken)
            .doNotCacheResponse()
            .setTag(this)
            .build()
            .setAnalyticsListener { timeTaken, _, _, _ ->
                analyticsData.put("time", timeTaken)
                Visit.getInstance().run {
                    trackEvent("Document Upload Time Analytics", analyticsData)
                }
            }
            .setUploadProgressListener { _, _ ->
            }
            .getAsJSONObject(PrescriptionUploadListener(dialog, this))
    }
}
