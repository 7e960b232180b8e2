package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import animation.LabelValue
import com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.IntimationStatusResponse
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.IntimationBookingStatusPresenter
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.dashboard.IntimationStatusModel
import app.databinding2.SwipeListBinding
import app.image3.DocumentViewer
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.prefs.SessionManager
import app.ui3.PairCountdownTimer
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showStoragePermissionDialog
import com.melsania.helper.utils.PermissionUtil
import org.json.JSONObject
import network.RetrofitClientFactory

/**
 * Shows the status of one intimation request and, depending on that status, lets the user upload
 * prescription files, pay a copay or claim reimbursement. The single bottom button does all of
 * these, and which one runs is decided by its label text.
 */
class IntimationBookingStatusActivity : AppCompatActivity(),
    IntimationBookingStatusPresenter.IntimationStatusListener, IntimationStatusModel.IntimationStatusListener,
    DocTypeChooserListener, PdfCallback, ErrorListener {

    private val tag = IntimationBookingStatusActivity::class.java.simpleName

    lateinit var binding: SwipeListBinding
    lateinit var presenter: IntimationBookingStatusPresenter
    lateinit var adapter: IntimationStatusModel
    lateinit var countDownTimerInvite: PairCountdownTimer
    lateinit var processingTimerTATLiveData: MutableLiveData<Pair<String, String?>>
    lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader
    /**
     * One dialog serves both the "Submitting..." upload loader and the "Processing..." file
     * handling, so any dismiss closes whichever is showing.
     */
    private val progressHelper = ProgressDialogHelper(this)

    /**
     * Files the user has picked. They are kept across pull-to-refresh, and the same list is passed
     * to the adapter on every redraw.
     */
    lateinit var files: MutableList<FileDetailsHolder>
    lateinit var response: IntimationStatusResponse
    /**
     * Scroll position captured before a picker opens. It is restored after each adapter rebuild so
     * adding a file does not jump the list to the top. Refresh clears it.
     */
    private var savedLayoutState: Parcelable? = null
    private var fulfillmentDetailsAvailable = false
    private var intimationRequestId: Int = -1

    lateinit var permissionUtil: PermissionUtil

    private fun openWebView() {
        val sessionManager = SessionManager.getInstance(this)
        val token = sessionManager.authToken
        val baseUrl = sessionManager.helpUrl
        // Strip the first 3 characters from the token
        val formattedToken = sessionManager.authToken!!.substring(3)
        val urlWithToken = "$baseUrl?token=$formattedToken"
        val intent = Intent(this, FullWebviewActivity::class.java)
        intent.apply {
            putExtra("WEB_VIEW", urlWithToken)
            putExtra("HIDE_SHARE", "true")
            putExtra("NAV_COLOR", "#8852CC")
        }
        startActivity(intent)
    }

    /**
     * Requires response to be loaded already, because the whole status list is redrawn from it
     * after the file is appended.
     */
    fun addFile(filePath: String, fileType: String) {
        files.add(FileDetailsHolder(filePath, fileType))

        if (files.isNotEmpty()) {
            binding.searchBar.parentLayout.isEnabled = true
        } else {
            binding.searchBar.parentLayout.isEnabled = false
        }
        showIntimationStatus(response)
    }

    /**
     * Below API 23 this does nothing, so no chooser is shown.
     */
    fun checkPermissionAndPickFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // CHECK PERMISSION
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                val docTypeChooserDialog = DocTypeChooserDialog(this)
                docTypeChooserDialog.show(supportFragmentManager, DocTypeChooserDialog.TAG)
            } else {
                // REQUEST PERMISSION
                // code in onRequestPermissionResult
                permissionUtil.requestPermissions()
            }
        }
    }

    /**
     * Each picker reports back through onActivityResult or the file callbacks, which end in
     * addFile.
     */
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

    fun createApiService(): IntimationApiService {
        val sessionManager = SessionManager.getInstance(this)
        val rootTokenStr: String = sessionManager.authToken
        // Retrofit requires the base URL to end with "/".
        val urlForApi = ApiUrls.apiRoot + "/"
        return RetrofitClientFactory.createClient(
            urlForApi,
            this,
            rootTokenStr,
            true,
        ).create(IntimationApiService::class.java)
    }

    override fun onUploadClicked() {
        Log.d("mytag", "turnRedWhenOver() called in IntimationBookingStatusActivity")
    }

    override fun onRetryClicked() {
        // Saved here so the rebuild in showIntimationStatus after a file is added keeps the user's
        // place.
        savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        checkPermissionAndPickFile()
    }

    fun openCopayPayment(
        intimationRequestId: Int,
        booking_id: Int
    ) {
        CleverTapTracker.trackScreen("Intimation Copay Amount Payment", this)

        val intent = Intent(this, DoctorAssistantPaymentActivity::class.java)
        // For example, request 12 and booking 34 give apiRoot +
        // "/intimation/12/34/transact-and-confirm-intimation".
        val url =
            ApiUrls.apiRoot + "/intimation/" + intimationRequestId + "/" + booking_id + "/transact-and-confirm-intimation"
        intent.putExtra("url", url)
        intent.putExtra("type", "intimation")
        intent.putExtra("isCopay", true)
        intent.putExtra("screen", IntimationBookingStatusActivity::class.java.simpleName)
        startActivity(intent)
        // This screen is closed, so coming back from payment does not show the old status. It has
        // to be reopened to fetch the new one.
        finish()
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * path and errorMessage are handled independently, so a result can both add a file and show a
     * message.
     */
    override fun onError2(path: String?, errorMessage: String?) {
        Log.d(tag, "path:$path errorMessage:$errorMessage")
        progressHelper.dismiss()
        if (path != null) {
            addFile(path, "pdf")
        }
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError3(path: String) {
        progressHelper.dismiss()
        addFile(path, "image")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_intimation_booking_status
        )

        ActivityHelper.setUp(this)

        binding.imageView.setOnClickListener {
            finish()
        }

        binding.emptyText.setOnClickListener {
            openWebView()
        }

        permissionUtil = PermissionUtil(this)

        // Must exist before any picker result or redraw touches it.
        files = mutableListOf<FileDetailsHolder>()

        imageUtil = ImageUtil(tag, this, this, "")
        pdfUtil = PdfDownloader(tag, this, this)

        val service = createApiService()
        presenter = IntimationBookingStatusPresenter(service, this, lifecycleScope)
        // Both ids fall back to -1 when the extra is missing. A null booking_id from createIntent
        // also reads back as -1.
        intimationRequestId = intent.getIntExtra("intimationRequestId", -1)
        val booking_id = intent.getIntExtra("booking_id", -1)
        presenter.fetchIntimationStatus(intimationRequestId, booking_id)
        // Placeholder shown until a countdown starts. Only the "request-received" status starts
        // one.
        processingTimerTATLiveData = MutableLiveData(
            Pair(
                "0",
                "MIN"
            )
        )
        // The button stays hidden until showIntimationStatus decides what it does. With the "Okay"
        // label it only closes the screen.
        binding.searchBar.parentLayout.visibility = android.view.View.GONE
        binding.searchBar.textView.text = "Okay"
        binding.searchBar.parentLayout.setOnClickListener {
            // These strings must match exactly the labels set in showIntimationStatus.
            if (binding.searchBar.textView.text == "Confirm & Pay") {
                openCopayPayment(intimationRequestId, booking_id)
            } else if (binding.searchBar.textView.text == "Claim Reimbursement") {
                CleverTapTracker.trackScreen(" Intimation Claim Reimbursement Button Click", this)
                if (fulfillmentDetailsAvailable) {
                    startActivity(Intent(this, ChooseReimbursementActivityNew::class.java))
                } else {
                    startActivity(AddBankDetailsActivity.createIntent(this, false, null))
                }
            } else if (binding.searchBar.textView.text == "Submit") {
                CleverTapTracker.pushEventWithData(
                    "Intimation Upload Rx Button Click",
                    JSONObject(),
                )
                // Upload is never sent with an empty list.
                if (files.isEmpty()) {
                    Toast.makeText(
                        this,
                        "Please select a prescription file to upload.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else {
                    val sessionManager = SessionManager.getInstance(this)
                    val rootTokenStr: String = sessionManager.authToken
                    val urlForApi = ApiUrls.apiRoot + "/"
                    presenter.uploadPrescription(
                        intimationRequestId,
                        booking_id,
                        files,
                        urlForApi,
                        rootTokenStr
                    )
                }
            } else {
                finish()
            }
        }

        // The same colour is passed for every spinner colour step.
        binding.refreshLayout.setColorSchemeColors(
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF")
        )

        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is dismissed at once, and the progress bar shows the reload
            // instead. Picked files are not cleared.
            binding.refreshLayout.isRefreshing = false
            adapter.resetModels()
            binding.progressBar.visibility = android.view.View.VISIBLE
            presenter.fetchIntimationStatus(intimationRequestId, booking_id)
            // cancel the countdown timer
            cancelCountDownTimer()
            binding.searchBar.parentLayout.visibility = android.view.View.GONE
            binding.searchBar.textView.text = "Okay"
            savedLayoutState = null
        }
    }

    override fun showLoader() {
        progressHelper.show("Submitting...")
    }

    override fun hideLoader() {
        progressHelper.dismiss()
    }

    /**
     * Called on every fetch and after every file add or remove. It builds a new adapter each time,
     * then restores the saved scroll position.
     */
    override fun showIntimationStatus(response: IntimationStatusResponse) {
        this.response = response
        fulfillmentDetailsAvailable = response.data.fulfillmentDetailsAvailable
        binding.progressBar.visibility = android.view.View.GONE

        adapter = IntimationStatusModel(this)
        binding.recyclerView.adapter = adapter
        adapter.setIntimationStatus(
            response, processingTimerTATLiveData.map { LabelValue(it.first, it.second) }, files, intimationRequestId
        )
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedLayoutState)

        if (response.data.status == "request-received") {
            countDownTimerInvite = PairCountdownTimer(processingTimerTATLiveData)
            countDownTimerInvite.startCountdown(response.data.expected_processed_by)
        } else if (response.data.status == "request-processed") {
            if (response.data.mode == "cashless") {
                if (response.data.copay != null) {
                    if (response.data.copay_status == 0) {
                        // set the button to confirm the payment
                        binding.searchBar.textView.text = "Confirm & Pay"
                        binding.searchBar.parentLayout.visibility = android.view.View.VISIBLE
                    }
                }
            } else if (response.data.mode == "reimbursement") {
                binding.searchBar.textView.text = "Claim Reimbursement"
                binding.searchBar.parentLayout.visibility = android.view.View.VISIBLE
            }
            // Set after the mode labels, so "Submit" replaces "Confirm & Pay" or "Claim
            // Reimbursement" when uploads are requested. The button stays disabled until at least
            // one file is picked.
            if (response.data.showUploadDocs == 1) {
                binding.searchBar.textView.text = "Submit"
                if (files.isNotEmpty()) {
                    binding.searchBar.parentLayout.isEnabled = true
                } else {
                    binding.searchBar.parentLayout.isEnabled = false
                }
                binding.searchBar.parentLayout.visibility = android.view.View.VISIBLE
            }
        }
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun cancelCountDownTimer() {
        // The timer exists only if a "request-received" status was shown.
        if (::countDownTimerInvite.isInitialized) {
            countDownTimerInvite.cancel()
        }
    }

    override fun onDestroy() {
        cancelCountDownTimer()
        super.onDestroy()
    }

    override fun onFileRemoved(randomId: Int) {
        // Removes the last entry with this randomId. If there is no match, the list is unchanged
        // but the screen is still redrawn.
        val item = files.lastOrNull { it.randomId == randomId }
        item?.let {
            files.remove(it)
        }
        if (files.isNotEmpty()) {
            binding.searchBar.parentLayout.isEnabled = true
        } else {
            binding.searchBar.parentLayout.isEnabled = false
        }
        showIntimationStatus(response)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are only logged. No dialog is shown and no file is added.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of imageUtil.openCamera.
                1001 -> {
                    progressHelper.show("Processing...")
                    imageUtil.processCameraFile()
                }

                // PDF picker result. No dialog is shown here, and onPdfResult receives the
                // outcome.
                1003 -> {
                    data?.data?.let {
                        pdfUtil.saveUriToFile(it)
                    }
                }

                1002 -> {
                    progressHelper.show("Processing...")
                    imageUtil.handleGalleryResult(data?.data)
                }

                // Health locker result. Both extras are required, and valueOf throws if the type
                // is not a FileType name.
                4545 -> {
                    data?.let {
                        val path = it.getStringExtra("health_locker_file_path")!!
                        val fileType = it.getStringExtra("health_locker_file_type")!!
                        val fileTypeEnum = DocTypeChooserDialog.FileType.valueOf(fileType)
                        if (fileTypeEnum == DocTypeChooserDialog.FileType.IMAGE) {
                            onError3(path)
                        } else if (fileTypeEnum == DocTypeChooserDialog.FileType.PDF) {
                            // A PDF chosen from the health locker is opened for viewing, not added
                            // to files.
                            DocumentViewer.openPdf(this, path)
                        }
                        val logMessage = "path:$path, type:$fileTypeEnum"
                        Log.d(tag, logMessage)
                    }
                }

            }
        } else {
            val errorMessage = String.format("Unexpected Result code %s", resultCode)
            Log.e(tag, errorMessage)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionUtil.requestCode) {
            // An empty grantResults means the permission request was interrupted, so nothing is
            // shown.
            if (grantResults.isNotEmpty()) {
                if (permissionUtil.hasCameraPermission() and permissionUtil.hasStoragePermission()) {
                    // SHOW DOC TYPE CHOOSER DIALOG
                    val docTypeChooserDialog = DocTypeChooserDialog(this)
                    docTypeChooserDialog.show(supportFragmentManager, DocTypeChooserDialog.TAG)
                } else if (!permissionUtil.hasCameraPermission() || !permissionUtil.hasStoragePermission()) {
                    // At API 29 and below a denial shows nothing.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        showStoragePermissionDialog()
                    }
                }
            }
        }
    }

    override fun onFilesReady(files: ArrayList<String>) {
        PathUtils.requirePath(this, files)
    }

    companion object {
        /**
         * booking_id may be null. It is read back with a -1 default.
         */
        fun createIntent(context: Context, intimationRequestId: Int, booking_id: Int?): Intent {
            val intent = Intent(context, IntimationBookingStatusActivity::class.java)
            intent.putExtra("intimationRequestId", intimationRequestId)
            intent.putExtra("booking_id", booking_id)
            return intent
        }
    }
}
