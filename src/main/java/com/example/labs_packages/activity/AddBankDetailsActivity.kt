package com.example.labs_packages.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.ixbelio.akzo_reimbursement.activity.ReimbursementCheckoutActivity
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import com.google.gson.JsonObject
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.utils.dipToPx
import com.melsania.helper.utils.showToast
import app.binding3.TagEditorBinding
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PdfCallback
import app.image3.PdfDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiBaseUrls
import org.json.JSONObject
import app.prefs.SessionManagerImpl
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar
import app.upload.retry.showStoragePermissionDialog
import java.io.File
import java.time.LocalDate

class AddBankDetailsActivity : AppCompatActivity(), DocTypeChooserListener, PdfCallback,
    ErrorListener {

    val TAG = AddBankDetailsActivity::class.java.simpleName
    val progressDialog = ProgressDialogHelper(this)
    private var filePath: String? = null
    lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader
    lateinit var permissionUtil: PermissionUtil
    private val permissionRequestCode = 9999
    lateinit var binding: TagEditorBinding
    lateinit var apiService: ApiService
    private val coroutineExceptionHandler = CoroutineErrorHandler(this)
    private var cancelledChequeMandatory = false
    private var accountType: String? = null
    lateinit var patientDetail: PatientDetail
    lateinit var userId: String
    private var authToken: String? = null
    private var hasFile: Boolean = false
    lateinit var selectedDate: String
    var cartId = -1
        private set
    private var fulfilledDisclaimers: List<String>? = null


    /**
     * Builds the launch intent. The extra keys must match the ones read in onCreate; note that
     * patientDetail travels under "patientDetails".
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context,
            cancelledChequeMandatory: Boolean,
            patientDetail: PatientDetail,
            selectedDate: String,
            cartId: Int,
            fulfilledDisclaimer: java.util.ArrayList<String>?,
        ): Intent {

            val intent = Intent(context, AddBankDetailsActivity::class.java)
            intent.run {
                putExtra("cancelledChequeMandatory", cancelledChequeMandatory)
                putExtra("patientDetails", patientDetail)
                putExtra("selectedDate", selectedDate)
                putExtra("cartId", cartId)
                putExtra("fulfilledDisclaimer", fulfilledDisclaimer)

            }
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar(this)
        binding = DataBindingUtil.setContentView(this, labs.R.layout.activity_add_bank_details)

        // A missing cancelledChequeMandatory extra means no document is required, and a missing
        // cartId reads as -1.
        cancelledChequeMandatory = intent.getBooleanExtra("cancelledChequeMandatory", false)
        patientDetail = intent.getSerializableExtra("patientDetails") as PatientDetail
        // selectedDate must be ISO-8601 date text (year-month-day), because LocalDate.parse reads
        // it on a successful submit.
        selectedDate = intent.getStringExtra("selectedDate")!!
        cartId = intent.getIntExtra("cartId", -1)

        fulfilledDisclaimers = intent.getStringArrayListExtra("fulfilledDisclaimer")

        // A null or empty disclaimer list hides the tag flow entirely.
        if (fulfilledDisclaimers.isNullOrEmpty()) {
            binding.tagFlow.visibility = View.GONE
        } else {
            binding.tagFlow.visibility = View.VISIBLE

            binding.tagFlow.run {
                // The flow is cleared first, so each disclaimer appears exactly once.
                removeAllViews()
                for (i in fulfilledDisclaimers!!.indices) {
                    // Inflated against the flow only for layout params and not attached, since
                    // addView attaches it below.
                    val text =
                        layoutInflater.inflate(reimbursement.R.layout.item_disclaimer, binding.tagFlow, false)
                    text.findViewById<TextView>(reimbursement.R.id.disclaimer_text)
                        .setText(fulfilledDisclaimers!![i])
                    binding.tagFlow.addView(text)
                }
            }
        }

        // The preview stays hidden until displayFile receives a picked file.
        binding.emptyState.previewLayout.visibility = View.GONE

        // 14 dp is converted to pixels and applied as top and bottom padding only.
        val buttonPadding: Int = dipToPx(14)
        binding.buttonDetails.label.setPadding(0, buttonPadding, 0, buttonPadding)

        val sessionManager = SessionManagerImpl.getInstance(this)
        authToken = sessionManager.authToken
        userId = sessionManager.userId

        permissionUtil = PermissionUtil(this)

        // apiService is only created when a session token exists.
        if (authToken != null) {
            apiService =
                ApiServiceFactory.createApiService(
                    ApiBaseUrls.getBaseUrl(this),
                    applicationContext,
                    authToken!!,
                    true
                )
        }

        imageUtil = ImageUtil(TAG, this, this, "")
        pdfUtil = PdfDownloader(TAG, this, this)

        binding.shareButton.icon.setOnClickListener {
            onBackClicked(it)
        }

        binding.shareButton.label.text = "Add Your Bank Details"

        binding.tagSection.label.text = "Savings"

        binding.extraSection.label.text = "Current"

        binding.buttonDetails.label.text = "Update Bank Details"

        binding.buttonDetails.label.setOnClickListener {
            onSubmitClicked(it)
        }

        binding.footerText.setOnClickListener {
            onUploadClicked(it)
        }

        binding.tagSection.label.setOnClickListener {
            onSavingsClicked(it)
        }

        binding.extraSection.label.setOnClickListener {
            onCurrentClicked(it)
        }


    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Submit requires non-blank name, IFSC and account number plus a chosen account type. A
     * mandatory cheque sends a multipart upload with the file, otherwise a JSON body with no file.
     */
    private fun onSubmitClicked(view: View) {

        if (binding.nameInput.text.isNullOrBlank().not() && binding.noteInput.text.isNullOrBlank()
                .not() && binding.urlInput.text.isNullOrBlank().not() && accountType != null
        ) {

            if (cancelledChequeMandatory) {
                if (hasFile) {
                    uploadBankDetails()
                } else {
                    showToast("Please upload required document")
                }
            } else {
                addBankDetails()
            }


        } else {
            showToast("All fields are required")
        }

    }

    private fun onUploadClicked(view: View) {
        showDocumentOptions()
    }

    private fun onSavingsClicked(view: View) {
        selectAccountType("Savings")
    }

    private fun onCurrentClicked(view: View) {
        selectAccountType("Current")
    }


    private fun onUploadProgress(
        sent: Long,
        total: Long,
        totalSize: Long,
        completed: Boolean
    ) {

    }

    private fun onUploadTotal(sent: Long, total: Long) {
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
     * urlInput carries the account number and noteInput the IFSC. The body is read from the views
     * here on the main thread, before switching to IO.
     */
    fun addBankDetails() {
        val apiService: ApiService = apiService

        val body = JsonObject()
        body.addProperty("name", binding.nameInput.text.toString())
        body.addProperty("accountNumber", binding.urlInput.text.toString())
        body.addProperty("ifsc", binding.noteInput.text.toString())
        body.addProperty("accountType", accountType)
        body.addProperty("userId", userId)

        // Exceptions from the call, or from the Main block below, go to coroutineExceptionHandler,
        // which logs them and toasts a message.
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val cart = apiService.addBankDetails(body)

            // Toasts and starting the next screen must run on the main thread.
            withContext(Dispatchers.Main) {
                // A "serverError" message, in any letter case, counts as failure and keeps this
                // screen open.
                if (cart.message.equals(
                        "serverError",
                        true
                    )
                ) {
                    Toast.makeText(
                        this@AddBankDetailsActivity,
                        cart.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // LocalDate.parse throws if selectedDate is not ISO date text.
                    val intent = ReimbursementCheckoutActivity.buildIntent(
                        this@AddBankDetailsActivity,
                        patientDetail,
                        null,
                        LocalDate.parse(selectedDate),
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        "labs",
                        cartId
                    )
                    startActivity(intent)
                    // Finishing here means Back from checkout does not return to this form.
                    finish()
                }

            }
        }
    }


    /**
     * The chooser opens only when both camera and storage permissions are held. Otherwise a
     * request is made, and onRequestPermissionsResult reopens the chooser on grant.
     */
    fun showDocumentOptions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                DocTypeChooserDialog(this).show(
                    supportFragmentManager,
                    DocTypeChooserDialog.getTag()
                )
            } else {
                permissionUtil.requestPermissions()
            }
        }
    }

    /**
     * Matching ignores case, and the stored value is always "Savings" or "Current". Any other
     * string leaves accountType unchanged, and a null accountType blocks submit.
     */
    fun selectAccountType(addressType: String) {

        when (addressType.lowercase()) {
            "savings" -> {

                this.accountType = "Savings"

                binding.run {
                    tagSection.label.background = ContextCompat.getDrawable(
                        this@AddBankDetailsActivity,
                        reimbursement.R.drawable.bg_option_selected
                    )
                    extraSection.label.background =
                        ContextCompat.getDrawable(this@AddBankDetailsActivity, reimbursement.R.drawable.bg_option_unselected)

                    tagSection.icon.visibility = View.VISIBLE
                    extraSection.icon.visibility =
                        View.INVISIBLE
                }

            }

            "current" -> {

                this.accountType = "Current"

                binding.run {
                    extraSection.label.background =
                        ContextCompat.getDrawable(this@AddBankDetailsActivity, reimbursement.R.drawable.bg_option_selected)
                    tagSection.label.background =
                        ContextCompat.getDrawable(this@AddBankDetailsActivity, reimbursement.R.drawable.bg_option_unselected)

                    extraSection.icon.visibility = View.VISIBLE
                    tagSection.icon.visibility =
                        View.INVISIBLE
                }

            }

        }



    }

    /**
     * A path and an error message can both arrive, and each is handled on its own. The dialog is
     * dismissed in either case.
     */
    override fun onError2(pdfPath: String?, errorMessage: String?) {
        progressDialog.dismiss()
        if (pdfPath != null) {
            displayFile(pdfPath, true)
        }
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onError3(path: String) {
        progressDialog.dismiss()
        displayFile(path, false)
    }

    /**
     * Setting hasFile here is what satisfies the mandatory-cheque check on submit.
     */
    fun displayFile(file: String, isPdfFile: Boolean) {
        filePath = file
        hasFile = true
        binding.run {
            emptyState.previewLayout.visibility = View.VISIBLE
            footerText.visibility = View.GONE
            emptyState.uploadIcon.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // View.foreground only exists from API 23.
                emptyState.previewImage.foreground = null
            }
            emptyState.uploadText.visibility = View.GONE
            if (isPdfFile) {
                emptyState.previewImage.setImageResource(reimbursement.R.drawable.ic_pdf)
            } else {
                // decodeFile returns null for an unreadable image, which leaves the preview empty.
                val bitmap: Bitmap? = BitmapFactory.decodeFile(file)
                emptyState.previewImage.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Sends the same fields as addBankDetails plus the picked file as "file". The progress dialog
     * is dismissed in both the success and the error callback.
     */
    fun uploadBankDetails() {
        progressDialog.show("Uploading , this may take a moment..")
        AndroidNetworking
            .upload(
                ApiBaseUrls.getBaseUrl(this) + "users/addBankDetails"
            )
            .setPriority(Priority.HIGH)
            .addMultipartFile(
                "file",
                File(filePath)
            )
            .addMultipartParameter("name", binding.nameInput.text.toString())
            .addMultipartParameter("accountNumber", binding.urlInput.text.toString())
            .addMultipartParameter("ifsc", binding.noteInput.text.toString())
            .addMultipartParameter("accountType", accountType)
            .addMultipartParameter("userId", userId)
            .addHeaders(
                "Authorization",
                authToken
            )
            .doNotCacheResponse()
            .setTag(this).build()
            .setAnalyticsListener { sent, total, totalSize, completed ->
                onUploadProgress(
                    sent,
                    total,
                    totalSize,
                    completed
                )
            }
            .setUploadProgressListener { sent, total -> onUploadTotal(sent, total) }
            .getAsJSONObject(object : JSONObjectRequestListener {
                // Any response containing an errorMessage key is treated as failure, and the form
                // stays open.
                override fun onResponse(response: JSONObject) {
                    progressDialog.dismiss()
                    if (response.has("errorMessage")) {
                        Toast.makeText(
                            this@AddBankDetailsActivity,
                            response.getString("errorMessage"),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        val intent = ReimbursementCheckoutActivity.buildIntent(
                            this@AddBankDetailsActivity,
                            patientDetail,
                            null,
                            LocalDate.parse(selectedDate),
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            "labs",
                            cartId
                        )
                        startActivity(
                            intent
                        )
                        finish()
                    }


                }

                override fun onError(anError: ANError) {
                    progressDialog.dismiss()
                    Toast.makeText(
                        this@AddBankDetailsActivity,
                        "Uploading Failed, Try again later",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Only RESULT_OK is acted on; a cancelled pick is just logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // Dismissed later in onImageResult.
                    progressDialog.show("Processing...")
                    imageUtil.processCameraFile()
                }

                1002 -> {
                    progressDialog.show("Processing...")
                    val selectedImage = data?.data
                    imageUtil.handleGalleryResult(selectedImage)
                }

                1003 -> {
                    // With no URI the method returns here, and no progress dialog is shown.
                    val fileLocation = data?.data ?: return
                    pdfUtil.saveUriToFile(fileLocation)
                }

                // File picked from the health locker
                4545 -> {
                    data?.let {
                        // Both extras are required. FileType.valueOf throws for a name that is not
                        // a FileType constant, and a type other than IMAGE or PDF is only logged.
                        val path: String = it.getStringExtra("health_locker_file_path")!!
                        val type: String = it.getStringExtra("health_locker_file_type")!!
                        val uploadType: DocTypeChooserDialog.FileType =
                            DocTypeChooserDialog.FileType.valueOf(type)
                        if (uploadType == DocTypeChooserDialog.FileType.IMAGE) {
                            displayFile(path, false)
                        } else if (uploadType == DocTypeChooserDialog.FileType.PDF) {
                            displayFile(path, true)
                        }
                        Log.d(TAG, "path:$path, type:$uploadType")
                    }
                }

                else -> Log.d(TAG, "Unknown request code.")
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        // An empty grantResults means the request was interrupted, so nothing is done.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            if (permissionUtil.hasCameraPermission() and permissionUtil.hasStoragePermission()) {
                showDocumentOptions()
            } else if (!permissionUtil.hasCameraPermission() || !permissionUtil.hasStoragePermission()) {
                // The storage explanation dialog is only shown above API 29.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    this.showStoragePermissionDialog()
                }
            }
        }
    }
}
