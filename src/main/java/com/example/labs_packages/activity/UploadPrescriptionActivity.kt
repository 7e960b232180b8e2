package com.example.labs_packages.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.example.labs_packages.model.FileInfo
import com.example.labs_packages.model.PresciptionUploadResponse
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.example.labs_packages.network.UploadFileWorker
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.utils.dipToPx
import com.melsania.helper.utils.getScreenWidth
import com.melsania.helper.utils.showToast
import com.melsania.helper.view.PhotoViewerActivity

import analytics.CleverTapTracker
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.labs.ui.FaqAdapter
import app.prefs.SessionManagerImpl
import app.prefs.SharedPrefs
import labresources.AnimationIds
import labresources.LayoutIds
import app.resources.ids.ViewIds
import resources.DrawableIds
import resources.IncludeIds
import resources.ItemViewIds
import resources.StyleIds
import app.binding3.FormLayoutBinding
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.DocTypeChooserDialog as DocumentTypeSheet
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.StringPairListener
import app.upload.retry.UploadProgressDialog
import app.upload.retry.UploadRetryDialog
import app.upload.retry.setTransparentStatusBar
import app.upload.retry.showStoragePermissionDialog

import network.ApiBaseUrls

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

class UploadPrescriptionActivity: AppCompatActivity(), DocTypeChooserListener, PdfCallback, ErrorListener,
    StringPairListener {

    companion object {
        private fun onDateSet(
            activity: UploadPrescriptionActivity,
            view: DatePicker,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            activity.calendar.set(Calendar.YEAR, year)
            activity.calendar.set(Calendar.MONTH, monthOfYear)
            activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            activity.binding.headerText.text = activity.dateFormat.format(activity.calendar.time)

            activity.withinSixMonths = activity.isWithinSixMonths(activity.calendar.timeInMillis)
            if(!activity.withinSixMonths){
                activity.binding.contentLayout.visibility = View.VISIBLE
            }
            else{
                activity.binding.contentLayout.visibility = View.GONE
            }
            activity.updateView(activity.fileList)
        }

        private fun openFileOrViewer(
            document: FileInfo,
            activity: UploadPrescriptionActivity,
            files: List<FileInfo>,
            thumbnail: View,
            openButton: View
        ) {
            if (document.fileType == "file") {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(document.fileUrl)))
            } else {
                val imageItem = arrayListOf<String>()
                files.forEach {
                    if (it.fileType != "file") imageItem.add(it.fileUrl)
                }
                Log.d(activity.TAG, "randomView: ${thumbnail.id}")
                activity.startActivity(
                    PhotoViewerActivity.createIntent(
                        activity,
                        imageItem,
                        thumbnail.id - 1
                    )
                )
            }
        }

        private fun onRemoveClicked(activity: UploadPrescriptionActivity, button: ImageView, deleteButton: View) {
            val pid = activity.prescriptionId
            if (pid != null) activity.removeFile(pid, button.id)
        }

        private fun onAddDocumentClick(activity: UploadPrescriptionActivity, addButton: View) {
            DocumentTypeSheet(activity).show(
                activity.supportFragmentManager,
                DocumentTypeSheet.TAG
            )
        }

        private fun onHealthLockerClick(activity: UploadPrescriptionActivity, view: View) {
            activity.docTypeClicked = DocumentTypeSheet.DocType.HEALTH_LOCKER
            activity.checkPermissionsAndOpen(activity.docTypeClicked)
        }

        private fun onToggleSampleReport(activity: UploadPrescriptionActivity, view: View) {
            if (activity.binding.detailsBlock.filterImage.isVisible) {
                TransitionManager.beginDelayedTransition(activity.binding.headerLayout
                )
                activity.binding.detailsBlock.filterImage.visibility = View.GONE
                activity.rotateArrow(180, 360, activity.binding.detailsBlock.logoImage)
            } else {
                TransitionManager.beginDelayedTransition(activity.binding.headerLayout)
                activity.binding.detailsBlock.filterImage.visibility = View.VISIBLE
                activity.rotateArrow(1, 180, activity.binding.detailsBlock.logoImage)
            }
        }

        private fun onToggleFaqs(activity: UploadPrescriptionActivity, view: View) {
            if (activity.binding.toolbarLayout.group.isVisible) {
                TransitionManager.beginDelayedTransition(activity.binding.headerLayout)
                activity.binding.toolbarLayout.group.visibility = View.GONE
                activity.rotateArrow(180, 360, activity.binding.toolbarLayout.image)
            } else {
                TransitionManager.beginDelayedTransition(activity.binding.headerLayout)
                activity.binding.toolbarLayout.group.visibility = View.VISIBLE
                activity.rotateArrow(0, 180, activity.binding.toolbarLayout.image)
            }
        }

        private fun onDatePickClick(activity: UploadPrescriptionActivity, it: View) {
            val datePickerDialog = DatePickerDialog(
                activity,
                StyleIds.datePickerTheme,
                activity.dateSetListener,
                activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = activity.createCalendar().timeInMillis
            datePickerDialog.show()
        }

        private fun onSubmitClick(activity: UploadPrescriptionActivity, it: View) {
            val pid = activity.prescriptionId
            if (pid != null) {
                CleverTapTracker.trackScreen("Upload Prescription Submit Button Click", activity)
                activity.submitRequest(pid)
            }
        }

        private fun onCloseClick(activity: UploadPrescriptionActivity, it: View) {
            activity.finish()
            activity.overridePendingTransition(
                AnimationIds.enterAnim,
                AnimationIds.exitAnim
            )
        }

        private fun onGalleryClick(activity: UploadPrescriptionActivity, view: View) {
            activity.docTypeClicked = DocumentTypeSheet.DocType.GALLERY
            activity.checkPermissionsAndOpen(activity.docTypeClicked)
        }

        private fun onPdfClick(activity: UploadPrescriptionActivity, view: View) {
            activity.docTypeClicked = DocumentTypeSheet.DocType.PDF
            activity.checkPermissionsAndOpen(activity.docTypeClicked)
        }

        private fun onCameraClick(activity: UploadPrescriptionActivity, view: View) {
            activity.docTypeClicked = DocumentTypeSheet.DocType.CAMERA
            activity.checkPermissionsAndOpen(activity.docTypeClicked)
        }


    }

    lateinit var binding: FormLayoutBinding

    var prescriptionId: Int? = null

    lateinit var apiService: ApiService

    lateinit var docTypeClicked: DocumentTypeSheet.DocType

    lateinit var progressDialog: ProgressDialogHelper

    var TAG: String? = UploadPrescriptionActivity::class.java.simpleName
        private set

    lateinit var imageUtil: ImageUtil

    lateinit var pdfUtil: PdfDownloader

    lateinit var permissionUtil: PermissionUtil

    val fileList: ArrayList<FileInfo> = arrayListOf()

    lateinit var uploadProgressDialog: UploadProgressDialog

    private fun observeWorkRequest(uniqueWorkId: String) {
        // Show the progress indicator at the start
        uploadProgressDialog.show(supportFragmentManager, UploadProgressDialog.TAG)

        WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData(uniqueWorkId)
            .observe(this) { workInfoList ->
                for (workInfo in workInfoList) {
                    when (workInfo.state) {
                        WorkInfo.State.ENQUEUED -> {
                        }

                        WorkInfo.State.RUNNING -> {
                            val progress = workInfo.progress.getInt("progress", 0)
                            if (uploadProgressDialog.isVisible) uploadProgressDialog.setProgress(
                                progress
                            )
                        }

                        WorkInfo.State.SUCCEEDED -> {
                            Log.d(TAG, "SUCCEEDEDsuccessfully uploaded")
                            // Handle the success
                            val response = workInfo.outputData.getString(
                                "presciptionUploadResponse"
                            )
                            val obj = Gson().fromJson(
                                response,
                                PresciptionUploadResponse::class.java
                            )
                            Log.d(TAG, obj.toString())
                            prescriptionId = obj.fileInfo.prescriptionId
                            // Hide the progress indicator on success
                            uploadProgressDialog.dismiss()
                            fileList.add(obj.fileInfo)
                            updateView(fileList)
                        }

                        WorkInfo.State.CANCELLED -> {
                            // Hide the progress indicator on cancellation
                            uploadProgressDialog.dismiss()
                            Log.d(TAG, "CANCELLED ${workInfo.outputData.getString("message")}")
                        }

                        WorkInfo.State.FAILED -> {
                            // Hide the progress indicator and show error dialog for failure
                            uploadProgressDialog.dismiss()
                            val error = workInfo.outputData.getString("message")
                            val filePath = workInfo.outputData.getString("filePath")
                            val arg_fileType = workInfo.outputData.getString("fileType")

                            if (error != null && filePath != null && arg_fileType != null) {
                                UploadRetryDialog.newInstance(filePath, arg_fileType, error)
                                    .show(supportFragmentManager, UploadRetryDialog.getTag())
                            }
                        }

                        WorkInfo.State.BLOCKED -> {}
                    }
                }
            }
    }

    private fun enqueueUpload(
        filePath: String,
        prescriptionId: Int?,
        fileType: String
    ) {
        // 1️⃣ Prepare input data
        val workData = workDataOf(
            "prescriptionId" to prescriptionId.toString(),
            "filePath" to filePath,
            "fileType" to fileType
        )

        // 2️⃣ Build the request
        val workRequest = OneTimeWorkRequestBuilder<UploadFileWorker>()
            .setInputData(workData)
            .build()

        // 3️⃣ Create a unique name for this upload
        val uniqueWorkName = UUID.randomUUID().toString()

        // 4️⃣ Enqueue the unique work
        WorkManager.getInstance(this).beginUniqueWork(
            uniqueWorkName,
            ExistingWorkPolicy.KEEP,
            workRequest
        ).enqueue()

        // 5️⃣ Observe progress and completion
        observeWorkRequest(uniqueWorkName)
    }

    private var withinSixMonths = false

    private fun updateView(fileList: List<FileInfo>) {
        if(fileList.isNotEmpty()){
            showFileList()
            addFileViews(fileList)
        }
        else{
            showEmptyState()
        }

        // Then show submit button if appropriate
        if(fileList.isNotEmpty() && withinSixMonths){
            showSubmitButton()
        } else {
            hideSubmitButton()
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.d(TAG, "Coroutine Exception: ${throwable.message}")
        FirebaseCrashlytics.getInstance().recordException(throwable)
        progressDialog.dismiss()
        uploadProgressDialog.dismiss()
    }

    private fun addFileViews(files: List<FileInfo>) {
        binding.tagLayout.removeAllViews()
        var index = 0;
        // Image items get ids 1, 2, ... that give their position in the photo viewer
        var imageId = 1
        files.forEach { doc ->
            val item = layoutInflater.inflate(IncludeIds.fileItem, null)
            val thumbnail = item.findViewById<ImageView>(ItemViewIds.thumbnail)
            val button = item.findViewById<ImageView>(ItemViewIds.deleteButton)
            val openButton = item.findViewById<ImageView>(ItemViewIds.openButton)
            val randomView = item.findViewById<View>(ViewIds.fileItemId)
            if (doc.fileType != "file"){
                randomView.id = imageId
                imageId++
            }
            openButton.setOnClickListener {
                openFileOrViewer(doc, this, files, randomView, it)
            }
            button.id = doc.fileId
            button.setOnClickListener {
                onRemoveClicked(this, button, it)
            }

            if (doc.fileType == "file") {
                Glide.with(thumbnail.context).load(DrawableIds.placeholder).into(thumbnail)
            } else {
                Glide.with(thumbnail.context).load(doc.fileUrl).into(thumbnail)

            }
            binding.tagLayout.addView(item, index)
            index++
        }
        val addButton = layoutInflater.inflate(IncludeIds.addDocument, null)
        addButton.findViewById<ImageView>(ItemViewIds.thumbnail).setOnClickListener {
            onAddDocumentClick(this, it)  // Opens the document type chooser
        }
        binding.tagLayout.addView(addButton, index)
    }

    private fun showFileList() {
        binding.contentRoot.isVisible = true
        binding.chipLayout.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.contentRoot.visibility = View.GONE
        binding.chipLayout.visibility = View.VISIBLE
    }

    fun showSubmitButton() {
        binding.optionsList.label.visibility = View.VISIBLE
    }

    fun hideSubmitButton() {
        binding.optionsList.label.visibility = View.GONE
    }

    fun rotateArrow(startAngle: Int, endAngle: Int, viewToRotate: View) {
        val animator = ObjectAnimator.ofFloat(
            viewToRotate,
            View.ROTATION,
            startAngle.toFloat(),
            endAngle.toFloat()
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {

            }
        })
        animator.start()
    }

    private val calendar = createCalendar()
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        onDateSet(this, view, year, monthOfYear, dayOfMonth)
    }

    fun isWithinSixMonths(dateSelectedByUser: Long): Boolean {
        val selectedDate = Instant.ofEpochMilli(dateSelectedByUser)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        val dateBefore6Months = LocalDate.now().minusMonths(6)
        Log.d("mytag", "dateSelectedByUser:$selectedDate, dateBefore6Months:$dateBefore6Months")
        return !selectedDate.isBefore(dateBefore6Months)
    }

    fun createCalendar(): Calendar {
        val c = Calendar.getInstance()
        c.time = Date()
        return c
    }

    fun fetchSamplePrescriptionAndFaqs() {
        // Launch the coroutine on the IO dispatcher for the API call
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {

            // Background API call
            val deferredResponse = async {
                apiService.getSamplePrescriptionAndFAQs()
            }

            val response = deferredResponse.await()
            // Switch to the main thread to update the UI
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    val sampleReportUrl = response.sampleReport
                    Glide.with(binding.detailsBlock.filterImage)
                        .load(sampleReportUrl)
                        .into(binding.detailsBlock.filterImage)

                    val adapter = FaqAdapter(response.FAQs)
                    binding.toolbarLayout.recycler.adapter = adapter

                } else {
                    val message = response.errorMessage
                    message?.let {
                        this@UploadPrescriptionActivity.showToast(message)
                    }
                }
            }

        }
    }

    fun submitRequest(prescriptionId: Int) {
        progressDialog.show("Uploading...")

        // Call the API on the IO dispatcher, then switch to Main for UI updates
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val request = JsonObject().apply {
                addProperty("prescriptionId", prescriptionId)
            }
            val response = apiService?.submitForDigitisation(request)

            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
                response?.let {
                    if (it.has("errorMessage")) {
                        Toast.makeText(
                            this@UploadPrescriptionActivity,
                            it["errorMessage"].asString,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val message = it["message"]?.asString ?: ""
                        if (message == "success") {
                            // Show a dialog after successful submission
                            val dialog = Dialog(this@UploadPrescriptionActivity).apply {
                                setContentView(LayoutIds.dialogSubmitted)
                            }
                            val okButton = dialog.findViewById<ImageView>(ViewIds.dialogClose)
                            val a1 = object : CountDownTimer(2000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {}

                                override fun onFinish() {
                                    dialog.dismiss()
                                    val did = response?.get("digitisationId")?.asNumber
                                    if (did != null) {
                                        openOrderStatus(did.toInt())
                                    }
                                }
                            }
                            okButton.setOnClickListener {
                                a1.cancel()
                                dialog.dismiss()
                                val did = response?.get("digitisationId")?.asNumber
                                if (did != null) {
                                    openOrderStatus(did.toInt())
                                }
                            }
                            // Size the dialog to 90% of the screen width
                            val screenWidth = this@UploadPrescriptionActivity.getScreenWidth()
                            dialog.window?.setLayout(
                                (screenWidth * 0.9).toInt(),
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            dialog.show()
                            a1.start()
                        }
                    }
                }
            }

        }
    }

    fun openOrderStatus(digitisationId: Int) {
        startActivity(
            OrderStatusActivityNew.createIntent(
                this,
                digitisationId,
                0,
                0
            )
        )
        finish()
    }

    fun removeFile(prescriptionId: Int, fileId: Int) {
        progressDialog.show("Removing file...")
        // Call the API on the IO dispatcher, then switch to Main for UI updates
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val request = JsonObject().apply {
                addProperty("prescriptionId", prescriptionId)
                addProperty("fileId", fileId)
            }

            val response = apiService?.removeFile(request)

            // Switch back to the main thread to update the UI
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()

                // Process the response on the main thread
                response?.let {
                    if (it.has("errorMessage")) {
                        this@UploadPrescriptionActivity.showToast(
                            it["errorMessage"].asString
                        )
                    } else {
                        val message = it["message"]?.asString
                        if (message == "success") {
                            var view2: FileInfo? = null
                            for (f in fileList) {
                                if (f.fileId == fileId) {
                                    view2 = f
                                }
                            }
                            if (view2 != null) {
                                fileList.remove(view2)
                            }
                            updateView(fileList)
                            this@UploadPrescriptionActivity.showToast(
                                "Removed"
                            )
                        }
                    }
                }
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish();
        overridePendingTransition(
            AnimationIds.enterAnim,
            AnimationIds.exitAnim
        );
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityUploadPrescription)
        setTransparentStatusBar(this)
        val prefs: SharedPrefs = SessionManagerImpl.getInstance(this)
        uploadProgressDialog = UploadProgressDialog()
        uploadProgressDialog.isCancelable = false

        // Hidden until a date is picked
        binding.contentLayout.visibility = View.GONE


        permissionUtil = PermissionUtil(this)
        binding.headerText.setOnClickListener {
            onDatePickClick(this, it)
        }

        val token = prefs.getAuthToken()
        if (token != null) {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(
                baseUrl,
                applicationContext, token, false
            )
        }

        progressDialog = ProgressDialogHelper(this)

        imageUtil = ImageUtil(
            TAG!!,
            this, this, ""
        )
        pdfUtil = PdfDownloader(
            TAG!!,
            this,
            this
        )

        val verticalPadding = dipToPx(14)
        binding.optionsList.label.setPadding(0, verticalPadding, 0, verticalPadding)

        hideSubmitButton()

        binding.optionsList.label.setOnClickListener {
            onSubmitClick(this, it)
        }

        fetchSamplePrescriptionAndFaqs()

        val close = binding.iconView
        close.setOnClickListener {
            onCloseClick(this, it)
        }

        if (prefs.getHealthLockerFlag()) {
            binding.actionsLayout.visibility = View.VISIBLE
        } else {
            binding.actionsLayout.visibility = View.GONE
        }

        binding.rowOne.setOnClickListener {
            onGalleryClick(this, it)
        }

        binding.rowTwo.setOnClickListener {
            onPdfClick(this, it)
        }

        binding.footerLayout.setOnClickListener {
            onCameraClick(this, it)
        }

        binding.actionsLayout.setOnClickListener {
            onHealthLockerClick(this, it)
        }

        binding.detailsBlock.logoImage.setOnClickListener {
            onToggleSampleReport(this, it)
        }

        binding.toolbarLayout.image.setOnClickListener {
            onToggleFaqs(this, it)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionUtil.requestCode
        ) {
            if (grantResults.isNotEmpty()) {
                val cameraPermissionGranted: Boolean = permissionUtil.hasCameraPermission()
                val storagePermissionGranted: Boolean = permissionUtil.hasStoragePermission()
                if (cameraPermissionGranted and storagePermissionGranted) {
                    if(binding.chipLayout.visibility == View.VISIBLE){
                        when (docTypeClicked) {
                            DocumentTypeSheet.DocType.CAMERA -> imageUtil.openCamera()
                            DocumentTypeSheet.DocType.GALLERY -> imageUtil.openGallery()
                            DocumentTypeSheet.DocType.PDF -> pdfUtil.openPicker()
                            DocumentTypeSheet.DocType.HEALTH_LOCKER -> imageUtil.openHealthLocker(this)
                            else -> {}
                        }
                    }
                    else{
                        DocumentTypeSheet(this).show(
                            supportFragmentManager,
                            DocumentTypeSheet.TAG
                        )
                    }
                } else if ((!cameraPermissionGranted || !storagePermissionGranted) && (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                ) {
                    this.showStoragePermissionDialog()
                }
            }
        }
    }

    override fun onDocTypeSelected(docType: DocumentTypeSheet.DocType) {
        when (docType) {
            DocumentTypeSheet.DocType.CAMERA -> imageUtil.openCamera()
            DocumentTypeSheet.DocType.GALLERY -> imageUtil.openGallery()
            DocumentTypeSheet.DocType.PDF -> pdfUtil.openPicker()
            DocumentTypeSheet.DocType.HEALTH_LOCKER -> imageUtil.openHealthLocker(this)
            else -> {}
        }
    }

    fun checkPermissionsAndOpen(docType: DocumentTypeSheet.DocType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                when (docType) {
                    DocumentTypeSheet.DocType.CAMERA -> imageUtil.openCamera()
                    DocumentTypeSheet.DocType.GALLERY -> imageUtil.openGallery()
                    DocumentTypeSheet.DocType.PDF -> pdfUtil.openPicker()
                    DocumentTypeSheet.DocType.HEALTH_LOCKER -> imageUtil.openHealthLocker(this)
                    else -> {}
                }
            } else {
                permissionUtil.requestPermissions()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4545 -> {  // Health locker picker result
                    if (data != null) {
                        // Get the path and type from the result Intent
                        val filePath = data.getStringExtra("health_locker_file_path")!!
                        val fileType =
                            data.getStringExtra("health_locker_file_type")!!
                        val fType = DocumentTypeSheet.FileType.valueOf(fileType)
                        when(fType){
                            DocumentTypeSheet.FileType.IMAGE-> enqueueUpload(
                                filePath,
                                prescriptionId,
                                "image"
                            )

                            DocumentTypeSheet.FileType.PDF-> enqueueUpload(
                                filePath,
                                prescriptionId,
                                "pdf"
                            )

                            else -> {}
                        }

                        Log.d(TAG, "path:$filePath, type:$fType")
                    }
                }
                1001 -> {
                    progressDialog.show("Processing...")
                    imageUtil.processCameraFile()
                }
                1002 -> {
                    progressDialog.show("Processing...")
                    val uri = data?.data
                    imageUtil.handleGalleryResult(uri)
                }
                1003 -> {
                    val uri = data?.data ?: return
                    pdfUtil.saveUriToFile(uri)
                }
                else -> {
                    Log.d(TAG, "Unknown request code.")
                }
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }

    }


    override fun onFilesReady(filePaths: ArrayList<String>) {
        PathUtils.requirePath(this, filePaths)
    }

    override fun onFileReady(message: String) {
        Toast.makeText(
            this@UploadPrescriptionActivity,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onError2(path: String?, message: String?) {
        progressDialog.dismiss()
        if (path != null) {
            enqueueUpload(path, prescriptionId, "pdf")
        }

        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError3(path: String) {
        progressDialog.dismiss()
        enqueueUpload(path, prescriptionId, "image")
    }

    override fun onStringsConfirmed(filePath: String, fileType: String) {
        enqueueUpload(filePath, prescriptionId, fileType)
    }
}
