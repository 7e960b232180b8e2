package com.ixbelio.android.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Category
import com.ixbelio.android.model.IntimationProcedure
import com.ixbelio.android.model.IntimationProceduresResponse
import com.ixbelio.android.model.IntimationSlotData
import com.ixbelio.android.model.Relative
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.IntimationFormPresenter
import com.ixbelio.android.viewmodels.IntimationViewModel
import com.ixbelio.android.viewmodels.IntimationViewModelFactory
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.view.PhotoViewerActivity
import analytics.CleverTapTracker
import network.RetrofitClientFactory
import app.dialogs2.IntimationChoosePatientDialog
import api.endpoints.ApiUrls
import app.databinding2.ConsultFormBinding
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.showStoragePermissionDialog
import app.image3.DocumentViewer
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import analytics2.ActivityHelper
import app.common.util.LoadingDialog
import app.prefs.SessionManagerImpl
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/**
 * Form for creating an intimation. The user picks a patient, procedure, date and slot, then
 * attaches files, and category 2 changes which fields are shown and required.
 */
class IntimationFormActivity : AppCompatActivity(),
    PdfCallback,
    ErrorListener,
    DocTypeChooserListener,
    IntimationFormPresenter.StatusListener,
    IntimationChoosePatientDialog.IntimationPatientSelectionListener {

    private val TAG = IntimationFormActivity::class.java.simpleName

    lateinit var binding: ConsultFormBinding

    companion object {

        /**
         * Both location pairs travel as Serializable extras, and onCreate reads them back with the
         * same keys.
         */
        fun newIntent(
            context: Context,
            userLocation: Pair<Double, Double>,
            centerLocation: Pair<Double, Double>,
            category: Category,
            locationName: String
        ): Intent {
            val intent = Intent(context, IntimationFormActivity::class.java)
            intent.putExtra("userLocation", userLocation)
            intent.putExtra("centerLocation", centerLocation)
            intent.putExtra("category", category)
            intent.putExtra("locationName", locationName)
            return intent
        }
    }


    lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader

    lateinit var permissionUtil: PermissionUtil

    lateinit var files: MutableList<FileDetailsHolder>

    lateinit var viewModel: IntimationViewModel

    lateinit var presenter: IntimationFormPresenter

    lateinit var progressDialog: LoadingDialog

    private var relative: Relative? = null

    var procedure: IntimationProcedure? = null

    var slotData: IntimationSlotData? = null

    private var selectedDate: LocalDate? = null

    private var calendar: Calendar? = null

    lateinit var patientBottomSheet: IntimationChoosePatientDialog

    lateinit var selectedCategory: Category

    lateinit var userLocation: Pair<Double, Double>

    lateinit var centerLocation: Pair<Double, Double>

    lateinit var userSelectedLocationName: String


    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the activity is started.
     */
    private val procedureLauncher = registerForActivityResult(ProcedureContract()) {
        // A null result (a cancelled screen) leaves the earlier procedure and label untouched.
        it?.let {
            procedure = it
            binding.errorText.text = it.procedure_name
        }
    }


    /**
     * A null result keeps the earlier slot, so a cancelled slot screen does not clear the choice.
     */
    private val slotLauncher = registerForActivityResult(SlotTimeContract()) {
        it?.let {
            slotData = it
            binding.headerText.text = it.display
        }
    }


    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day_month ->
        Log.d(TAG, "" + month + "  " + day_month + " " + year)
        run {
            // The calendar keeps the last pick so that reopening the picker starts on that day
            // instead of today.
            calendar!![Calendar.YEAR] = year
            calendar!![Calendar.MONTH] = month
            calendar!![Calendar.DAY_OF_MONTH] = day_month
            // DatePicker months are zero-based and LocalDate months are one-based, so a picked
            // month of 11 becomes December (12) here.
            selectedDate = LocalDate.of(year, month + 1, day_month)

            val formattedDate =
                DateTimeFormatter.ofPattern("dd-MM-yyyy").format(selectedDate)
            Log.d("mytag", formattedDate.toString())
            binding.titleText.text = formattedDate
        }
    }

    private fun showDocTypeChooser(anchor: View) {
        val docTypeChooser = DocTypeChooserDialog(this)
        docTypeChooser.show(supportFragmentManager, DocTypeChooserDialog.TAG)
    }


    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun onPatientClick(view: View) {
        showPatientBottomSheet()
    }


    private fun onProcedureClick(view: View) {
        procedureLauncher.launch(selectedCategory.category_id)
        // The transition is overridden right after launching so the chooser slides up.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }


    private fun onCloseClick(view: View) {
        finish()
    }


    private fun onDateClick(view: View) {
        // The first open uses today's date, and later opens reuse the last pick.
        if (calendar == null) calendar = getCurrentCalendar()
        val mDatePickerDialog =
            DatePickerDialog(
                this,
                R.style.DialogTheme,
                dateSetListener,
                calendar!![Calendar.YEAR],
                calendar!![Calendar.MONTH],
                calendar!![Calendar.DAY_OF_MONTH],
            )
        // Days before the current moment are disabled, so only today or later can be chosen.
        mDatePickerDialog.datePicker.minDate = getCurrentCalendar().timeInMillis
        mDatePickerDialog.show()
    }


    private fun onSlotClick(view: View) {
        if (selectedDate != null) {
            // LocalDate.toString() gives ISO yyyy-MM-dd for the slot screen, while the label shows
            // dd-MM-yyyy.
            slotLauncher.launch(selectedDate.toString())
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            Toast.makeText(this, "Choose the date first.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSubmitClick(view: View) {
        CleverTapTracker.trackScreen("Intimation Submit Click", this)
        submitIntimation()
    }


    private fun onRemoveFileClick(view: ImageView, doc: FileDetailsHolder) {
        removeFile(view.id, doc.fileType)
    }


    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        when (doctype) {
            DocTypeChooserDialog.DocType.CAMERA ->
                checkPermissionAndPick(doctype)

            DocTypeChooserDialog.DocType.GALLERY ->
                checkPermissionAndPick(doctype)

            DocTypeChooserDialog.DocType.PDF ->
                checkPermissionAndPick(doctype)

            DocTypeChooserDialog.DocType.HEALTH_LOCKER ->
                imageUtil.openHealthLocker(this)
        }
    }


    private fun onFileClick(doc: FileDetailsHolder, rootView: View, holderView: View) {
        if (doc.fileType == "pdf") {
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for this app. The read grant lets the external PDF viewer open the URI.
            val uri = FileProvider.getUriForFile(
                this,
                this.applicationContext.packageName + ".provider",
                File(doc.path)
            );
            val intent = Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } else {
            val arrayListOfImages = ArrayList<String>()
            // This list must keep the same order and the same image-only filter as the ids given
            // in refreshFileViews, or the viewer would open on the wrong picture.
            files.forEach {
                if (it.fileType == "image") {
                    arrayListOfImages.add(it.path)
                }
            }
            startActivity(
                PhotoViewerActivity.newIntent(
                    this,
                    arrayListOfImages,
                    rootView.id - 1
                )
            )
        }
    }

    fun submitIntimation() {

        val fileToUpload = ArrayList<File>()

        files.forEach {
            fileToUpload.add(File(it.path))
        }

        val phoneNumber = binding.phoneInput.text.toString()
        val name = binding.nameInput.text.toString()
        val remarks = binding.remarksInput.text.toString()
        val couponCode = binding.couponInput.text.toString()

        val authToken =
            SessionManagerImpl.getInstance(this).authToken
        // Category 2 requires at least one uploaded file and sends the phone number in the
        // argument where other categories send the name. For other categories files are optional.
        if (selectedCategory.category_id == 2) {
            if (relative != null && procedure != null && selectedDate != null && slotData != null) {
                if (fileToUpload.isEmpty()) {
                    Toast.makeText(this, "Please upload the prescription", Toast.LENGTH_SHORT).show()
                } else {
                    presenter.createIntimationRequest(
                        selectedCategory.category_id,
                        procedure!!.procedure_id,
                        viewModel.holderId,
                        centerLocation.first,
                        centerLocation.second,
                        userLocation.first,
                        userLocation.second,
                        selectedDate.toString(),
                        slotData!!.value,
                        phoneNumber,
                        remarks,
                        couponCode,
                        if (relative!!.isSelf) null else relative!!.id,
                        if (relative!!.isSelf) null else relative!!.opdDependentId,
                        fileToUpload,
                        authToken,
                        "${ApiUrls.apiRoot}/",
                        userSelectedLocationName
                    )
                }
            } else {
                Toast.makeText(this, "Please fill all the details", Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (relative != null && procedure != null && name != null && selectedDate != null && slotData != null) {
            presenter.createIntimationRequest(
                selectedCategory.category_id,
                procedure!!.procedure_id,
                viewModel.holderId,
                centerLocation.first,
                centerLocation.second,
                userLocation.first,
                userLocation.second,
                selectedDate.toString(),
                slotData!!.value,
                name,
                remarks,
                couponCode,
                if (relative!!.isSelf) null else relative!!.id,
                if (relative!!.isSelf) null else relative!!.opdDependentId,
                fileToUpload,
                authToken,
                "${ApiUrls.apiRoot}/",
                userSelectedLocationName
            )
        } else {
            Toast.makeText(this, "Please fill all the details", Toast.LENGTH_SHORT)
                .show()
        }
    }


    override fun showProgress() {
        progressDialog.show("Submitting...")
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }


    /**
     * Either argument may be null. A path is added as a PDF tile, and a message is shown as a
     * toast. Both can happen in the same call.
     */
    override fun onError2(path: String?, errorMessage: String?) {
        Log.d(TAG, "path:" + path + " errorMessage:" + errorMessage)
        progressDialog.dismiss()
        if (path != null) {
            addFile(path, "pdf")
        }
        errorMessage?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }


    fun addFile(filePath: String, fileType: String) {
        files.add(FileDetailsHolder(filePath, fileType))
        refreshFileViews()
    }

    fun addUploadButton() {
        val uploadView = layoutInflater.inflate(R.layout.add_image_item_intimation, null);
        val layoutScanner = uploadView.findViewById<LinearLayout>(R.id.plus_layout)
        val closeButton = uploadView.findViewById<ImageView>(R.id.closeButton)
        closeButton.visibility = View.INVISIBLE
        layoutScanner.setOnClickListener {
            showDocTypeChooser(
                it
            )
        }
        binding.chipsLayout.addView(uploadView)
    }

    fun checkPermissionAndPick(doctype: DocTypeChooserDialog.DocType) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissionUtil.hasStoragePermission() && permissionUtil.hasCameraPermission()) {
                when (doctype) {
                    DocTypeChooserDialog.DocType.CAMERA ->
                        imageUtil.openCamera()

                    DocTypeChooserDialog.DocType.GALLERY ->
                        imageUtil.openGallery()

                    DocTypeChooserDialog.DocType.PDF ->
                        pdfUtil.openPicker()

                    DocTypeChooserDialog.DocType.HEALTH_LOCKER ->
                        imageUtil.openHealthLocker(this)
                }
            } else {
                permissionUtil.requestPermissions()
            }
        }
    }

    /**
     * If several holders share the id, the last match is removed. If none matches, nothing is
     * removed but the tiles are still rebuilt.
     */
    fun removeFile(randomId: Int, documentType: String) {

        // Find the file with this id and remove it
        var fileAt: FileDetailsHolder? = null

        files.forEach {
            if (it.randomId == randomId) fileAt = it
        }

        fileAt?.let {
            files.remove(it)
        }

        refreshFileViews()
    }

    fun createApiService(): IntimationApiService {
        val authToken = SessionManagerImpl.getInstance(this).authToken
        val baseUrl = "${ApiUrls.apiRoot}/"
        val retro = RetrofitClientFactory.buildRetrofit(baseUrl, this, authToken, true)
        return retro.create(IntimationApiService::class.java)
    }


    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    override fun onProceduresLoaded(intimationProceduresResponse: IntimationProceduresResponse) {
        if (intimationProceduresResponse.procedures.isNotEmpty()) {
            // A procedure is preselected only when exactly one comes back. Otherwise the user must
            // pick one on the procedure screen.
            if (intimationProceduresResponse.procedures.size == 1) {
                this.procedure = intimationProceduresResponse.procedures[0]
                binding.errorText.text = intimationProceduresResponse.procedures[0].procedure_name
            }
        }
    }


    override fun onError3(path: String) {
        Log.d(TAG, "path:" + path)
        progressDialog.dismiss()
        addFile(path, "image")
    }


    override fun onPatientSelected(relative: Relative) {
        this.relative = relative
        // Checking isVisible avoids dismissing a sheet that is already gone.
        if (patientBottomSheet.isVisible)
            patientBottomSheet.dismiss()

        binding.termsText.text = relative.name
    }

    fun getCurrentCalendar(): Calendar {
        val cal = Calendar.getInstance()
        cal.time = Date()
        return cal
    }


    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showPatientBottomSheet() {
        patientBottomSheet = IntimationChoosePatientDialog.newInstance(0)
        patientBottomSheet.show(supportFragmentManager, IntimationChoosePatientDialog.getTag())
    }

    override fun onIntimationCreated(id: Int, token: Int?) {
        // The location chooser is finished as well, so pressing back from the status screen does
        // not return into the booking flow.
        IntimationChooseLocationActivity.getInstance()?.finish()
        startActivity(IntimationBookingStatusActivity.createIntent(this, id, token))
        finish()
    }

    fun refreshFileViews() {

        // Every tile is rebuilt from `files` on each change, and the upload tile is always
        // appended last.
        binding.chipsLayout.removeAllViews()

        var randomId = 1

        files.forEach {
            val view2 = layoutInflater.inflate(R.layout.flow_layout_image, null);
            val imageView = view2.findViewById<ImageView>(R.id.imageView)
            val closeButton = view2.findViewById<ImageView>(R.id.closeButton)
            val rootView = view2.findViewById<View>(R.id.randomView)
            if (it.fileType == "image") {
                // Only image tiles get sequential view ids starting at 1, so a tile's id minus one
                // is its position among images alone. With files [pdf, image, image], the images
                // get ids 1 and 2, and tapping the second opens the viewer at index 1.
                rootView.id = randomId
                randomId += 1
            }
            imageView.setOnClickListener { view ->
                onFileClick(it, rootView, view)
            }
            // The close button carries the file's randomId as its view id, and removeFile uses it
            // to find the holder to drop.
            closeButton.id = it.randomId
            closeButton.setOnClickListener { click ->
                onRemoveFileClick(closeButton, it)
            }
            if (it.fileType == "pdf") {
                Glide.with(imageView.context)
                    .load(R.drawable.ic_doc_pdf)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(it.path)
                    .into(imageView)
            }
            binding.chipsLayout.addView(view2)
        }

        addUploadButton()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are only logged. The file list stays unchanged.
        if (resultCode == RESULT_OK) {

            // File picked from the health locker
            if (requestCode == 4545) {
                data?.let { it1 ->
                    val path = it1.getStringExtra("health_locker_file_path")!!
                    val type = it1.getStringExtra("health_locker_file_type")!!
                    val fileType = DocTypeChooserDialog.FileType.valueOf(type)
                    if (fileType == DocTypeChooserDialog.FileType.IMAGE) {
                        onError3(path)
                    } else if (fileType == DocTypeChooserDialog.FileType.PDF) {
                        DocumentViewer.openPdf(this, path)
                    }
                    Log.d(TAG, "path:$path, type:$fileType")
                }
            } else {

                when (requestCode) {
                    // Camera
                    1001 -> {
                        // This progress dialog stays up until onImageProcessed dismisses it.
                        progressDialog.show("Processing...")
                        imageUtil.processCameraFile()
                    }

                    // Gallery
                    1002 -> {
                        progressDialog.show("Processing...")
                        imageUtil.handleGalleryResult(data?.data)
                    }

                    // PDF
                    1003 -> {
                        // No progress dialog is shown for PDFs, and onPdfCreated dismisses the
                        // dialog whether or not it is showing.
                        data?.data?.let {
                            pdfUtil.saveUriToFile(it)
                        }
                    }
                }
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            (DataBindingUtil.setContentView(this, R.layout.activity_intimation_form) as ConsultFormBinding)
        ActivityHelper.mAttachActivityHelper(this)
        binding.actionIcon.setOnClickListener { onBackClick(it) }

        // `files` must exist before refreshFileViews runs further down, since that method iterates
        // it.
        files = mutableListOf()

        // The auth token is read once when the service is built, so the presenter keeps using the
        // token present when this screen opened.
        presenter = IntimationFormPresenter(
            createApiService(),
            this,
            lifecycleScope
        )

        viewModel = ViewModelProvider(
            this,
            IntimationViewModelFactory(
                createApiService(this),
                Visit.getInstance().roomInstance
            )
        ).get(IntimationViewModel::class.java)

        // All four extras are required, and a missing one fails on the cast or `!!`. The keys must
        // match those written in newIntent.
        selectedCategory = intent.getSerializableExtra("category") as Category
        userLocation = intent.getSerializableExtra("userLocation") as Pair<Double, Double>
        centerLocation = intent.getSerializableExtra("centerLocation") as Pair<Double, Double>
        userSelectedLocationName = intent.getStringExtra("locationName")!!
        binding.discountText.text = userSelectedLocationName

        Log.d(
            TAG,
            "selectedCategory: ${selectedCategory}, userLocation: ${userLocation}, centerLocation:${centerLocation}"
        )

        Log.d("mytag", selectedCategory.toString())
        // For category 2 the remarks, coupon and tag groups are hidden, but submitIntimation still
        // reads those inputs.
        if (selectedCategory.category_id == 2) {
            binding.groupTop.visibility = View.GONE
            binding.groupRemarks.visibility = View.GONE
            binding.groupCoupon.visibility = View.GONE
            binding.groupTags.visibility = View.GONE
            binding.payableText.visibility = View.VISIBLE
        } else {
            binding.groupActions.visibility = View.GONE
            binding.groupPhone.visibility = View.GONE
            binding.payableText.visibility = View.GONE
        }

        presenter.fetchProcedures(selectedCategory.category_id)

        // The patient sheet opens right away, because no request can be submitted until a relative
        // is chosen.
        showPatientBottomSheet()

        imageUtil = ImageUtil(TAG, this, this, "")
        pdfUtil = PdfDownloader(TAG, this, this)

        progressDialog = LoadingDialog(this)

        permissionUtil = PermissionUtil(this)

        refreshFileViews()

        binding.termsText.setOnClickListener { onPatientClick(it) }
        binding.errorText.setOnClickListener { onProcedureClick(it) }
        binding.actionButton2.setOnClickListener { onCloseClick(it) }
        binding.titleText.setOnClickListener { onDateClick(it) }
        binding.headerText.setOnClickListener { onSlotClick(it) }
        binding.submitView.parentLayout.setOnClickListener { onSubmitClick(it) }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionUtil.requestCode) {
            if (grantResults.isNotEmpty()) {
                // Once both permissions are granted, the chooser is shown again so the user
                // repeats the pick. The original choice is not resumed.
                if (permissionUtil.hasStoragePermission() and permissionUtil.hasCameraPermission()) {
                    DocTypeChooserDialog(this).show(
                        supportFragmentManager,
                        DocTypeChooserDialog.TAG
                    )
                } else if (!permissionUtil.hasStoragePermission() || !permissionUtil.hasCameraPermission()) {
                    // The storage permission dialog appears only above API 29. On older versions a
                    // refusal shows nothing.
                    if (android.os.Build.VERSION.SDK_INT > 29)
                        showStoragePermissionDialog()
                }
            }
        }
    }

    override fun onFilesReady(filesToUpload: ArrayList<String>) {
        PathUtils.requirePath(this, filesToUpload)
    }


    class SlotTimeContract : ActivityResultContract<String, IntimationSlotData?>() {
        override fun createIntent(context: Context, date: String): Intent {
            return ChooseAppointmentTimeActivity.createIntent(context, date)
        }

        /**
         * Anything other than RESULT_OK yields null, which the launcher callback ignores.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): IntimationSlotData? {
            if (resultCode == Activity.RESULT_OK)
                return intent?.getSerializableExtra("time") as IntimationSlotData
            return null
        }
    }

    class ProcedureContract : ActivityResultContract<Int, IntimationProcedure?>() {
        override fun createIntent(context: Context, categoryId: Int): Intent {
            return ChooseProcedureActivity.createIntent(context, categoryId)
        }

        /**
         * Anything other than RESULT_OK yields null, so a cancelled procedure screen keeps the
         * current choice.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): IntimationProcedure? {
            if (resultCode == Activity.RESULT_OK)
                return intent?.getSerializableExtra("procedure") as IntimationProcedure
            return null
        }
    }
}
