package com.ixbelio.akzo_reimbursement.activity

import analytics.CleverTapTracker
import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.ApiServiceProvider
import app.binding.IncludedListBinding
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.image3.PathUtils
import app.network2.ApiUrls
import app.brivovia.presenter.ReimbursementCheckoutPresenter
import app.prefs.SessionManagerImpl
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.UploadProgressDialog
import app.upload.retry.setTransparentStatusBar
import app.upload.retry.showStoragePermissionDialog
import claims.epoxy.ClaimStatusFormModel
import com.fenlelia.leku.LocationPickerActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew.FileType
import com.ixbelio.akzo_reimbursement.epoxy.SELECTED_TIME_TYPE
import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.ClaimDetailsResponse
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo
import com.ixbelio.akzo_reimbursement.pojo.MapDetailsModel
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import com.ixbelio.akzo_reimbursement.pojo.Prescription
import com.ixbelio.akzo_reimbursement.pojo.RecentOnlineConsultation
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.akzo_reimbursement.pojo.Result
import com.ixbelio.akzo_reimbursement.pojo.SelectedLocationModel
import com.ixbelio.akzo_reimbursement.viewmodels.ReimbursementViewModel
import com.ixbelio.akzo_reimbursement.viewmodels.ReimbursementViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.utils.showToast
import helper.R as HelperR
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import opd.reimbursement.dialog.AddBankDetailDialog
import opd.reimbursement.dialog.SubCategoryBottomSheet
import opd.reimbursement.dialog.ChoosePatientDialog
import opd.reimbursement.dialog.OpdDisclaimerDialog
import opd.reimbursement.dialog.PrePostLimitDialog
import org.json.JSONObject
import reimbursement.R

