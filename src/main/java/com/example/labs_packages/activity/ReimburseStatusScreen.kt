package com.example.labs_packages.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import analytics.CleverTapTracker
import app.binding3.ShadowListBaseBinding
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.example.labs_packages.network.UploadPDFWorker
import com.example.labs_packages.network.UploadReimbursementClaimWorker
import com.google.gson.Gson
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.melsania.helper.utils.ScreenUtils
import network.ApiBaseUrls
import app.labs.ui.ClaimEpoxyController
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import app.image2.BitmapSaver
import app.image2.ImageRotator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.SessionManagerImpl
import resources.R
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserDialog.DocType
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.UUID

/**
 * Shows the status of one reimbursement request, lets the user attach invoice images or a PDF,
 * uploads each through WorkManager and refetches the status when an upload succeeds.
 */
class ReimburseStatusScreen: AppCompatActivity(), PackageView, DocTypeChooserListener {

    lateinit var binding: ShadowListBaseBinding

    lateinit var adapter: ClaimEpoxyController
    lateinit var reimburseStatusPresenter: ReimburseStatusPresenter
    /**
     * Read from the "statusId" extra (0 when absent) and used as the reimbursement id for fetch,
     * claim, cancel and upload input.
     */
    var statusId = 0
        private set

    /**
     * Presenter update runs only when this is above 0.
     */
    private var updateId: Int = 0
    private var consultationId = 0
    lateinit var doctorId: String
    lateinit var apiService: ApiService
    lateinit var userId: String

    private val CAMERA_REQUEST_CODE = 1001
    private val GALLERY_REQUEST_CODE = 1002
    private val PDF_REQUEST_CODE = 1003

    private var cameraImageFile: File? = null
    var currentImagePath: String? = null
        private set

