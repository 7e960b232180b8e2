package com.example.labs_packages.mvp

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.labs.ui.CartController
import app.labs.ui.CartSummaryController
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.melsania.helper.utils.ScreenUtils
import app.binding3.FabScreenBinding
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.UploadProgressDialog
import app.upload.retry.setTransparentStatusBar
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
import network.ApiBaseUrls
import org.json.JSONObject
import app.prefs.SessionManager
import resources.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

class LabReimbursementStatusActivity : AppCompatActivity(),
    ReimbursementStatusPresenter.ReimbursementStatusListener, CartController.CartActionListener,
    DocTypeChooserListener {
    lateinit var binding: FabScreenBinding
    lateinit var adapter: CartSummaryController
    val progressDialog = ProgressDialogHelper(this)
    lateinit var userId: String
    lateinit var apiService: ApiService
    lateinit var presenter: ReimbursementStatusPresenter
    lateinit var uploadProgressDialog: UploadProgressDialog
    var reimbursementId = 0
        private set
    /**
     * This code differs from the three activity request codes, so each callback can be routed
     * separately.
     */
    private var permissionRequestCode = 9999
    private var cameraImageFile: File? = null
    private val cameraRequestCode = 1001
    private val galleryRequestCode = 1002
    private val pdfRequestCode = 1003
    private var compressedImagePath: String? = null
    enum class FileType {
        IMAGE, PDF
    }

    /**
     * IMAGE entries hold an absolute file path in app storage, while PDF entries hold a content
     * URI string that is only resolved at upload time.
     */
    lateinit var filesToGetUploaded: MutableList<Pair<FileType, String>>
    lateinit var authToken: String
    val TAG = LabReimbursementStatusActivity::class.java.simpleName

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.d(TAG, "Coroutine Exception: ${throwable.message}")
        // The handler also dismisses the progress dialog, so a failed load, copy or compression
        // does not leave the spinner shown.
        FirebaseCrashlytics.getInstance().recordException(throwable)
        progressDialog.dismiss()
    }


    private fun saveStreamAsPdf(stream: InputStream, context: Context): File {
        // Create a file in the requested external directory
        val file = File(
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            UUID.randomUUID().toString() + ".pdf"
        )

        // Use use() to handle input and output streams cleanly
        stream.use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                // Copy data from the input stream to the output stream
                val buffer = ByteArray(4096)
                while (true) {
                    val read = inputStream.read(buffer)
                    // read returns -1 at end of stream; a 0 return only writes nothing and the
                    // loop continues.
                    if (read < 0) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
        }
        return file
    }


    private fun createCameraImageFile(): File? {
        return try {
            File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Camera"),
                "${UUID.randomUUID()}.jpeg"
            )
        } catch (ex: IOException) {
            // Error occurred while creating the File
            Log.d(TAG, ex.message.toString())
            null
        }
    }

    private fun handleCameraResult(path: String?) {
        if (path != null) {
            progressDialog.show()
            // Image loading and saving run on IO; compressAndUpload switches to Main for the UI
            // updates.
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                val bitmap = async { ImageRotator.loadRotatedBitmap(path) }
                val b = bitmap.await()
                if (b != null) {
                    // Save the rotated bitmap
                    val imageFile = BitmapSaver.saveRotatedImage(
                        this@LabReimbursementStatusActivity,
                        b,
                        "${UUID.randomUUID()}.jpeg",
                        TAG
                    )
                    imageFile?.let { compressAndUpload(it) }

                }
            }
        }
    }

    private fun handleGalleryResult(uri: Uri?) {
        if (uri != null) {
            progressDialog.show()
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                // Open a file descriptor for the content URI
                val inputStream = contentResolver.openFileDescriptor(uri, "r", null)?.fileDescriptor
                if (inputStream == null) {
                    return@launch
                }
                // The picked image is first copied into app storage so ImageRotator can read it by
                // file path.
                val fis = FileInputStream(inputStream)
                val file =
                    galleryFileFor(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Gallery"),
                        ScreenUtils.getFileName(contentResolver, uri)
                    )
                val fos = FileOutputStream(file)
                fis.copyTo(fos)
                val bitmap = async { ImageRotator.loadRotatedBitmap(file.absolutePath) }
                val b = bitmap.await()
                if (b != null) {
                    // Save the rotated bitmap
                    val imageFile = BitmapSaver.saveRotatedImage(
                        this@LabReimbursementStatusActivity,
                        b,
                        "${UUID.randomUUID()}.jpeg",
                        TAG
                    )
                    imageFile?.let { compressAndUpload(it) }
                }
            }
        }
    }

    private fun galleryFileFor(dir: File?, displayName: String?): File {
        // Only the last path segment of the display name is kept, so "a/b/scan.jpg" becomes
        // "scan.jpg".
        val name = displayName?.let { File(it).name }
        val fileName =
            if (name.isNullOrEmpty() || name == "." || name == "..") "${UUID.randomUUID()}.jpeg" else name
        val file = File(dir, fileName)
        // Resolving symlinks and dot segments, then comparing parents, keeps the copy inside dir;
        // any name that would land elsewhere gets a random name instead. When dir is null this
        // check is skipped.
        if (dir != null && file.canonicalFile.parentFile != dir.canonicalFile) {
            return File(dir, "${UUID.randomUUID()}.jpeg")
        }
        return file
    }

    private suspend fun compressAndUpload(uri: File?) {
        if (uri == null) {
            return
        }
        val compressedImageFile = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Compressed"),
            "${UUID.randomUUID().toString().substring(0, 8)}.jpeg"
        )

        // Output is JPEG at the library's default settings with width 1080, written to
        // compressedImageFile.
        Compressor.compress(this, uri) {
            default(width = 1080, format = Bitmap.CompressFormat.JPEG)
            destination(compressedImageFile)
        }

        compressedImagePath = compressedImageFile.absolutePath
        // Adapter and view changes must happen on the main thread, so only the list update and
        // dialog dismissal run here.
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            Log.d(TAG, compressedImageFile.absolutePath)
            filesToGetUploaded.add(Pair(FileType.IMAGE, compressedImageFile.absolutePath))
            adapter.removeItemAt(adapter.getItemCount())
            adapter.addFilesToUpload(filesToGetUploaded)
            binding.actionButton.visibility = View.VISIBLE
        }
    }


    private fun launchCameraIntent() {
        // Launch camera only if the device has camera feature
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                cameraImageFile = createCameraImageFile()
                cameraImageFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.ixbelio.android.provider",
                        it
                    )
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // With EXTRA_OUTPUT the camera writes into cameraImageFile, so the result
                    // intent carries no image and handleCameraResult reads the path from that
                    // field.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(
                        takePictureIntent,
                        cameraRequestCode
                    )
                }
            }
        }
    }

    private fun launchGalleryIntent() {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also {
            startActivityForResult(it, galleryRequestCode)
        }
    }

    /*
    Launch the PDF picker using the FilePickerActivity library
     */
    private fun launchPdfPicker() {
        val intent = Intent(
            this, FilePickerActivity::class.java
        )
        intent.putExtra(
            "CONFIGS", Configurations.Builder()
                .setCheckPermission(true)
                .setSuffixes("pdf")
                .setShowFiles(true)
                .setShowImages(false).setShowVideos(false)
                .setShowAudios(false)
                .setMaxSelection(1)
                .setSingleChoiceMode(true)
                .setSingleClickSelection(true).setSkipZeroSizeFiles(true).build()
        )
        intent.action = Intent.ACTION_OPEN_DOCUMENT;
        startActivityForResult(intent, pdfRequestCode)
    }

    private fun uploadFiles() {
        val listOfPdf = mutableListOf<String>()
        val listOfImages = mutableListOf<String>()
        uploadProgressDialog.show(supportFragmentManager, UploadProgressDialog.TAG)
        for (item in filesToGetUploaded) {
            if (item.first == FileType.IMAGE) {
                listOfImages.add(item.second)
            }
            if (item.first == FileType.PDF) {
                listOfPdf.add(item.second)
            }
        }
        val list = mutableListOf<File>()
        listOfImages.forEach {
            list.add(File(it))
        }
        val contentResolver: ContentResolver = applicationContext.getContentResolver()
        // PDFs are content URIs, so each is copied into a local file for the multipart body; a URI
        // whose stream cannot be opened is left out of the upload.
        listOfPdf.forEach {
            val inputStream =
                contentResolver.openInputStream(
                    Uri.parse(
                        it
                    )
                )
            if (inputStream != null) {
                list.add(saveStreamAsPdf(inputStream, this))
            }
        }

        Log.d(TAG, ApiBaseUrls.getBaseUrl(this))
        // Every image and PDF goes in one request under the same "invoiceFile" part name, tagged
        // with this reimbursement id.
        AndroidNetworking.upload("${ApiBaseUrls.getBaseUrl(this)}labs-v2/reimbursements/invoice")
            .setPriority(Priority.HIGH)
            .addMultipartFileList("invoiceFile", list)
            .addMultipartParameter("reimbursementId", reimbursementId.toString())
            .addHeaders("Authorization", authToken).doNotCacheResponse().setTag(this).build()
            .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache ->
            }
            .setUploadProgressListener { bytesUploaded, totalBytes ->
                val progress = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
                if (uploadProgressDialog.isVisible) {
                    uploadProgressDialog.setProgress(progress)
                }
            }
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d(TAG, response.toString())
                    uploadProgressDialog.dismiss()
                    // A response carrying "errorMessage" is treated as a failure even though the
                    // request itself succeeded.
                    if (response.has("errorMessage")) {
                        Log.d(TAG, response.toString())
                        Toast.makeText(
                            this@LabReimbursementStatusActivity,
                            response.getString("errorMessage"),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            this@LabReimbursementStatusActivity,
                            "Done",
                            Toast.LENGTH_LONG
                        ).show()
                        // Reloading the status refreshes the list with the newly uploaded
                        // invoices.
                        presenter.loadReimbursementStatus(reimbursementId)
                    }
                }

                override fun onError(anError: ANError) {
                    Log.d(TAG, anError.toString())
                    uploadProgressDialog.dismiss()
                    Toast.makeText(
                        this@LabReimbursementStatusActivity,
                        "Failed , try again later",
                        Toast.LENGTH_LONG
                    ).show()
                    anError.errorCode
                }
            })
    }


    /*
    This method will trigger launchGalleryIntent() or launchCameraIntent()
    or launchPdfPicker() based on the Doctype
     */
    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        // Other doc types are ignored.
        when (doctype) {
            DocTypeChooserDialog.DocType.CAMERA -> launchCameraIntent()
            DocTypeChooserDialog.DocType.GALLERY -> launchGalleryIntent()
            DocTypeChooserDialog.DocType.PDF -> launchPdfPicker()
            else -> {
            }
        }
    }

    /*
    This function will check permissions required for Camera and External Storage and then show
    DocTypeChooserDialog
     */
    fun checkPermissionsAndShowPicker() {
        // Below API 23 neither branch runs, so no picker is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals
            // PERMISSION_GRANTED only when both checks are granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                )
                + ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // No explanation needed, we can request the permission.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    permissionRequestCode
                )
            } else {
                // Permission has already been granted
                DocTypeChooserDialog(this).show(
                    supportFragmentManager,
                    DocTypeChooserDialog.TAG
                )
            }
        }
    }

    override fun onAddressProofToggled(checked: Boolean) {
    }

    override fun onRescheduleClicked() {
    }

    override fun onCancelClicked() {
    }

    override fun onUploadClicked() {
    }

    override fun onSlotSelected(url: String) {
    }

    override fun onPickupClicked() {
    }

    override fun onError(message: String) {
        ScreenUtils.showToast(this, message)
    }


    override fun onStatusLoaded(responseCartSummary: ResponseCartSummary) {
        adapter.addReimbursementStatus(responseCartSummary)
        adapter.addSummary(responseCartSummary)
        adapter.addItemsAndInvoices(responseCartSummary)
        // Pending files are shown only when the summary allows uploads; a false canUpload hides
        // the upload button, and a null summary changes neither.
        if (responseCartSummary.summary?.canUpload == true) {
            adapter.addFilesToUpload(filesToGetUploaded)

        }
        if (responseCartSummary.summary != null && !responseCartSummary.summary.canUpload) {
            binding.actionButton.visibility = View.GONE
        }
    }

    override fun onCovidConsentChanged(checked: Boolean) {
    }

    override fun onReportClicked() {
        checkPermissionsAndShowPicker()
    }

    override fun onPayClicked() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancelled picker, is only logged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                cameraRequestCode -> {
                    // The path comes from the field set before the camera launched, not from data.
                    handleCameraResult(cameraImageFile?.absolutePath)
                }

                galleryRequestCode -> {
                    handleGalleryResult(data?.data)
                }

                pdfRequestCode -> {
                    val files =
                        data!!.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")!!
                    // Only the first returned file is used.
                    Log.d(TAG, files[0].uri.toString())
                    // A persistable grant keeps the URI readable after this result returns,
                    // because the upload may happen much later from uploadFiles.
                    contentResolver.takePersistableUriPermission(
                        files[0].uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    val uri = files[0].uri
                    filesToGetUploaded.add(Pair(FileType.PDF, uri.toString()))
                    adapter.removeItemAt(adapter.getItemCount())
                    adapter.addFilesToUpload(filesToGetUploaded)
                    binding.actionButton.visibility = View.VISIBLE
                }

                else -> {
                    Log.d(TAG, "Unknown request code.")
                }
            }

        } else {
            Log.e(
                TAG,
                String.format(
                    "Unexpected Result code %s",
                    resultCode
                )
            )
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_reimbursement_status)
        // A missing extra leaves the id at -1, which is still passed to the presenter.
        reimbursementId = intent.getIntExtra(
            "reimbursementId",
            -1
        )
        // The activity cannot start without a userId extra; a missing one throws here.
        userId = intent.getStringExtra("userId")!!
        filesToGetUploaded = mutableListOf()
        adapter = CartSummaryController(this)
        adapter.userId = userId
        binding.epoxyList.setAdapter(adapter)
        setTransparentStatusBar(this)
        Log.d(TAG, "Inside LabReimbursementStatusActivity")
        uploadProgressDialog = UploadProgressDialog()
        uploadProgressDialog.isCancelable = false

        binding.topAppBarLabs.labsBarIcon.setOnClickListener { finish() }
        binding.actionButton.visibility = View.GONE
        binding.topAppBarLabs.labsBarTitle.text = "Reimbursement claim for Lab Tests"
        binding.actionButton.setOnClickListener {
            uploadFiles()
        }
        val sessionManager = SessionManager.getInstance(this)
        authToken = sessionManager.authToken
        authToken?.let {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(
                baseUrl, applicationContext, it,
                true
            )
        }
        presenter = ReimbursementStatusPresenter(apiService, this)
        presenter.loadReimbursementStatus(reimbursementId)
        binding.fab.setOnClickListener {
            val baseWebUrl = sessionManager.helpUrl
            val urlRedirect =
                "$baseWebUrl?sourceId=${reimbursementId}&type=reimbursements&token=${
                    authToken.substring(3)
                }"
            val intent = Intent(this, FullWebviewActivity::class.java)
            intent.putExtra("WEB_VIEW", urlRedirect)
            intent.putExtra("HIDE_SHARE", "true")
            intent.putExtra("NAV_COLOR", "#8852CC")
            startActivity(intent)
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty()) &&
                ((grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        and (grantResults[1] == PackageManager.PERMISSION_GRANTED))
            ) {
                // Permission is granted. Continue the app.
                DocTypeChooserDialog(this).show(
                    supportFragmentManager,
                    DocTypeChooserDialog.TAG
                )
            }
        }
    }


}
