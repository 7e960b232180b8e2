package com.ixbelio.android.activity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.interfaces.JSONObjectRequestListener

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.androidnetworking.error.ANError
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ResponseCart
import com.google.gson.JsonObject
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.utils.ScreenUtils
import java.io.File
import org.json.JSONObject
import app.databinding2.ExpenseFormBinding
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserDialog.DocType
import app.upload.retry.DocTypeChooserDialog.FileType
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showStoragePermissionDialog
import analytics2.ActivityHelper
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.prefs.SessionManagerImpl
import api.endpoints.ApiUrls
import results.FetchResult

class AddBankDetailsActivity : AppCompatActivity(), DocTypeChooserListener,
    RoomInstance.UserInfoDbListener, PdfCallback, ErrorListener {

    private var defaultRequestCode = 9999
    private var filePath: String? = null
    private var hasFile = false
    private var cancelledChequeMandatory = false
    private var fulfilledDisclaimers: List<String>? = null
    lateinit var binding: ExpenseFormBinding
    lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader
    lateinit var sessionManager: SessionManagerImpl
    lateinit var permissionUtil: PermissionUtil
    /**
     * Assigned only in onUserInfoLoaded when the DB returns non-null info. Both submit paths read
     * it, and reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    val progressDialog = ProgressDialogHelper(this)
    private var accountType: String? = null
    private var tag = AddBankDetailsActivity::class.java.simpleName

    companion object IntentFactory {

        /**
         * These extra keys must match the ones read in onCreate. A null disclaimer list hides the
         * disclaimer area.
         */
        fun createIntent(
            context: Context,
            cancelledChequeMandatory: Boolean,
            fulfilledDisclaimer: ArrayList<String>?,
        ): Intent {
            return Intent(context, AddBankDetailsActivity::class.java).apply {
                putExtra("cancelledChequeMandatory", cancelledChequeMandatory)
                putExtra("fulfilledDisclaimer", fulfilledDisclaimer)
            }
        }


    }

    override fun onDocTypeSelected(doctype: DocType) {
        when (doctype) {
            DocType.CAMERA -> imageUtil.openCamera()
            DocType.GALLERY -> imageUtil.openGallery()
            DocType.PDF -> {
                pdfUtil.openPicker()
            }

            DocType.HEALTH_LOCKER -> {
                imageUtil.openHealthLocker(this)
            }

            else -> {}
        }
    }

    override fun onError2(imagePath: String?, imageName: String?) {
        progressDialog.dismiss()
        imagePath?.let {
            this.showSelectedFile(it, true)
        }

        imageName?.let {
            Toast.makeText(this, imageName, Toast.LENGTH_SHORT).show()
        }
    }

    fun submitBankDetails() {
        val disposables = rx.subscriptions.CompositeSubscription()
        val body = JsonObject().apply {
            addProperty("name", binding.noteInput.text.toString())
            // The request keys do not follow the view names: noteInput is sent as name, nameInput
            // as accountNumber, amountInput as ifsc. uploadDocument sends the same mapping, and
            // the two must stay in step.
            addProperty("accountNumber", binding.nameInput.text.toString())
            addProperty("ifsc", binding.amountInput.text.toString())
            addProperty("accountType", accountType)
            addProperty("userId", userId)
        }

        disposables.add(
            OkHttpRequests.postRequest(ApiUrls.addBankDetailsUrl, body, ResponseCart::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }.doOnError {

                }.subscribe({ cart ->
                    if (cart.message.equals("success", true)) {


                        // The next screen is picked by the reimbursement flag. finish() removes
                        // this form so Back does not return to it.
                        if (sessionManager.showReimbursement) {
                            val intent = Intent(
                                this@AddBankDetailsActivity,
                                ChooseReimbursementActivityNew::class.java
                            )
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(
                                this@AddBankDetailsActivity,
                                ChooseReimbursmentActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                        }


                    } else {
                        // A failed response without errorMessage gives no feedback.
                        cart.errorMessage?.let {
                            Toast.makeText(this@AddBankDetailsActivity, it, Toast.LENGTH_LONG).show()
                        }


                    }

                }, {

                })

        )


    }

    fun showDocumentPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The chooser needs both camera and storage permission. If either is missing, they are
            // requested, and onRequestPermissionsResult reopens the picker once both are held.
            val permissionState = permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()
            if (permissionState) {
                DocTypeChooserDialog(this).show(
                    supportFragmentManager,
                    DocTypeChooserDialog.TAG
                )
            } else {
                permissionUtil.requestPermissions()
            }
        }
    }

    fun selectAccountType(addressType: String) {
        // Lower-casing lets the "Savings" and "Current" labels from the click listeners match. Any
        // other string leaves accountType and the buttons unchanged. buttonBarBinding is the
        // Savings option and actionBarBinding the Current one.
        addressType.lowercase().let {
            when (it) {
                "savings" -> {
                    accountType = "Savings"

                    binding.buttonBarBinding.label.background =
                        ContextCompat.getDrawable(this, R.drawable.purple_round_bg_hollow_12)
                    binding.actionBarBinding.label.background =
                        ContextCompat.getDrawable(this, R.drawable.grey_round_bg_hollow_12)
                    binding.buttonBarBinding.icon.visibility = View.VISIBLE
                    binding.actionBarBinding.icon.visibility = View.INVISIBLE

                }

                "current" -> {
                    accountType = "Current"

                    binding.actionBarBinding.label.background =
                        ContextCompat.getDrawable(this, R.drawable.purple_round_bg_hollow_12)
                    binding.buttonBarBinding.label.background =
                        ContextCompat.getDrawable(this, R.drawable.grey_round_bg_hollow_12)
                    binding.actionBarBinding.icon.visibility = View.VISIBLE
                    binding.buttonBarBinding.icon.visibility = View.INVISIBLE


                }
            }
        }
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onError3(path: String) {
        progressDialog.dismiss()
        this.showSelectedFile(path, false)
    }


    fun showSelectedFile(file: String, isPdf: Boolean) {
        this.filePath = file
        // hasFile gates uploadDocument when the cheque is mandatory.
        this.hasFile = true

        binding.headerBinding.previewLayout.visibility = View.VISIBLE
        binding.statusText.visibility = View.GONE
        binding.headerBinding.uploadIcon.visibility = View.GONE

        // View.foreground exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.headerBinding.previewImage.foreground = null
        }

        binding.headerBinding.uploadText.visibility = View.GONE

        // PDFs get a fixed icon instead of a rendered preview.
        if (isPdf) {
            binding.headerBinding.previewImage.setImageResource(R.drawable.ic_pdf)
        } else {
            // image
            val myBitmap = BitmapFactory.decodeFile(file)
            // decodeFile returns null for an undecodable file, which leaves the preview empty.
            binding.headerBinding.previewImage.setImageBitmap(myBitmap)

        }
    }

    /**
     * Reached only when hasFile is true, and showSelectedFile sets filePath in the same step, so
     * File(filePath) gets a non-null path here.
     */
    fun uploadDocument() {
        progressDialog.show("Uploading , this may take a moment..")

        AndroidNetworking.upload(ApiUrls.addBankDetailsUrl)
            .setPriority(Priority.HIGH).addMultipartFile("file", File(filePath))
            .addMultipartParameter("name", binding.noteInput.text.toString())
            .addMultipartParameter("accountNumber", binding.nameInput.text.toString())
            .addMultipartParameter("ifsc", binding.amountInput.text.toString())
            .addMultipartParameter("accountType", accountType)
            .addMultipartParameter("userId", userId)
            .addHeaders("Authorization", Visit.getInstance().userPrefs.getAuthToken())
            .doNotCacheResponse().setTag(this).build()
            .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->

            }.setUploadProgressListener { bytesUploaded, totalBytes ->

            }.getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    progressDialog.dismiss()

                    // Success is matched case-insensitively. A response with neither a success
                    // message nor errorMessage gives no feedback and leaves the form open.
                    if (response.has("message") && response.get("message").toString()
                            .equals("success", ignoreCase = true)
                    ) {
                        // Navigate to Another Page
                        if ((application as Visit).userPrefs.showReimbursement) {
                            val intent = Intent(
                                this@AddBankDetailsActivity,
                                ChooseReimbursementActivityNew::class.java
                            )
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(
                                this@AddBankDetailsActivity,
                                ChooseReimbursmentActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                        }
                    } else if (response.has("errorMessage")) {
                        Toast.makeText(
                            this@AddBankDetailsActivity, response.getString("errorMessage"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(error: ANError) {
                    // Any failure dismisses the dialog and shows a generic message; the form stays
                    // filled for a retry.
                    progressDialog.dismiss()
                    Toast.makeText(this@AddBankDetailsActivity, "Uploading Failed, Try again later", Toast.LENGTH_LONG)
                        .show()
                }
            })


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handle the Intent
        if (resultCode == Activity.RESULT_OK) {


            when (requestCode) {

                1001 -> {
                    progressDialog.show("Processing...")
                    imageUtil.processCameraFile()
                }

                1002 -> {
                    progressDialog.show("Processing...")
                    imageUtil.handleGalleryResult(data?.data)
                }

                1003 -> {
                    val fileUri = data?.data
                    // A result without a URI is ignored.
                    if (fileUri != null) {
                        pdfUtil.saveUriToFile(fileUri)
                    }
                }

                4545 -> {

                    data?.let {
                        // Both extras are force-unwrapped, and valueOf throws for a name that is
                        // not a FileType constant, so a result without them crashes here.
                        val filePath = it.getStringExtra("health_locker_file_path")!!
                        val fileTypeString = it.getStringExtra("health_locker_file_type")!!
                        val fileType = FileType.valueOf(fileTypeString)

                        if (fileType == FileType.IMAGE) {
                            this.showSelectedFile(filePath, false)
                        } else if (fileType == FileType.PDF) {
                            this.showSelectedFile(filePath, true)
                        }

                        Log.d(tag, "path:${filePath}, type:${fileType}")
                    }
                }

                else -> {
                    Log.d(tag, "Unknown request code.")
                }
            }
        } else {
            // Cancelled or failed results for any request are only logged.
            val exceptionMessage = String.format("Unexpected Result code %s", resultCode)
            Log.e(tag, exceptionMessage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.init(this)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_bank_details
        )

        // Without the extra the cheque is treated as optional, and the plain post is used.
        this.cancelledChequeMandatory = intent.getBooleanExtra("cancelledChequeMandatory", false)
        this.fulfilledDisclaimers = intent.getStringArrayListExtra("fulfilledDisclaimer")
        permissionUtil = PermissionUtil(this)

        // A null or empty list hides the disclaimer area entirely.
        if (!fulfilledDisclaimers.isNullOrEmpty()) {
            binding.tagFlowLayout.visibility = View.VISIBLE
            binding.tagFlowLayout.removeAllViews() // Clear older views or it will keep on adding. So should remove the older ones

            for (index in fulfilledDisclaimers!!.indices) {

                // Inflated without attaching, so the addView below adds each row exactly once.
                val appliedTagLayout =
                    layoutInflater.inflate(
                        R.layout.disclaimer_line_items,
                        binding.tagFlowLayout,
                        false
                    )

                val textView = appliedTagLayout.findViewById<TextView>(R.id.textView233)
                textView.text = fulfilledDisclaimers!![index]

                binding.tagFlowLayout.addView(appliedTagLayout)
            }
        } else {
            binding.tagFlowLayout.visibility = View.GONE
        }


        imageUtil = ImageUtil(tag, this, this, "")
        pdfUtil = PdfDownloader(tag, this, this)

        // The preview stays hidden until showSelectedFile reveals it.
        binding.headerBinding.previewLayout.visibility = View.GONE

        val padding = ScreenUtils.dpToPx(this, 14)
        binding.searchBarBinding.label.setPadding(0, padding, 0, padding)
        // The result arrives in onUserInfoLoaded, which sets userId.
        Visit.getInstance().roomInstance.getUserInfoFromDB(this)

        sessionManager = SessionManagerImpl.getInstance(this)

        binding.apply {
            footerBinding.icon.setOnClickListener {
                finish()
            }

            footerBinding.label.text = "Add Your Bank Details"
            buttonBarBinding.label.text = "Savings"
            actionBarBinding.label.text = "Current"

            searchBarBinding.label.text = "Update Bank Details"

            searchBarBinding.label.setOnClickListener {
                // All three inputs and an account type are required before either submit path
                // runs.
                if (noteInput.text.isNullOrBlank() || amountInput.text.isNullOrBlank() || nameInput.text.isNullOrBlank() || accountType == null) {
                    ScreenUtils.showToast(this@AddBankDetailsActivity, "All fields are required")
                    return@setOnClickListener
                }

                // With a mandatory cancelled cheque the details go out as a multipart upload with
                // the file; otherwise they go as a plain JSON post with no file.
                when (cancelledChequeMandatory) {
                    true -> {
                        if (hasFile) {
                            uploadDocument()
                        } else {
                            ScreenUtils.showToast(
                                this@AddBankDetailsActivity, "Please upload required document"
                            )
                        }
                    }

                    false -> {
                        this@AddBankDetailsActivity.submitBankDetails()
                    }
                }
            }

            // Add File Clicked

            statusText.setOnClickListener {
                showDocumentPicker()
            }

            //Adding Savings and Current Account Details
            buttonBarBinding.label.setOnClickListener {
                selectAccountType("Savings")
            }

            actionBarBinding.label.setOnClickListener {
                selectAccountType("Current")
            }
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionUtil.requestCode) {
            // An empty result means the request was interrupted. Permission state is then re-read
            // from the system rather than taken from grantResults.
            if (grantResults.isNotEmpty()) {
                val permissionState: Boolean = permissionUtil.hasCameraPermission() and permissionUtil.hasStoragePermission()
                if (permissionState) {
                    showDocumentPicker()

                } else {
                    if (!permissionUtil.hasCameraPermission() || !permissionUtil.hasStoragePermission()) {
                        // When either permission is still missing, the explanatory dialog is shown
                        // only above Android 10.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            showStoragePermissionDialog()
                        }
                    }
                }
            }
        }
    }

    override fun onUserInfoLoaded(info: UserInfo?, status: FetchResult) {
        info?.let {
            userId = it.userId
        }
    }


}