    val TAG: String = ReimburseStatusScreen::class.java.simpleName
    private val REQUEST_CODE_PERMISSIONS = 9999
    private var cameraChecked = 0
    private var galleryChecked = 0
    /**
     * Shown while a picked file is copied and compressed or a worker runs; dismissed when
     * compression finishes, the work reaches a terminal state, or a coroutine fails.
     */
    val progressDialog = ProgressDialogHelper(this)
    /**
     * Uncaught exceptions in the IO coroutines go here, so they are logged and the dialog
     * dismissed rather than left to the thread's default handler.
     */
    private val exceptionHandler = CoroutineErrorLogger(CoroutineExceptionHandler, this)
    /**
     * Set only by showMessage; showResponse and enqueueImageUpload read it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewDataBinding: ViewDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_reimbursement_status_screen
        )
        binding = viewDataBinding as ShadowListBaseBinding

        CleverTapTracker.trackScreen("Labs Reimbursement Status Card Click", this)

        updateId = intent.getIntExtra("updateId", 0)
        statusId = intent.getIntExtra("statusId", 0)
        // The "userId" extra is required; without it this throws.
        userId = intent.getStringExtra("userId")!!

        val sessionToken = SessionManagerImpl.getInstance(this@ReimburseStatusScreen).getSessionToken()
        // apiService is assigned only when a session token exists, and the presenter below reads
        // it.
        if (sessionToken != null) {
            val baseURL = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(baseURL, applicationContext, sessionToken, true)
        }

        reimburseStatusPresenter = ReimburseStatusPresenter(apiService, this)
        reimburseStatusPresenter.getStatus(statusId)
        if(updateId > 0) {
            reimburseStatusPresenter.update(updateId)
        }
        binding.headerLayout.textView.setOnClickListener {
            reimburseStatusPresenter.claimReimburse(statusId, cameraChecked, cameraChecked)
        }

        binding.headerIcon.setOnClickListener {
            finish()
        }

        adapter = ClaimEpoxyController(this,statusId)
        binding.recyclerView.adapter = adapter

    }

    override fun showResponse(responseReimbursmentStatus: OrderRequestData) {

        // The bottom bar shows only for a paid request with at least one invoice.
        if(responseReimbursmentStatus.invoices != null && responseReimbursmentStatus.invoices.size > 0 && responseReimbursmentStatus.isPaid) {
            binding.headerLayout.shadowView.isVisible = true
        } else {
            binding.headerLayout.shadowView.isVisible = false
        }

        // Refresh runs before this response's rows are added.
        adapter.refresh()
        consultationId = responseReimbursmentStatus.requestDetail.consultationId
        // A null doctorId keeps the previous value; if none ever arrives, the property stays
        // uninitialized.
        if (responseReimbursmentStatus.requestDetail.doctorId != null){
            doctorId = responseReimbursmentStatus.requestDetail.doctorId
        }
        binding.progressBar.isVisible = false
        // Subtitles match case-sensitively; an unknown subtitle adds no status rows and leaves the
        // title unchanged. The paid and selected rows below are added regardless.
        when {
            responseReimbursmentStatus.subtitle.equals("request-received", false) -> {
                adapter.addMessage(responseReimbursmentStatus.message, "Request Received")
                adapter.addRequestDetails(responseReimbursmentStatus.requestDetail)
                binding.headerText.text = "Request Received"
            }
            responseReimbursmentStatus.subtitle.equals("request-approved", false) -> {
                binding.headerText.text = "Request Approved"
                adapter.addMessage(responseReimbursmentStatus.message, "Request Approved")
                adapter.addRequestDetails(responseReimbursmentStatus.requestDetail)
            }
            responseReimbursmentStatus.subtitle.equals("claim-received", false) -> {
                binding.headerText.text = "Claim Received"
                adapter.addInvoiceUploads(responseReimbursmentStatus)
            }
            responseReimbursmentStatus.subtitle.equals("claim-approved", false) -> {
                binding.headerText.text = "Claim Approved"
                adapter.addSubmittedClaim(responseReimbursmentStatus)
            }
            responseReimbursmentStatus.subtitle.equals("claim-partial", false) -> {
                binding.headerText.text = "Partial Claim Approved"
                adapter.addPartiallyApprovedClaim(responseReimbursmentStatus, this)
            }
            responseReimbursmentStatus.subtitle.equals("claim-rejected", false) -> {
                binding.headerText.text = "Claim Rejected"
                adapter.addRejectedClaim(responseReimbursmentStatus, this)
            }
            responseReimbursmentStatus.subtitle.equals("claim-expired", false) -> {
                binding.headerText.text = "Claim Expired"
                adapter.addRequestDetails(responseReimbursmentStatus.requestDetail)
            }
            else -> Unit
        }
        if(responseReimbursmentStatus.isPaid) {
            adapter.addApprovedClaim(responseReimbursmentStatus, this)
        }

        if(responseReimbursmentStatus.isSelected) {
            adapter.addClaimHeader(this)
        }
        // Skipped for the "prescription" type.
        if(type != "prescription") {
            binding.recyclerView.smoothScrollToPosition(4)
        }
    }


    override fun showError(errorMsg: String) {
        reimburseStatusPresenter.addReview(errorMsg, statusId)
    }

    override fun cancel() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure , you want to cancel ?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes") { dialog, which ->
            reimburseStatusPresenter.cancelReimbursment(statusId)
            dialog.cancel()
            finish()
        }

        builder.setNegativeButton("No") { dialog, which ->
            dialog.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The message becomes the reimbursement type sent with image uploads, then the picker flow
     * starts.
     */
    override fun showMessage(msg: String) {
        this.type = msg
        requestPermissionsIfNeeded()
    }

    /**
     * App-specific Pictures/Camera with a UUID name, so one capture never overwrites another.
     */
    private fun createImageFile(): File? {
        return try {
            File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Camera"),
                UUID.randomUUID().toString() + ".jpeg"
            )
        } catch (ioe: IOException) {
            Log.d(TAG, ioe.message.toString())
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed pickers are only logged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // The camera writes to the EXTRA_OUTPUT file, so the path comes from the field set
                // in launchCamera rather than from data.
                CAMERA_REQUEST_CODE -> {
                    handleCameraResult(cameraImageFile?.absolutePath)
                }

                GALLERY_REQUEST_CODE -> {
                    val uri = data?.data
                    handleGalleryResult(uri)
                }

                PDF_REQUEST_CODE -> {
                    // Only the first picked file is used; a missing "MEDIA_FILES" list throws.
                    val pdfUri = data!!.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")!!
                    Log.d(TAG, pdfUri[0].uri.toString())
                    // Persisting the read grant lets the worker open the URI outside this
                    // activity's lifetime.
                    contentResolver.takePersistableUriPermission(pdfUri[0].uri,(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    enqueuePdfUpload(pdfUri[0].uri)
                }

                else -> Log.d(TAG, "Unknown request code.")
            }

        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }
    }