class ReimbursementCheckoutActivity :
    AppCompatActivity(), ClaimStatusFormModel.Listener, ChoosePatientDialog.PatientSelectionListener,
    SubCategoryBottomSheet.CategoryChooseListener, DocTypeChooserListener, PdfCallback,
    ErrorListener, ReimbursementCheckoutPresenter.CheckoutView,
    PrePostLimitDialog.OnPrePostDialogListener, AddBankDetailDialog.AddBankDetailListener,
    OpdDisclaimerDialog.OnDisclaimerConfirmListener {

    val TAG: String? = ReimbursementCheckoutActivity::class.java.simpleName

    val progressDialog = ProgressDialogHelper(this);

    lateinit var permissionUtil: PermissionUtil
    /**
     * A single slot: whichever attach action was requested last decides which list the next ready
     * file is filed into.
     */
    private var pendingFileType: FileType = FileType.PRESCRIPTION

    lateinit var binding: IncludedListBinding

    private var showPrescription = true
    private var showInvoice = true
    private var prescriptionNotRequired = true
    private var invoiceNotRequired = true

    private var merRequired = false
    private var labReportRequired = false
    private var termsAccepted = false

    private var specialSponsor = false

    companion object {
        var EXTRA_SELECTED_PATIENT = "SELECTED_PATIENT"
        var EXTRA_SELECTED_CATEGORY = "SELECTED_CATEGORY"
        var EXTRA_SELECTED_DATE = "SELECTED_DATE"

        var EXTRA_CATEGORY_NAME = "CATEGORY_NAME"
        var EXTRA_CATEGORY_IMAGE = "CATEGORY_IMAGE"
        var EXTRA_CATEGORIES_LIST = "CATEGORIES_LIST"

        var EXTRA_FROM_SCREEN = "FROM_SCREEN"
        var EXTRA_CART_ID = "CART_ID"
        var EXTRA_HEALTH_WALLET = "HEALTH_WALLET"
        var EXTRA_SPECIAL_SPONSOR = "SPECIAL_SPONSOR"

        var EXTRA_ONLINE_CONSULTATION_SELECTION = "ONLINE_CONSULTATION_SELECTION"

        /**
         * selectedDate travels as a Serializable LocalDate, and healthWalletInfo as a Parcelable.
         * onCreate reads them back with the same keys.
         */
        fun buildIntent(
            context: Context,
            selectedPatient: PatientDetail,
            selectedCategory: Result?,
            selectedDate: LocalDate,
            categoryTitle: String?,
            categoryIcon: String?,
            categories: ArrayList<Result>?,
            healthWalletInfo: HealthWalletInfo?,
            specialSponsor: Boolean,
            onlineConsultationSelection: Int,
            fromScreen: String? = null,
            cartId: Int? = null,
        ): Intent {
            return Intent(context, ReimbursementCheckoutActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_PATIENT, selectedPatient)
                putExtra(EXTRA_SELECTED_CATEGORY, selectedCategory)
                putExtra(EXTRA_SELECTED_DATE, selectedDate)

                putExtra(EXTRA_CATEGORY_NAME, categoryTitle)
                putExtra(EXTRA_CATEGORY_IMAGE, categoryIcon)
                putExtra(EXTRA_CATEGORIES_LIST, categories)

                putExtra(EXTRA_FROM_SCREEN, fromScreen)
                putExtra(EXTRA_CART_ID, cartId)

                putExtra(EXTRA_HEALTH_WALLET, healthWalletInfo)
                putExtra(EXTRA_SPECIAL_SPONSOR, specialSponsor)

                putExtra(EXTRA_ONLINE_CONSULTATION_SELECTION, onlineConsultationSelection)
            }
        }
    }

    lateinit var adapter: ClaimStatusFormModel
    lateinit var presenter: ReimbursementCheckoutPresenter

    lateinit var selectedPatient: PatientDetail
    lateinit var selectedDate: LocalDate

    lateinit var baseUrl: String
    lateinit var subSubCategoryBottomSheet: SubCategoryBottomSheet
    lateinit var patientBottomSheet: ChoosePatientDialog
    lateinit var imageUtil: ImageUtil

    lateinit var pdfUtil: PdfDownloader

    lateinit var prescriptionList: ArrayList<FileDetailsHolder>
    lateinit var invoiceList: ArrayList<FileDetailsHolder>
    lateinit var alreadyUploadedFiles: List<Prescription>
    lateinit var merList: ArrayList<FileDetailsHolder>
    lateinit var labReportList: ArrayList<FileDetailsHolder>

    lateinit var uploadProgressDialog: UploadProgressDialog

    lateinit var finalDisclaimer: String

    private var isLongDisclaimer: Boolean = false

    /**
     * -1 means there is no lab cart; submitClaim sends cartId only when it is above -1.
     */
    var cartId: Int = -1
    private var appVersionCode: Int = 0
    lateinit var viewModel: ReimbursementViewModel

    private var userId: String? = null
    private var authToken: String? = null

    private var comments: String? = null
    private var recyclerState: Parcelable? = null

    private var onlineConsultationSelection = 0

    private var onlineConsultations: MutableList<RecentOnlineConsultation> = ArrayList()

    private var selectedConsultation: RecentOnlineConsultation? = null

    private var healthWalletInfo: HealthWalletInfo? = null

    private var healthWalletSponsor: Boolean = false
    lateinit var apiService: ApiService
    private var fromScreen: String? = null
    private var categoryTitle: String? = null

    private var categoryIcon: String? = null
    private var categories: ArrayList<Result>? = null

    var selectedCategory: Result? = null

    private var selectedTimeType: SELECTED_TIME_TYPE? = null
    private var admissionDate: LocalDate? = null
    private var dischargeDate: LocalDate? = null
    private var tentativeDateOfAdmission: LocalDate? = null

    lateinit var locationTrackerUtil: LocationTrackerUtil
    var currentLatLng: Pair<Double, Double>? = null

    private var centerAddressDetails: MapDetailsModel? = null
    private var serviceAddressDetails: MapDetailsModel? = null
    var addBankDetailDialog: AddBankDetailDialog? = null

    var amount: Editable? = null
    private var cancelledCheque: FileDetailsHolder? = null

    private val dateFormat = SimpleDateFormat("yyyy-M-dd")
    private var admissionCalendar: Calendar = createCalendar()
    private var dischargeCalendar: Calendar = createCalendar()
    private var tentativeCalendar: Calendar = createCalendar()

    private val admissionDateListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->

            admissionCalendar.set(Calendar.YEAR, year)
            admissionCalendar.set(Calendar.MONTH, month)
            admissionCalendar.set(Calendar.DAY_OF_MONTH, day)

            admissionDate = admissionCalendar.timeInMillis.toLocalDate()

            // A new admission date invalidates the chosen discharge date
            dischargeDate = null
            // Resets the discharge picker to open on today. Its minDate is tied to
            // admissionCalendar in onDischargeDateClicked.
            dischargeCalendar = createCalendar()

            Log.d(
                TAG,
                "admissionDate: $admissionDate, dischargeDate: $dischargeDate, tentativeDateOfAdmission: $tentativeDateOfAdmission"
            )

            refreshUi()
        }

    private val dischargeDateListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->

            dischargeCalendar.set(Calendar.YEAR, year)
            dischargeCalendar.set(Calendar.MONTH, month)
            dischargeCalendar.set(Calendar.DAY_OF_MONTH, day)

            dischargeDate = dischargeCalendar.timeInMillis.toLocalDate()

            Log.d(
                TAG,
                "admissionDate: $admissionDate, dischargeDate: $dischargeDate, tentativeDateOfAdmission: $tentativeDateOfAdmission"
            )

            refreshUi()
        }

    private val tentativeDateListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->

            tentativeCalendar.set(Calendar.YEAR, year)
            tentativeCalendar.set(Calendar.MONTH, month)
            tentativeCalendar.set(Calendar.DAY_OF_MONTH, day)

            tentativeDateOfAdmission = tentativeCalendar.timeInMillis.toLocalDate()

            Log.d(
                TAG,
                "admissionDate: $admissionDate, dischargeDate: $dischargeDate, tentativeDateOfAdmission: $tentativeDateOfAdmission"
            )

            refreshUi()
        }

    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            Log.d(TAG, "granted: $it")

            if (it) {
                locationTrackerUtil.startLocationUpdates()
            } else {
                Log.d(TAG, " access to the location is denied.")
                locationTrackerUtil.onPermissionDenied()
            }
        }

    /**
     * Request codes that tell the map picker's results apart in onActivityResult.
     */
    private val REQUEST_CODE_CENTER_MAP = 710
    private val REQUEST_CODE_SERVICE_MAP = 711

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reimbursment_checkout)
        setTransparentStatusBar(this)

        // The submit button stays hidden until refreshUi first runs.
        binding.submitButton.container.visibility = View.GONE
        locationTrackerUtil = LocationTrackerUtil(this)

        // Patient and date are required extras; the keys must match buildIntent.
        selectedPatient = intent.getSerializableExtra(EXTRA_SELECTED_PATIENT) as PatientDetail
        selectedDate = intent.getSerializableExtra(EXTRA_SELECTED_DATE) as LocalDate
        selectedCategory = intent.getSerializableExtra(EXTRA_SELECTED_CATEGORY) as Result?

        categoryTitle = intent.getStringExtra(EXTRA_CATEGORY_NAME)
        categoryIcon = intent.getStringExtra(EXTRA_CATEGORY_IMAGE)
        categories = intent.getSerializableExtra(EXTRA_CATEGORIES_LIST) as ArrayList<Result>?

        fromScreen = intent.getStringExtra(EXTRA_FROM_SCREEN)
        // buildIntent stores a null cartId as no extra, which reads back as -1 here.
        cartId = intent.getIntExtra(EXTRA_CART_ID, -1)

        healthWalletInfo = intent.getParcelableExtra(EXTRA_HEALTH_WALLET)
        specialSponsor = intent.getBooleanExtra(EXTRA_SPECIAL_SPONSOR, false)

        onlineConsultationSelection =
            intent.getIntExtra(EXTRA_ONLINE_CONSULTATION_SELECTION, 0)

        adapter = ClaimStatusFormModel(this)
        alreadyUploadedFiles = ArrayList()

        uploadProgressDialog = UploadProgressDialog()
        uploadProgressDialog.isCancelable = false

        permissionUtil = PermissionUtil(this)

        binding.toolbar.label.text = categoryTitle
        Glide.with(binding.toolbar.badge)
            .load(categoryIcon)
            .into(binding.toolbar.badge)

        binding.toolbar.icon.setOnClickListener {
            finish()
        }

        CleverTapTracker.trackScreen("OPD Reimbursement Summary Screen", this)

        val sessionManager =
            SessionManagerImpl.getInstance(this) as SessionManagerImpl

        healthWalletSponsor = sessionManager.healthWalletSponsor
        appVersionCode = sessionManager.appVersionCode
        authToken = sessionManager.authToken
        userId = sessionManager.userId

        baseUrl = ApiUrls.baseUrl(this)
        authToken?.let { token ->
            apiService = ApiServiceProvider.createApiService(
                baseUrl,
                this.applicationContext,
                token,
                true
            )
        }

        // apiService is only assigned when a token is stored, so this screen needs a signed-in
        // session.
        presenter = ReimbursementCheckoutPresenter(apiService, this)

        presenter.fetchFulfillmentConfig()

        if (onlineConsultationSelection == 1) {
            presenter.fetchPastOnlineConsults(selectedPatient.relativeId ?: 0)
        }

        val factory = ReimbursementViewModelFactory(apiService)
        viewModel =
            ViewModelProvider(this, factory).get(ReimbursementViewModel::class.java)

        binding.recycler.adapter = adapter
        // Keeps up to 20 off-screen rows alive so their inputs are not rebound on scroll.
        binding.recycler.setItemViewCacheSize(20)

        // Claims for today or earlier need documents as configured by the category
        if (selectedDate.isBefore(LocalDate.now().plusDays(1))) {
            // Reached when selectedDate is today or earlier. Example: with today as day N, a date
            // of day N+1 is not before N+1 and takes the else branch. Only a prescriptionRequired
            // or invoiceRequired value of exactly 0 makes the document optional, and
            // showPrescription must be exactly 1 to show it. showInvoice stays true whatever the
            // category says.
            showPrescription = true
            showInvoice = true

            prescriptionNotRequired = false
            invoiceNotRequired = false

            selectedCategory?.let {
                prescriptionNotRequired = it.prescriptionRequired == 0
                invoiceNotRequired = it.invoiceRequired == 0
                showPrescription = it.showPrescription == 1
                merRequired = it.merRequired == 1
                labReportRequired = it.labReportRequired == 1
            }

        } else {
            // Future-dated claim: the invoice row is hidden and neither prescription nor invoice
            // is required. MER and lab report flags still come from the category, so they can
            // still block submission.
            showPrescription = true
            showInvoice = false

            prescriptionNotRequired = true
            invoiceNotRequired = true

            selectedCategory?.let {
                showPrescription = it.showPrescription == 1
                merRequired = it.merRequired == 1
                labReportRequired = it.labReportRequired == 1
            }
        }

        imageUtil = ImageUtil(TAG!!, this, this, "")
        pdfUtil = PdfDownloader(TAG!!, this, this)

        prescriptionList = ArrayList()
        invoiceList = ArrayList()
        merList = ArrayList()
        labReportList = ArrayList()

        // When fromScreen is set, the form waits for the chain categories → sub-categories →
        // patients, and onPatientsLoaded does the first refresh.
        if (fromScreen == null) {
            refreshUi()

        } else {
            presenter.fetchCategories()

            // Files already in the lab cart are loaded so they count toward the prescription
            // requirement.
            if (fromScreen == "labs" && cartId != -1)
                presenter.fetchUploadedFiles(cartId)
        }

        binding.submitButton.container.setOnClickListener {
            submitClaim()
        }

        // Toggles termsAccepted and only restyles the submit button. The button stays clickable,
        // and submitClaim checks termsAccepted.
        binding.imageView.setOnClickListener {
            if (termsAccepted) {
                binding.imageView.setImageResource(R.drawable.checkbox_unchecked)
                updateSubmitButton(false)
                termsAccepted = false
            } else {
                binding.imageView.setImageResource(R.drawable.checkbox_checked)
                updateSubmitButton(true)
                termsAccepted = true
            }
        }

        finalDisclaimer = selectedCategory?.declarationText
            ?: "I do hereby attest that the information is true, accurate and complete to the best of my knowledge and belief."

        // Long disclaimers are confirmed in a dialog instead of inline
        isLongDisclaimer = finalDisclaimer.length > 150

        // The default declaration is about 111 characters and stays inline. Only a category
        // declarationText over 150 characters, e.g. 151, takes this branch. Here the submit
        // styling starts active and binding.container is hidden, because acceptance moves to the
        // dialog.
        if (isLongDisclaimer) {
            updateSubmitButton(true)
            hideSubmitButton()
        } else {
            updateSubmitButton(false)
            binding.titleText.text = finalDisclaimer
        }

        // Empty shows the progress text, Detailed shows the message and clears progress, and Value
        // stores the fix used by onLocationPickRequested.
        locationTrackerUtil.locationResult().observe(this) {
            when (it) {
                is NetworkResult.Detailed -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }
                is NetworkResult.Empty -> {
                    progressDialog.show("Getting your current location")
                }
                is NetworkResult.Value -> {
                    progressDialog.dismiss()
                    this.currentLatLng =
                        Pair(it.data!!.lat, it.data!!.long)


                    Log.d(
                        TAG,
                        "result:" + it.data.toString() + " "
                    )
                }
            }
        }

        selectedCategory?.let {
            // Location is requested up front only when the category needs a center or service
            // address.
            if (it.serviceAddressRequired == 1 || it.centerAddressRequired == 1) {
                locationPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The document chooser opens only when both storage and camera are granted. On denial, the
        // settings dialog is shown only above Android Q.
        if (requestCode == permissionUtil.requestCode) {
            if (grantResults.isNotEmpty()) {
                if (permissionUtil.hasStoragePermission() and permissionUtil.hasCameraPermission()) {
                    DocTypeChooserDialog(this).show(supportFragmentManager, DocTypeChooserDialog.TAG)
                } else if ((!permissionUtil.hasStoragePermission() || !permissionUtil.hasCameraPermission()) && (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)) {
                    this.showStoragePermissionDialog()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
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
                    val uri = data?.data
                    if (uri != null) {
                        pdfUtil.saveUriToFile(uri)
                    }
                }
                // Health-locker picks return a path and a type name. Images follow the
                // captured-image path, while PDFs go through openDocument.
                4545 -> {
                    data?.let {
                        val filePath = it.getStringExtra("health_locker_file_path")!!
                        val fileType = DocTypeChooserDialog.FileType.valueOf(
                            it.getStringExtra(
                                "health_locker_file_type"
                            )!!
                        )

                        if (fileType == DocTypeChooserDialog.FileType.IMAGE) {
                            onError3(filePath)
                        } else if (fileType == DocTypeChooserDialog.FileType.PDF) {
                            onError2(filePath)
                        }

                        Log.d(TAG, "path:$filePath, type:$fileType")
                    }
                }

                REQUEST_CODE_CENTER_MAP -> {
                    data?.run {
                        // A missing latitude or longitude becomes 0.0, the default passed to
                        // getDoubleExtra.
                        centerAddressDetails = MapDetailsModel(
                            getDoubleExtra(
                                "latitude",
                                0.0
                            ),
                            getDoubleExtra(
                                "longitude",
                                0.0
                            ),
                            getStringExtra("placeName"),
                            getStringExtra("address"),
                            getStringExtra("zipcode"),
                            getStringExtra("place_id"),
                            getStringExtra("selectedCity"),
                            getStringExtra("selectedState"),
                            getStringExtra("selectedDistrict"),
                        )

                        Log.d(TAG, "mapCenterDetails: $centerAddressDetails")
                        refreshUi()
                    }
                }
                REQUEST_CODE_SERVICE_MAP -> {
                    data?.run {
                        serviceAddressDetails = MapDetailsModel(
                            getDoubleExtra(
                                "latitude",
                                0.0
                            ),
                            getDoubleExtra(
                                "longitude",
                                0.0
                            ),
                            getStringExtra("placeName"),
                            getStringExtra("address"),
                            getStringExtra("zipcode"),
                            getStringExtra("place_id"),
                            getStringExtra("selectedCity"),
                            getStringExtra("selectedState"),
                            getStringExtra("selectedDistrict")
                        )

                        Log.d(TAG, "mapDetailsModelService: $serviceAddressDetails")
                        refreshUi()
                    }
                }
                else -> {
                    Log.d(TAG, "Unknown request code.")
                }
            }
        } else {
            // Cancelled pickers land here and leave all state unchanged.
            val message = String.format("Unexpected Result code %s", resultCode)
            Log.e(TAG, message)
        }
    }

    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        when (doctype) {
            DocTypeChooserDialog.DocType.CAMERA -> imageUtil.openCamera()
            DocTypeChooserDialog.DocType.GALLERY -> imageUtil.openGallery()
            DocTypeChooserDialog.DocType.PDF -> pdfUtil.openPicker()
            DocTypeChooserDialog.DocType.HEALTH_LOCKER -> imageUtil.openHealthLocker(this)
            else -> {}
        }
    }

    /**
     * Only stored here; the form is not refreshed.
     */
    override fun onTimeTypeSelected(type: SELECTED_TIME_TYPE?) {
        selectedTimeType = type

        Log.d(TAG, "date Type: $type")
        Log.d(
            TAG,
            "admissionDate: $admissionDate, dischargeDate: $dischargeDate, tentativeDateOfAdmission: $tentativeDateOfAdmission"
        )
    }

    override fun onCommentCleared() {
        comments = null
        refreshUi()
    }

    override fun onConsultationCleared() {
        selectedConsultation = null
    }

    /**
     * Keeps the Editable itself, not a copy of its text.
     */
    override fun onClaimAmountChanged(editable: Editable?) {
        amount = editable
    }

    override fun onPrescriptionsLoaded(list: List<Prescription>) {
        alreadyUploadedFiles = list
    }

    override fun onAdmissionDateClicked() {
        val dialog =
            DatePickerDialog(
                this,
                R.style.Theme_Global_Reimbursement_DateRange_Calendar,
                admissionDateListener,
                admissionCalendar.get(Calendar.YEAR),
                admissionCalendar.get(Calendar.MONTH),
                admissionCalendar.get(Calendar.DAY_OF_MONTH)
            )

        // The admission date cannot be later than today.
        dialog.datePicker.maxDate = createCalendar().timeInMillis
        dialog.show()
    }

    override fun onCancelRequested() {
        pendingFileType = FileType.CANCELLED_CHEQUE
        showAttachmentChooser()
    }

    override fun onTentativeDateClicked() {
        val dialog =
            DatePickerDialog(
                this,
                R.style.Theme_Global_Reimbursement_DateRange_Calendar,
                tentativeDateListener,
                tentativeCalendar.get(Calendar.YEAR),
                tentativeCalendar.get(Calendar.MONTH),
                tentativeCalendar.get(Calendar.DAY_OF_MONTH)
            )

        // The tentative admission date cannot be earlier than today.
        dialog.datePicker.minDate = createCalendar().timeInMillis
        dialog.show()
    }

    /**
     * A ready PDF goes to the list named by pendingFileType. A cancelled cheque replaces any
     * earlier one instead of appending.
     */
    override fun onError2(path: String?, error: String?) {
        runOnUiThread {
            progressDialog.dismiss()
        }

        if (path != null) {
            val pdffile = FileDetailsHolder(path, "pdf")

            when (pendingFileType) {
                FileType.PRESCRIPTION -> {
                    prescriptionList.add(pdffile)
                }
                FileType.INVOICE -> {
                    invoiceList.add(pdffile)
                }
                FileType.MER -> {
                    merList.add(pdffile)
                }
                FileType.LAB_REPORT -> {
                    labReportList.add(pdffile)
                }
                FileType.CANCELLED_CHEQUE -> {
                    cancelledCheque = pdffile
                    addBankDetailDialog?.showCancelledCheque(pdffile)
                }
            }

            refreshUi()
        }

        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts the bank details as multipart, with the cheque file attached only when one was picked.
     * On success only the dialogs close; the claim itself is not resubmitted, so the user taps
     * submit again.
     */
    override fun onSubmitDetails(
        name: String,
        accountNumber: String,
        ifsc_code: String,
        accountType: String,
        filePath: String?,
    ) {
        progressDialog.show("Uploading , this may take a moment..")

        val postRequest: ANRequest.MultiPartBuilder<*> =
            AndroidNetworking.upload(baseUrl + "users/addBankDetails")
                .setPriority(Priority.HIGH)
                .addMultipartParameter("name", name)
                .addMultipartParameter("accountNumber", accountNumber)
                .addMultipartParameter("ifsc", ifsc_code)
                .addMultipartParameter("accountType", accountType)
                .addMultipartParameter("userId", userId)
                .addHeaders("Authorization", authToken)

        if (filePath != null) {
            val imageFile = File(filePath)
            postRequest.addMultipartFile("file", imageFile)
        }

        postRequest.doNotCacheResponse().setTag(this).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {

                    if (response.has("message")) {
                        if (response.getString("message") == "success") {
                            showToast("Submitted")

                            runOnUiThread {
                                addBankDetailDialog?.dismiss()
                                progressDialog.dismiss()
                            }
                        } else {
                            if (response.has("errorMessage")) {
                                showToast(response.getString("errorMessage"))

                                runOnUiThread {
                                    progressDialog.dismiss()
                                }
                            }
                        }
                    }
                }

                override fun onError(anError: ANError) {
                    runOnUiThread {
                        progressDialog.dismiss()
                    }

                    Toast.makeText(
                        this@ReimbursementCheckoutActivity,
                        "Uploading Failed, Try again later",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    override fun onAddMerClicked() {
        pendingFileType = FileType.MER
        showAttachmentChooser()
    }

    /**
     * Removes the entry whose randomId matches; with duplicate ids, the last match is the one
     * removed.
     */
    override fun onRemoveFile(randomId: Int, fileType: FileType) {
        when (fileType) {
            FileType.PRESCRIPTION -> {
                var pos = 0
                for (i in prescriptionList.indices) {
                    if (prescriptionList.get(i).randomId == randomId) {
                        pos = i
                    }
                }
                prescriptionList.remove(this@ReimbursementCheckoutActivity.prescriptionList.get(pos))
            }
            FileType.INVOICE -> {
                var pos = 0
                for (i in invoiceList.indices) {
                    if (invoiceList.get(i).randomId == randomId) {
                        pos = i
                    }
                }
                invoiceList.remove(this@ReimbursementCheckoutActivity.invoiceList.get(pos))
            }
            FileType.MER -> {
                var pos = 0
                for (i in merList.indices) {
                    if (merList[i].randomId == randomId) {
                        pos = i
                    }
                }
                merList.remove(this@ReimbursementCheckoutActivity.merList.get(pos))
            }
            FileType.LAB_REPORT -> {
                var pos = 0
                for (i in labReportList.indices) {
                    if (labReportList.get(i).randomId == randomId) {
                        pos = i
                    }
                }
                labReportList.remove(this@ReimbursementCheckoutActivity.labReportList.get(pos))
            }
            else -> {}
        }
        refreshUi()
    }

    override fun onConfirm() {
        finish()
    }

    override fun onEditPatientClicked() {
        patientBottomSheet =
            ChoosePatientDialog.newInstance(selectedCategory!!.procedureId)
        patientBottomSheet.show(
            supportFragmentManager,
            ChoosePatientDialog.getTag()
        )
    }

    override fun onAddPrescriptionClicked() {
        pendingFileType = FileType.PRESCRIPTION
        showAttachmentChooser()
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same routing as for PDFs. Health-locker images also arrive here from onActivityResult.
     */
    override fun onError3(path: String) {
        runOnUiThread {
            progressDialog.dismiss()
        }

        val file =
            FileDetailsHolder(path, "image")

        when (pendingFileType) {
            FileType.PRESCRIPTION -> {
                prescriptionList.add(file)
            }
            FileType.INVOICE -> {
                invoiceList.add(file)
            }
            FileType.MER -> {
                merList.add(file)
            }
            FileType.LAB_REPORT -> {
                labReportList.add(file)
            }
            FileType.CANCELLED_CHEQUE -> {
                cancelledCheque = file
                addBankDetailDialog?.showCancelledCheque(file)
            }
        }
        refreshUi()
    }

    override fun onAddInvoiceClicked() {
        pendingFileType = FileType.INVOICE
        showAttachmentChooser()
    }

    override fun onRecentConsultationSelected(recentOnlineConsultation: RecentOnlineConsultation) {
        this@ReimbursementCheckoutActivity.selectedConsultation = recentOnlineConsultation
    }

    override fun onCenterAddressCleared() {
        this.centerAddressDetails = null
    }

    // The claim date is chosen before this screen, and the location rows, past consultations and
    // addresses reach it through onLocationPickRequested and onRecentConsultationSelected; no row
    // of this form sends these.
    override fun onSelectDateClicked() {
    }

    override fun onSelectLocationClicked() {
    }

    override fun onPastConsultationsClicked() {
    }

    override fun onAddressChanged(address: String) {
    }

    override fun onDischargeDateClicked() {
        if (admissionDate == null) {
            Toast.makeText(
                this,
                "Please choose the admission date first.",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val dialog =
                DatePickerDialog(
                    this,
                    R.style.Theme_Global_Reimbursement_DateRange_Calendar,
                    dischargeDateListener,
                    dischargeCalendar.get(Calendar.YEAR),
                    dischargeCalendar.get(Calendar.MONTH),
                    dischargeCalendar.get(Calendar.DAY_OF_MONTH)
                )

            // The discharge date is limited to the range from the chosen admission date up to
            // today.
            dialog.datePicker.minDate = admissionCalendar.timeInMillis
            dialog.datePicker.maxDate = createCalendar().timeInMillis
            dialog.show()
        }
    }

    /**
     * Appends to the list object held by the form, so repeated loads add duplicates rather than
     * replacing.
     */
    override fun onPastConsultsLoaded(list: List<RecentOnlineConsultation>) {
        onlineConsultations.addAll(list)
    }

    override fun onPatientsLoaded(patientList: List<PatientDetail>) {
        refreshUi()
    }

    override fun onAddLabReportClicked() {
        pendingFileType = FileType.LAB_REPORT
        showAttachmentChooser()
    }

    override fun onAddCommentClicked() {
        showRemarksSheet(null)
    }

    override fun onEditComment(comment: String) {
        showRemarksSheet(comment)
    }

    override fun onSelectCategoryClicked() {
        subSubCategoryBottomSheet = SubCategoryBottomSheet.newInstance(categories!!)
        subSubCategoryBottomSheet.show(
            supportFragmentManager,
            SubCategoryBottomSheet.TAG
        )
    }

    override fun onCategoryChosen(result: Result) {
        this@ReimbursementCheckoutActivity.selectedCategory = result

        // Dismiss only while shown, since the sheet may already be closed.
        if (subSubCategoryBottomSheet.isVisible) {
            subSubCategoryBottomSheet.dismiss()
        }

        JSONObject().apply {
            put("procedureId", result.procedureId)
            put("procedureName", result.procedureName)
            put("title", result.title)
        }.also {
            CleverTapTracker.pushEventWithData(
                "OPD Reimbursement Summary Change Category",
                it
            )
        }

        refreshUi()
    }

    override fun onFilesReady(paths: ArrayList<String>) {
        PathUtils.requirePath(this, paths)
    }

    override fun onDisclaimerConfirmButtonClicked() {
        termsAccepted = true

        lifecycleScope.launch {
            // Runs in lifecycleScope, so the resubmission is dropped if the activity is destroyed
            // during the 200 ms wait. submitClaim re-runs every check, and now passes the terms
            // check.
            delay(200)
            submitClaim()
        }
    }

    /**
     * The first sub-category is preselected, so the list must not be empty. Patients are then
     * fetched for its procedureId.
     */
    override fun onSubCategoriesLoaded(subCategories: List<Result>) {
        this@ReimbursementCheckoutActivity.categories = ArrayList(subCategories)
        this@ReimbursementCheckoutActivity.selectedCategory = subCategories[0]

        presenter.fetchPatients(selectedCategory!!.procedureId)
    }

    override fun onLocationPickRequested(type: String) {
        // A coordinate of exactly 0.0 is treated as having no location fix. Permission is
        // requested again, which starts location updates, and the picker is not opened on this
        // tap.
        if (currentLatLng == null || currentLatLng!!.first == 0.0 || currentLatLng!!.second == 0.0) {
            locationPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        } else {
            val locationPickerIntent =
                LocationPickerActivity.Builder()
                    .withLocation(
                        currentLatLng?.first!!,
                        currentLatLng?.second!!
                    )
                    .withGeolocApiKey("YOUR_GOOGLE_MAPS_API_KEY")
                    .withDefaultLocaleSearchZone()
                    .withSearchZone("INDIA_COUNTRY_CODE")
                    .withUserNavigatingFromOPDFlow(true)
                    .withSatelliteViewHidden()
                    .withGooglePlacesApiKey("YOUR_GOOGLE_MAPS_API_KEY")
                    .withMapStyle(com.fenlelia.leku.R.raw.leku_style_string)
                    .withGoogleTimeZoneEnabled()
                    .withUnnamedRoadHidden()
                    .withVoiceSearchHidden()
                    .build(this)

            intent.putExtra("layouts_to_hide", "")

            // The result is routed by comparing the row title with serviceAddressTitle. Any other
            // title is stored as the center address.
            if (type == selectedCategory?.serviceAddressTitle) {
                startActivityForResult(
                    locationPickerIntent,
                    REQUEST_CODE_SERVICE_MAP
                )
            } else {
                startActivityForResult(
                    locationPickerIntent,
                    REQUEST_CODE_CENTER_MAP
                )
            }

            overridePendingTransition(
                com.fenlelia.leku.R.anim.slide_in_up,
                com.fenlelia.leku.R.anim.slide_out_up
            )
        }
    }

    override fun onPatientSelected(patientDetails: PatientDetail) {
        selectedPatient = patientDetails

        if (patientBottomSheet.isVisible) {
            patientBottomSheet.dismiss()
        }

        JSONObject().apply {
            put("patientId", patientDetails.userId)
            put("patientName", patientDetails.patientName)
            if (patientDetails.relativeId != null) {
                put("userType", "Dependant")
            } else {
                put("userType", "Self")
            }
        }.also {
            CleverTapTracker.pushEventWithData("OPD Reimbursement Summary Change Patient", it)
        }

        refreshUi()
    }

    /**
     * Every category whose categoryName equals fromScreen sets the title and icon and starts a
     * sub-category fetch.
     */
    override fun onCategoriesLoaded(response: ResponseReimbursmentCategory) {
        for (category in response.result) {
            if (category.categoryName == fromScreen) {
                this.categoryTitle = category.title
                this.categoryIcon = category.icon
                presenter.fetchSubCategories(category.categoryId)
            } else if (category.categoryName == fromScreen) {
                this.categoryTitle = category.title
                this.categoryIcon = category.icon
                presenter.fetchSubCategories(category.categoryId)
            }
        }
    }

    override fun onError(message: String) {
        showToast(message)
    }

    /**
     * A calendar set to the current moment in the device's default zone. It is used both as a
     * picker start value and as a min/max bound.
     */
    fun createCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        return calendar
    }

    /**
     * Uses the device time zone, the same one Calendar.getInstance() uses, so the picked day is
     * not shifted.
     */
    fun Long.toLocalDate(): LocalDate =
        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Unpadded day/month/year, e.g. day 5 of month 3 gives "5/3/" followed by the year.
     */
    fun LocalDate.formatDate() = "$dayOfMonth/$monthValue/$year"

    fun showAttachmentChooser() {
        // Below API M nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasStoragePermission() && permissionUtil.hasCameraPermission()) {
                DocTypeChooserDialog(this).show(supportFragmentManager, DocTypeChooserDialog.TAG)
            } else {
                permissionUtil.requestPermissions()
            }
        }
    }

    /**
     * Hides binding.container; the toolbar submit stays visible.
     */
    fun hideSubmitButton() {
        binding.container.visibility = View.GONE
    }

    /**
     * Styling only; it does not enable or disable clicks.
     */
    fun updateSubmitButton(isActive: Boolean) {
        if (isActive) {
            binding.submitButton.container.setBackgroundResource(HelperR.drawable.submit_background_enabled)
            binding.submitButton.label.setTextColor(Color.WHITE)
        } else {
            binding.submitButton.container.setBackgroundResource(R.drawable.submit_background_disabled)
            binding.submitButton.label.setTextColor(Color.parseColor("#767787"))
        }
    }

    /**
     * The button named clearButton saves the typed text as comments. It starts hidden even when a
     * comment is prefilled, because the listener is attached after setText. So an existing remark
     * is only re-saved after an edit, and blank text can never be saved from here.
     */
    private fun showRemarksSheet(comment: String?) {
        val bottomSheetDialog =
            BottomSheetDialog(
                this@ReimbursementCheckoutActivity,
                R.style.BottomSheetRemarksDialog
            )

        val sheetView = layoutInflater.inflate(R.layout.layout_bottom_sheet_remarks, null)
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val cancelIcon = sheetView.findViewById<ImageView>(R.id.cancel_icon)
        val remarksEditText = sheetView.findViewById<EditText>(R.id.remarks_edit_text)
        val clearButton = sheetView.findViewById<ConstraintLayout>(R.id.clear_button)

        remarksEditText.setText(comment)
        clearButton.visibility = View.GONE
        remarksEditText!!.doAfterTextChanged {
            clearButton.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        clearButton.setOnClickListener {
            comments = remarksEditText.text.toString()
            refreshUi()
            bottomSheetDialog.dismiss()
        }

        cancelIcon.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    // Adds the optional claim fields that have been filled in
    fun addRequestParams(request: ANRequest.MultiPartBuilder<*>) {

        // A relativeId of null or 0 means the claim is for the signed-in user, so the field is
        // left out.
        if (selectedPatient.relativeId != null && selectedPatient.relativeId != 0) {
            request.addMultipartParameter("relativeId", selectedPatient.relativeId.toString())
        }

        // Stored remarks are trimmed before sending.
        comments?.let {
            request.addMultipartParameter(
                "comments",
                it.trim().toString()
            )
        }

        // LocalDate.toString() sends ISO yyyy-MM-dd, unlike the d/M/yyyy text shown in the form.
        admissionDate?.let {
            request.addMultipartParameter("admissionDate", it.toString())
        }

        dischargeDate?.let {
            request.addMultipartParameter("dischargeDate", it.toString())
        }

        tentativeDateOfAdmission?.let {
            request.addMultipartParameter("tentativeDateOfAdmission", it.toString())
        }

        selectedTimeType?.let {
            // Sent as the lower-cased enum name, e.g. PAST becomes "past".
            request.addMultipartParameter("selectedTimeType", it.name.lowercase())
        }

        centerAddressDetails?.run {

            // Both coordinates are sent together. A picker result without coordinates arrives as
            // 0.0 from getDoubleExtra, so these are effectively always present once an address is
            // chosen.
            if (latitude != null || longitude != null) {
                request.addMultipartParameter("centerLat", latitude.toString())
                request.addMultipartParameter("centerLong", longitude.toString())

            }

            if (placeName != null) {
                request.addMultipartParameter("centerPlacename", placeName.toString())

            }

            if (fullAddress != null) {
                request.addMultipartParameter("centerPlaceFullAddress", fullAddress.toString())

            }

            if (pinCode != null) {
                request.addMultipartParameter("centerPincode", pinCode.toString())

            }

            if (placeId != null) {
                request.addMultipartParameter("centerPlaceId", placeId.toString())
            }

            city?.let {
                request.addMultipartParameter("centerCity", it)
            }

            state?.let {
                request.addMultipartParameter("centerState", it)
            }

            district?.let {
                request.addMultipartParameter("centerDistrict", it)
            }
        }

        serviceAddressDetails?.run {

            if (latitude != null || longitude != null) {
                request.addMultipartParameter("serviceLat", latitude.toString())
                request.addMultipartParameter("serviceLong", longitude.toString())

            }

            if (placeName != null) {
                request.addMultipartParameter("servicePlacename", placeName.toString())

            }

            if (fullAddress != null) {
                request.addMultipartParameter("servicePlaceFullAddress", fullAddress.toString())

            }

            if (pinCode != null) {
                request.addMultipartParameter("servicePincode", pinCode.toString())

            }

            if (placeId != null) {
                request.addMultipartParameter("servicePlaceId", placeId.toString())
            }

            city?.let {
                request.addMultipartParameter("serviceCity", it)
            }

            state?.let {
                request.addMultipartParameter("serviceState", it)
            }

            district?.let {
                request.addMultipartParameter("serviceDistrict", it)
            }
        }

        selectedConsultation?.let {
            request.addMultipartParameter("consultationId", it.consultationId.toString())
        }
    }

    /**
     * Builds a toast text from the error body parsed as ClaimDetailsResponse, adding message and
     * errorMessage each followed by a comma. If the body is missing or not that JSON, the
     * exception is caught and only the "ErrorCode: …, ErrorDetails:…" part is returned.
     */
    fun errorMessageFrom(anError: ANError): String {
        val builder = StringBuilder()

        try {
            val claimDetailsResponse =
                Gson().fromJson(
                    anError.errorBody,
                    ClaimDetailsResponse::class.java
                )

            if (claimDetailsResponse.message != null) {
                builder.append(claimDetailsResponse.message + ",")
            }
            if (claimDetailsResponse.errorMessage != null) {
                builder.append(claimDetailsResponse.errorMessage + ",")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        builder.append("ErrorCode: " + anError.errorCode + ", ErrorDetails:" + anError.errorDetail + " ")
        return builder.toString()
    }

    /**
     * Checks run in a fixed order: claim type and dates, addresses, amount, documents, and the
     * declaration last. Because terms come last, the long-disclaimer dialog only appears once
     * everything else already passes. Any failed check shows one message and stops there.
     */
    private fun submitClaim() {
        if (specialSponsor) {
            // These claim-type and date checks apply only to special-sponsor claims. PAST needs
            // both admission and discharge dates; FUTURE needs a tentative admission date.
            if (selectedTimeType == null) {
                Toast.makeText(
                    this@ReimbursementCheckoutActivity,
                    "Select claim type",
                    Toast.LENGTH_SHORT
                ).show()
                return
            } else if (selectedTimeType == SELECTED_TIME_TYPE.PAST) {
                if (admissionDate == null) {
                    Toast.makeText(
                        this@ReimbursementCheckoutActivity,
                        "Select date of admission",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (dischargeDate == null) {
                    Toast.makeText(
                        this@ReimbursementCheckoutActivity,
                        "Select date of discharge",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            } else if (selectedTimeType == SELECTED_TIME_TYPE.FUTURE) {
                if (tentativeDateOfAdmission == null) {
                    Toast.makeText(
                        this@ReimbursementCheckoutActivity,
                        "Select tentative date of admission",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
        }

        if (selectedCategory!!.addressMandatory == 1) {

            // Service and center addresses are only enforced when the category marks addresses as
            // mandatory.
            if (selectedCategory?.serviceAddressRequired == 1 && serviceAddressDetails == null) {
                Toast.makeText(
                    this@ReimbursementCheckoutActivity,
                    "Choose " + selectedCategory?.serviceAddressTitle,
                    Toast.LENGTH_SHORT
                ).show()

                return
            }
        }

        if (selectedCategory!!.addressMandatory == 1) {

            // For the center address, a selected online consultation counts as a substitute. The
            // message asks for an appointment type when consultation selection is enabled,
            // otherwise for the center address.
            if (selectedCategory?.centerAddressRequired == 1 && centerAddressDetails == null && selectedConsultation == null) {

                if (onlineConsultationSelection == 1) {
                    Toast.makeText(
                        this@ReimbursementCheckoutActivity,
                        "Select Appointment Type",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@ReimbursementCheckoutActivity,
                        "Choose " + selectedCategory?.centerAddressTitle,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                return
            }
        }

        Log.d(TAG, "service address: $serviceAddressDetails")
        Log.d(TAG, "center address: $centerAddressDetails")

        // amount is the form's live Editable, so this reads whatever text the field holds at
        // submit time. Blank is rejected here, and zero or negative values after parsing are
        // rejected next.
        if (amount.isNullOrBlank()) {
            showToast("Amount cannot be empty")
            return
        }

        val amountValue: Float = amount.toString().toFloat()
        if (amountValue <= 0.0f) {
            showToast("Amount cannot be zero")
            return
        }

        val invoiceFiles = ArrayList<File>()
        val prescriptionFiles = ArrayList<File>()
        val merFiles = ArrayList<File>()
        val labReportFiles = ArrayList<File>()

        prescriptionList.forEach {
            val file = File(it.path)
            prescriptionFiles.add(file)
        }

        invoiceList.forEach {
            val file = File(it.path)
            invoiceFiles.add(file)
        }

        merList.forEach {
            val file = File(it.path)
            merFiles.add(file)
        }

        labReportList.forEach {
            val file = File(it.path)
            labReportFiles.add(file)
        }

        // Files already attached to the cart (alreadyUploadedFiles, filled in the labs flow) also
        // satisfy the prescription requirement. The invoice check below has no such fallback.
        if (showPrescription && (!prescriptionNotRequired) && prescriptionList.isEmpty() && alreadyUploadedFiles.isEmpty()) {
            showToast("Upload your prescription to proceed.")
            return
        }

        if (showInvoice && (!invoiceNotRequired) && invoiceFiles.isEmpty()) {
            showToast("Upload your invoice to proceed.")
            return
        }

        if (merRequired && merFiles.isEmpty()) {
            showToast("Upload your M.E.R to proceed.")
            return
        }

        if (labReportRequired && labReportFiles.isEmpty()) {
            showToast("Upload your Lab Report to proceed.")
            return
        }

        // A long declaration is accepted in OpdDisclaimerDialog, whose confirm sets termsAccepted
        // and calls this method again. A short one must be ticked with the inline checkbox.
        if (!termsAccepted) {

            if (isLongDisclaimer) {
                val dialog =
                    OpdDisclaimerDialog(finalDisclaimer)

                dialog.show(
                    supportFragmentManager,
                    "OpdDisclaimerDialogFragment"
                )
            } else {
                Toast.makeText(
                    this,
                    "Please accept the terms before proceeding.",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            return
        }

        // The labs flow additionally sends cartId. Otherwise the request and its response handling
        // match the branch below.
        if (fromScreen == "labs" && cartId > -1) {
            uploadProgressDialog.show(
                supportFragmentManager,
                UploadProgressDialog.TAG
            )

            val apiRequest =
                AndroidNetworking.upload(baseUrl + "reimbursements/v2/reimbursements")
                    .setPriority(Priority.HIGH)
                    .addMultipartFileList("invoiceFile", invoiceFiles)
                    .addMultipartFileList("prescriptionFile", prescriptionFiles)
                    .addMultipartFileList("merFile", merFiles)
                    .addMultipartFileList("labReport", labReportFiles)
                    .addMultipartParameter("procedureId", selectedCategory?.procedureId.toString())
                    .addMultipartParameter("amount", amount.toString())
                    .addMultipartParameter("date", selectedDate.toString())
                    .addMultipartParameter("cartId", cartId.toString())
                    .addMultipartParameter("appVersion", appVersionCode.toString())
                    .addHeaders("Authorization", authToken)
                    .doNotCacheResponse()
                    .setTag(this@ReimbursementCheckoutActivity)

            addRequestParams(apiRequest)

            apiRequest.build()
                .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache -> }
                .setUploadProgressListener { bytesUploaded, totalBytes ->
                    val percent = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
                    if (uploadProgressDialog.isVisible) {
                        uploadProgressDialog.setProgress(percent)
                    }
                }.getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        uploadProgressDialog.dismiss()

                        if (response.has("message")) {
                            val message = response.getString("message")
                            // "warn" is handled exactly like "success": the claim is treated as
                            // registered and the status screen opens.
                            if (message == "success" || message == "warn") {
                                showToast("Submitted")

                                val properties = JSONObject().apply {
                                    put("labsCartId", cartId)
                                    put("claimDate", selectedDate.toString())
                                    put("claimAmount", amount.toString())
                                    put("procedureId", selectedCategory?.procedureId)
                                }

                                CleverTapTracker.pushEventWithData(
                                    " OPD Reimbursement Claim Registered",
                                    properties
                                )

                                val intent = Intent(
                                    this@ReimbursementCheckoutActivity,
                                    BrivoViaActivityNew::class.java
                                )

                                // The status screen is opened with the new claim's
                                // result.requestId as reimbursementId. finish() then removes this
                                // checkout screen from the back stack.
                                intent.putExtra(
                                    "reimbursementId",
                                    response.getJSONObject("result").getInt("requestId")
                                )

                                startActivity(intent)
                                finish()
                            } else {
                                if (response.has("errorMessage")) {
                                    // Failures are routed by the response. A true hospitalization
                                    // flag shows the pre/post limit dialog. An errorCode of
                                    // "no-bank-details" opens the bank form. Any other
                                    // errorMessage is shown as a toast.
                                    if (response.has("hospitalization") && response.getBoolean("hospitalization")) {
                                        showPrePostDialog(response.getString("errorMessage"))
                                    } else if (response.has("errorCode") && response["errorCode"] == "no-bank-details") {
                                        // Kept in a field so a cancelled cheque picked later
                                        // (pendingFileType CANCELLED_CHEQUE) can be shown inside
                                        // this dialog. It relies on the fulfillment config
                                        // requested in onCreate having already arrived.
                                        addBankDetailDialog =
                                            AddBankDetailDialog.newInstance(
                                                presenter.fulfillmentConfig!!
                                            )

                                        addBankDetailDialog!!.show(
                                            supportFragmentManager,
                                            "AddBankDetailDialog"
                                        )
                                    } else {
                                        showToast(response.getString("errorMessage"))
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(anError: ANError) {
                        runOnUiThread {
                            uploadProgressDialog.dismiss()
                        }

                        showToast(errorMessageFrom(anError))
                    }
                })
        } else {
            uploadProgressDialog.show(
                supportFragmentManager,
                UploadProgressDialog.TAG
            )

            val apiRequest =
                AndroidNetworking.upload(baseUrl + "reimbursements/v2/reimbursements")
                    .setPriority(Priority.HIGH)
                    .addMultipartFileList("invoiceFile", invoiceFiles)
                    .addMultipartFileList("prescriptionFile", prescriptionFiles)
                    .addMultipartFileList("merFile", merFiles)
                    .addMultipartFileList("labReport", labReportFiles)
                    .addMultipartParameter("procedureId", selectedCategory?.procedureId.toString())
                    .addMultipartParameter("amount", amount.toString())
                    .addMultipartParameter("date", selectedDate.toString())
                    .addMultipartParameter("appVersion", appVersionCode.toString())
                    .addHeaders("Authorization", authToken)
                    .doNotCacheResponse()
                    .setTag(this@ReimbursementCheckoutActivity)

            addRequestParams(apiRequest)

            apiRequest.build()
                .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache -> }
                .setUploadProgressListener { bytesUploaded, totalBytes ->
                    val percent = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
                    if (uploadProgressDialog.isVisible) {
                        uploadProgressDialog.setProgress(percent)
                    }
                }.getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        runOnUiThread {
                            uploadProgressDialog.dismiss()
                        }

                        if (response.has("message")) {
                            val message = response.getString("message")
                            if (message == "success" || message == "warn") {
                                showToast("Submitted")

                                val properties = JSONObject().apply {
                                    put("claimDate", selectedDate.toString())
                                    put("claimAmount", amount.toString())
                                    put("procedureId", selectedCategory?.procedureId)
                                }

                                CleverTapTracker.pushEventWithData(
                                    " OPD Reimbursement Claim Registered",
                                    properties
                                )

                                val intent = Intent(
                                    this@ReimbursementCheckoutActivity,
                                    BrivoViaActivityNew::class.java
                                )

                                intent.putExtra(
                                    "reimbursementId",
                                    response.getJSONObject("result").getInt("requestId")
                                )

                                startActivity(intent)
                                finish()
                            } else {
                                if (response.has("errorMessage")) {
                                    if (response.has("hospitalization") && response.getBoolean("hospitalization")) {
                                        showPrePostDialog(response.getString("errorMessage"))
                                    } else if (response.has("errorCode") && response["errorCode"] == "no-bank-details") {
                                        addBankDetailDialog =
                                            AddBankDetailDialog.newInstance(
                                                presenter.fulfillmentConfig!!
                                            )

                                        addBankDetailDialog!!.show(
                                            supportFragmentManager,
                                            "AddBankDetailDialog"
                                        )
                                    } else {
                                        showToast(response.getString("errorMessage"))
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(anError: ANError) {
                        runOnUiThread {
                            uploadProgressDialog.dismiss()
                        }

                        showToast(errorMessageFrom(anError))
                    }
                })
        }
    }

    fun showPrePostDialog(title: String) {
        PrePostLimitDialog.newInstance(title)
            .show(supportFragmentManager, "PrePost")
    }

    /**
     * Rebuilds every form row from the current state, then restores the saved scroll position so
     * the list does not jump to the top. selectedCategory and categories must both be set before
     * this runs. In the fromScreen flow, the first call comes from onPatientsLoaded, after
     * onSubCategoriesLoaded has filled both.
     */
    fun refreshUi() {
        recyclerState = binding.recycler.layoutManager?.onSaveInstanceState()

        binding.toolbar.label.text = categoryTitle
        Glide.with(binding.toolbar.badge)
            .load(categoryIcon)
            .into(binding.toolbar.badge)

        // One location row for each required address. The address stays null until a place has
        // been picked.
        val selectedLocations = java.util.ArrayList<SelectedLocationModel>()

        if (selectedCategory?.centerAddressRequired == 1) {
            val title = selectedCategory?.centerAddressTitle ?: ""
            val address = centerAddressDetails?.placeName

            selectedLocations.add(SelectedLocationModel(title, address))
        }

        if (selectedCategory?.serviceAddressRequired == 1) {
            val title = selectedCategory?.serviceAddressTitle ?: ""
            val address = serviceAddressDetails?.placeName

            selectedLocations.add(SelectedLocationModel(title, address))
        }

        adapter.addFormFields(
            selectedPatient.patientName,
            selectedCategory!!,
            selectedDate.toString(),
            prescriptionList,
            invoiceList,
            amount,
            prescriptionNotRequired,
            invoiceNotRequired,
            showPrescription,
            showInvoice,
            alreadyUploadedFiles,
            categories!!,
            healthWalletInfo,
            healthWalletSponsor,
            comments,
            merList,
            merRequired,
            labReportList,
            labReportRequired,
            selectedTimeType,
            admissionDate?.formatDate(),
            dischargeDate?.formatDate(),
            tentativeDateOfAdmission?.formatDate(),
            specialSponsor,
            selectedLocations,
            onlineConsultationSelection,
            onlineConsultations,
            selectedConsultation,
            selectedCategory!!.addressMandatory == 1
        )

        binding.recycler.layoutManager?.onRestoreInstanceState(recyclerState)

        // The toolbar submit is hidden in onCreate and first shown here, so a claim cannot be
        // submitted before the form has been built once.
        binding.submitButton.container.visibility = View.VISIBLE
    }
}