    /**
     * Pipeline: load rotated bitmap, resave under a new UUID name, compress, enqueue upload. A
     * null bitmap or save result stops it.
     */
    private fun handleCameraResult(path: String?) {
        if (path == null) return
        progressDialog.show()
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val bitmap = async { ImageRotator.loadRotatedBitmap(path) }.await()
            if (bitmap != null) {
                val savedFile = BitmapSaver.saveRotatedImage(
                    this@ReimburseStatusScreen,
                    bitmap,
                    UUID.randomUUID().toString() + ".jpeg",
                    TAG
                )
                if (savedFile != null) compressAndUpload(savedFile)
            }
        }
    }

    private fun handleGalleryResult(uri: Uri?) {
        uri ?: return
        progressDialog.show()
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // A provider returning no descriptor ends the job quietly.
            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return@launch
            val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            // Taking only the name drops any directory parts from the provider's name; empty, "."
            // and ".." become a UUID name, so the copy always lands inside Pictures/Gallery.
            val displayName = File(ScreenUtils.getFileName(contentResolver, uri)).name
            val tempFile = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Gallery"),
                if (displayName.isEmpty() || displayName == "." || displayName == "..") {
                    UUID.randomUUID().toString() + ".jpeg"
                } else {
                    displayName
                }
            )
            // The loader takes a file path, so the content is copied to a local file first.
            inputStream.copyTo(tempFile.outputStream())
            val bitmap = async { ImageRotator.loadRotatedBitmap(tempFile.absolutePath) }.await()
            if (bitmap != null) {
                val savedFile = BitmapSaver.saveRotatedImage(
                    this@ReimburseStatusScreen,
                    bitmap,
                    UUID.randomUUID().toString() + ".jpeg",
                    TAG
                )
                if (savedFile != null) compressAndUpload(savedFile)
            }
        }
    }

    /**
     * Compresses to JPEG at most 1080 px wide into Pictures/Compressed under a UUID name.
     */
    private suspend fun compressAndUpload(file: File?) {
        if (file == null) return
        val outputFile = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Compressed"),
            UUID.randomUUID().toString() + ".jpeg"
        )
        Compressor.compress(this, file) {
            default(width = 1080, format = Bitmap.CompressFormat.JPEG)
            destination(outputFile)
        }
        currentImagePath = outputFile.absolutePath
        // Enqueueing observes LiveData, which must be done on the main thread.
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            Log.d(TAG, outputFile.absolutePath)
            enqueueImageUpload(currentImagePath!!)
        }
    }

    private fun enqueuePdfUpload(pdfUri: Uri) {

        val uploadWorkRequest = OneTimeWorkRequestBuilder<UploadPDFWorker>().setInputData(
            workDataOf("pdfUri" to pdfUri.toString())).build()

        // A fresh UUID as the unique work name means KEEP never finds existing work: every pick is
        // its own upload, and the name is what observeWork watches.
        val workId = UUID.randomUUID().toString()
        WorkManager.getInstance(this).beginUniqueWork(
            workId,
            ExistingWorkPolicy.KEEP,
            uploadWorkRequest
        ).enqueue()

        observeWork(workId)
    }

    private fun enqueueImageUpload(path: String) {
        // consultationId comes from the last showResponse and is 0 before one arrives.
        val uploadWorkRequest = OneTimeWorkRequestBuilder<UploadReimbursementClaimWorker>()
            .setInputData(
                workDataOf(
                    "imagesPaths" to Gson().toJson(listOf(path)),
                    "pdfPaths" to "[]",
                    "userId" to userId,
                    "consultationId" to consultationId,
                    "reimbursementId" to statusId.toString(),
                    "reimbursementType" to type
                )
            ).build()

        val workId = UUID.randomUUID().toString()
        WorkManager.getInstance(this).beginUniqueWork(
            workId,
            ExistingWorkPolicy.KEEP,
            uploadWorkRequest
        ).enqueue()

        observeWork(workId)
    }

    /**
     * The observer is bound to this activity's lifecycle; the work itself keeps running after the
     * screen closes.
     */
    private fun observeWork(id: String) {
        WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData(id)
            .observe(this) { workInfos ->
                for (workInfo in workInfos) {
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING -> {
                            Log.d(TAG, "running")
                            ScreenUtils.showToast(this, "Upload Started")
                            progressDialog.show("Uploading")
                        }
                        // Refetching status shows the newly uploaded file.
                        WorkInfo.State.SUCCEEDED -> {
                            progressDialog.dismiss()
                            Log.d(TAG, "SUCCEEDEDsuccessfully uploaded")
                            ScreenUtils.showToast(this, "One file got uploaded")
                            reimburseStatusPresenter.getStatus(statusId)
                        }
                        WorkInfo.State.FAILED -> {
                            progressDialog.dismiss()
                            // A worker "message" is shown only when it is a String.
                            if(workInfo.outputData.hasKeyWithValueOfType("message", String::class.java)) {
                                ScreenUtils.showToast(this, workInfo.outputData.getString("message"))
                                Log.d(TAG, "FAILED " + workInfo.outputData.getString("message"))
                            }
                            if(workInfo.outputData.hasKeyWithValueOfType("imagePath", String::class.java)) {
                                val path = workInfo.outputData.getString("imagePath")
                                Log.d(TAG, "Path from FAILURE imagework: $path")
                            } else if(workInfo.outputData.hasKeyWithValueOfType("pdfUri", String::class.java)) {
                                val uri = workInfo.outputData.getString("pdfUri")
                                Log.d(TAG, "uri from FAILURE pdfWork: $uri")
                            }

                        }
                        WorkInfo.State.CANCELLED -> {
                            progressDialog.dismiss()
                            Log.d(TAG, "CANCELLED " + workInfo.outputData.getString("message"))
                        }
                        else -> Unit
                    }
                }
            }
    }


    /**
     * Stored as 1/0 in cameraChecked, which the submit button passes to claimReimburse.
     */
    override fun setLoading(status: Boolean) {
        cameraChecked = if(status) 1 else 0
    }

    override fun setButtonEnabled(status: Boolean) {
        galleryChecked = if(status) 1 else 0
    }

    override fun onDocTypeSelected(doctype: DocType) {
        when(doctype) {
            DocType.CAMERA -> launchCamera()
            DocType.GALLERY -> pickFromGallery()
            DocType.PDF -> pickPdf()
            else -> {}
        }
    }

    /**
     * Below Android M this does nothing. The chooser opens only when CAMERA and
     * WRITE_EXTERNAL_STORAGE are both granted; otherwise permissions are requested.
     */
    fun requestPermissionsIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val CameraPermissionGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            val StoragePermissionGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (CameraPermissionGranted == PackageManager.PERMISSION_GRANTED &&
                StoragePermissionGranted == PackageManager.PERMISSION_GRANTED
            ) {
                DocTypeChooserDialog(this).show(
                    this.supportFragmentManager,
                    DocTypeChooserDialog.getTag()
                )
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    REQUEST_CODE_PERMISSIONS
                )
            }
        }

    }


    /**
     * Does nothing when the device has no camera, no app handles capture, or the file can't be
     * created.
     */
    private fun launchCamera() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(packageManager) != null) {
                cameraImageFile = createImageFile()
                if (cameraImageFile != null) {

                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    val cameraURI = FileProvider.getUriForFile(
                        this,
                        "com.ixbelio.android.provider",
                        cameraImageFile!!
                    )

                    // Lets the camera app access the content URI it writes to.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraURI)
                    startActivityForResult(intent, CAMERA_REQUEST_CODE)
                }
            }
        }
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    private fun pickPdf() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra(
            "CONFIGS",
            Configurations.Builder()
                .setCheckPermission(true)
                .setSuffixes("pdf")
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setShowAudios(false)
                .setMaxSelection(1)
                .setSingleChoiceMode(true)
                .setSingleClickSelection(true)
                .setSkipZeroSizeFiles(true)
                .build()
        )
        intent.action = Intent.ACTION_OPEN_DOCUMENT

        startActivityForResult(intent, PDF_REQUEST_CODE)
    }

}
