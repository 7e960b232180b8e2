package com.melsania.reimbursement.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowMetricsCalculator
import app.diagnosis.TabPagerAdapter
import analytics.CleverTapTracker
import app.common.util.LoadingDialog
import app.common.util.makeStatusBarTransparent
import app.common.util.openWithToken
import com.melsania.helper.utils.showToast
import constants.AppAnimations
import constants.AppColors
import constants.LayoutIds
import app.binding2.PagerContentBinding
import factory.ClaimFormViewModelFactory
import fonts.FontIds
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.image3.DocumentViewer
import app.network3.ApiServiceFactory
import patient.PatientCallbacks
import network.ApiBaseUrls
import app.reimbursement.ReceiptCallback
import app.prefs.SessionManager
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.UploadProgressDialog
import app.upload.retry.showMultiPermissionDialog
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.ProgressDialogState
import com.melsania.helper.utils.PermissionUtil
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.viewmodels.IpdClaimReimbursementViewModel
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModel
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModelFactory
import kotlinx.coroutines.flow.collectLatest

/**
 * Two-tab claim flow: the first pager page submits the claim, and on success the pager moves to
 * the second page, where documents are added to that claim.
 */
class ClaimFormFillingActivity : FragmentActivity(),
    ReceiptCallback,
    DocTypeChooserListener,
    PdfCallback,
    ErrorListener,
    PatientCallbacks {

    private var TAG = ClaimFormFillingActivity::class.java.simpleName
    private lateinit var progressDialog: LoadingDialog
    lateinit var uploadProgressDialog: UploadProgressDialog
    lateinit var permissionUtil: PermissionUtil

    /**
     * Set only by onPatientSelected. It must be assigned before onError2 or the preview
     * result reads it, or the lateinit access throws.
     */
    private lateinit var type: String
    private lateinit var binding: PagerContentBinding
    private lateinit var claimFormViewModel: IpdClaimReimbursementViewModel
    private lateinit var uploadDocumentViewModel: UploadDocumentViewModel
    private var screenWidth = 0

    private lateinit var imageUtil: ImageUtil
    private lateinit var pdfUtil: PdfDownloader
    private lateinit var regularTypeface: Typeface
    private lateinit var semiboldTypeface: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_CLAIM_FORM_FILLING)
        makeStatusBarTransparent(this)

        CleverTapTracker.trackScreen("GMC Claim Reimbursement Screen", this)

        uploadProgressDialog = UploadProgressDialog()
        // Not cancelable, so an upload in progress cannot be dismissed by back or outside taps.
        uploadProgressDialog.isCancelable = false

        permissionUtil = PermissionUtil(this)

        // The claim id is -1 when the intent carries no "claim_id" extra, as when the activity was
        // not started via createIntent.
        val claimFormViewModelFactory = ClaimFormViewModelFactory(
            ApiServiceFactory.createDefaultService(this),
            intent.getIntExtra("claim_id", -1),
            SessionManager.getInstance(this).getUserId()
        )

        val uploadDocumentViewModelFactory = UploadDocumentViewModelFactory(
            ApiServiceFactory.createDefaultService(this),
            ApiBaseUrls.getBaseUrl(applicationContext),
            SessionManager.getInstance(this).getAuthToken()
        )

        claimFormViewModel = ViewModelProvider(this, claimFormViewModelFactory)[IpdClaimReimbursementViewModel::class.java]
        uploadDocumentViewModel = ViewModelProvider(this, uploadDocumentViewModelFactory)[UploadDocumentViewModel::class.java]

        // setupViews must run before the collectors start, because screenWidth is 0 until it is
        // measured there.
        setupViews()
        with(binding) {
            imageView.setOnClickListener { finish() }
            contentLayout.setOnClickListener {
                this@ClaimFormFillingActivity.openWithToken(this@ClaimFormFillingActivity)
            }
        }

        imageUtil = ImageUtil(TAG, this, this, "")
        pdfUtil = PdfDownloader(TAG, this, this)
        progressDialog = LoadingDialog(this)

        lifecycleScope.launchWhenStarted {
            claimFormViewModel.cartFlow.collectLatest { response ->
                when (response) {
                    is NetworkResult.Detailed -> {
                        progressDialog.dismiss()
                        response.message?.also { showToast(it) }
                    }

                    is NetworkResult.Empty -> {
                        progressDialog.show("Processing..")
                    }

                    is NetworkResult.Value -> {
                        progressDialog.dismiss()
                        // The id from the response replaces the intent's id, so later addDocument
                        // calls attach to this claim.
                        claimFormViewModel.claimId = response.data!!.claimId
                        // The indicator is screenWidth / 2 wide, so sliding it by the same amount
                        // puts it over the second tab. For example, a 1080 px window gives a 540
                        // px indicator moved 540 px.
                        slideIndicatorFor(screenWidth / 2, true)
                        setActiveTab(1)
                        binding.pager.setCurrentItem(1, true)
                    }

                    null -> progressDialog.dismiss()
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            uploadDocumentViewModel.progressFlow.collectLatest { progressBarState ->
                Log.d("mytag1", progressBarState.toString())
                if (progressBarState is ProgressDialogState.Value) {
                    uploadProgressDialog.show(supportFragmentManager, "Hello")
                } else if (progressBarState is ProgressDialogState.Detailed) {
                    progressBarState.message?.also { showToast(it) }
                    uploadProgressDialog.dismiss()
                } else if (progressBarState is ProgressDialogState.Progress2) {
                    // Progress that arrives before the dialog is attached and visible is dropped,
                    // not queued.
                    if (uploadProgressDialog.isAdded && uploadProgressDialog.isVisible) {
                        Log.d("mytag1", "uploadDialogResponse progress. ${progressBarState.progress}")
                        uploadProgressDialog.setProgress(progressBarState.progress)
                    }
                }
            }
        }
    }

    fun setupViews() {
        regularTypeface = ResourcesCompat.getFont(this, FontIds.REGULAR)!!
        semiboldTypeface = ResourcesCompat.getFont(this, FontIds.SEMIBOLD)!!

        screenWidth =
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds.width()
        binding.tabs.divider.layoutParams.width = screenWidth / 2

        binding.pager.adapter = TabPagerAdapter(this)
        // Swiping is disabled, so the second page is reachable only through a successful claim
        // response.
        binding.pager.isUserInputEnabled = false
    }

    /**
     * When animate is false, the indicator returns to 0 (the first tab) whatever distance is
     * passed. Either way the move takes 400 ms.
     */
    private fun slideIndicatorFor(distance: Int, animate: Boolean) {
        ObjectAnimator.ofFloat(
            binding.tabs.divider, "translationX",
            if (animate) distance.toFloat() else 0f
        ).apply {
            duration = 400
            start()
        }
    }

    /**
     * Both tabs are reset first and then one is highlighted. An index other than 0 or 1 leaves
     * both unselected.
     */
    private fun setActiveTab(index: Int) {
        with(binding.tabs) {
            headerLayout.background = ContextCompat.getDrawable(this@ClaimFormFillingActivity, AppColors.TAB_UNSELECTED)
            titleText.setTextColor(Color.parseColor("#767787"))
            primaryText.setTextColor(Color.parseColor("#767787"))
            primaryText.letterSpacing = 0.02f
            primaryText.typeface = regularTypeface

            bodyLayout.background = ContextCompat.getDrawable(this@ClaimFormFillingActivity, AppColors.TAB_UNSELECTED)
            subtitleText.setTextColor(Color.parseColor("#767787"))
            secondaryText.setTextColor(Color.parseColor("#767787"))
            secondaryText.letterSpacing = 0.02f
            secondaryText.typeface = regularTypeface
        }

        when (index) {
            0 -> binding.tabs.apply {
                headerLayout.background = ContextCompat.getDrawable(this@ClaimFormFillingActivity, AppColors.TAB_SELECTED)
                titleText.setTextColor(Color.parseColor("#714FFF"))
                primaryText.setTextColor(Color.parseColor("#3A2CA0"))
                primaryText.letterSpacing = 0.02f
                primaryText.typeface = semiboldTypeface
            }

            1 -> binding.tabs.apply {
                bodyLayout.background = ContextCompat.getDrawable(this@ClaimFormFillingActivity, AppColors.TAB_SELECTED)
                subtitleText.setTextColor(Color.parseColor("#714FFF"))
                secondaryText.setTextColor(Color.parseColor("#3A2CA0"))
                secondaryText.letterSpacing = 0.02f
                secondaryText.typeface = semiboldTypeface
            }
        }
    }

    override fun onPatientChosen(patient: Patient) {
        Log.d("mytag", patient.toString())
        CleverTapTracker.trackScreen("GMC Reimbursements Patient Selected", this)
        claimFormViewModel.selectedPatient.value = patient
    }

    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        when (doctype) {
            DocTypeChooserDialog.DocType.CAMERA -> startDocumentCapture(DocTypeChooserDialog.DocType.CAMERA)
            DocTypeChooserDialog.DocType.GALLERY -> startDocumentCapture(DocTypeChooserDialog.DocType.GALLERY)
            DocTypeChooserDialog.DocType.PDF -> startDocumentCapture(DocTypeChooserDialog.DocType.PDF)
            DocTypeChooserDialog.DocType.HEALTH_LOCKER -> startDocumentCapture(DocTypeChooserDialog.DocType.HEALTH_LOCKER)

        }
    }

    /**
     * A path and an error message are handled independently, so one call can both add a document
     * and show a toast.
     */
    override fun onError2(path: String?, errorMessage: String?) {
        Log.d(TAG, "path:$path errorMessage:$errorMessage")
        progressDialog.dismiss()
        path?.also {
            uploadDocumentViewModel.addDocument(it,
                type,
                claimFormViewModel.claimId)
        }
        errorMessage?.also { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    fun startDocumentCapture(doctype: DocTypeChooserDialog.DocType) {
        // The whole capture step sits inside this check, so below API 23 neither a picker nor a
        // permission request is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera and storage permission are both required for every source, including PDF and
            // health locker.
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                when (doctype) {
                    DocTypeChooserDialog.DocType.CAMERA -> imageUtil.openCamera()
                    DocTypeChooserDialog.DocType.GALLERY -> imageUtil.openGallery()
                    DocTypeChooserDialog.DocType.PDF -> pdfUtil.openPicker()
                    DocTypeChooserDialog.DocType.HEALTH_LOCKER -> imageUtil.openHealthLocker(this)
                }
            } else {
                requestStoragePermissions()
            }
        }
    }

    /**
     * Camera is always requested. The storage permission depends on API level: up to 29 asks for
     * WRITE_EXTERNAL_STORAGE, 30–32 asks for READ_EXTERNAL_STORAGE, and 33+ asks for
     * READ_MEDIA_IMAGES.
     */
    fun requestStoragePermissions() {
        when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
            }

            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
            }

            else -> {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    )
                )
            }
        }
    }

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity reaches STARTED. When every permission is granted, the user picks the source
     * again from the chooser rather than the earlier capture resuming.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            Log.d(TAG, result.toString())
            // An empty result map counts as all granted, because any() is false on no entries, so
            // the chooser is shown.
            if (result.entries.any { !it.value }) {
                showMultiPermissionDialog()
            } else {
                // Show dialog to choose document type
                DocTypeChooserDialog(this).show(supportFragmentManager, DocTypeChooserDialog.TAG)
            }
        }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The preview result comes back through onActivityResult under request code 1004.
     */
    override fun onError3(path: String) {
        Log.d(TAG, "path:$path")
        progressDialog.dismiss()
        startActivityForResult(
            FullImageViewActivity.createIntent(this, path),
            1004
        )
        overridePendingTransition(AppAnimations.ENTER, AppAnimations.EXIT)
    }

    override fun onFilesReady(list: ArrayList<String>) {
        PathUtils.requirePath(this, list)
    }

    @SuppressLint("NewApi")
    override fun onPatientSelected(type: String) {
        // Kept for every later addDocument call until the next upload request.
        this.type = type;
        requestStoragePermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult() called")
        // Non-OK results, including a cancelled preview, are only logged, and any progress dialog
        // shown earlier stays as it is.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // camera capture
                1001 -> {
                    // This dialog is dismissed later by onError2 or onError3, not here.
                    progressDialog.show("Processing...")
                    imageUtil.processCameraFile()
                }

                // gallery pick
                1002 -> {
                    progressDialog.show("Processing...")
                    Log.d("mytag2", "Progress bar show called")
                    imageUtil.handleGalleryResult(data?.data)
                }

                // pdf pick
                1003 -> data?.data?.also { uri ->
                    pdfUtil.saveUriToFile(uri)
                }

                // full screen image preview
                1004 -> {
                    // A document is added only when the preview returns the approved flag as true
                    // together with a non-null image path.
                    val doUpload = data?.getBooleanExtra("uploadApproved", false)
                    val imagePath = data?.getStringExtra("imagePath")
                    if (doUpload!! && imagePath != null) {
                        Log.d(TAG, "imagePath:$imagePath")
                        uploadDocumentViewModel.addDocument(
                            imagePath,
                            type,
                            claimFormViewModel.claimId
                        )
                    }
                }

                // health locker document
                4545 -> {
                    if (data != null) {
                        // Both extras must be present, and the type string must exactly match a
                        // FileType constant name, because valueOf throws IllegalArgumentException
                        // otherwise.
                        val path = data.getStringExtra("health_locker_file_path")!!
                        // This local `type` is the health-locker file type. It hides the `type`
                        // property, so the upload type recorded by onPatientSelected is left as it
                        // was.
                        val type = DocTypeChooserDialog.FileType.valueOf(
                            data.getStringExtra("health_locker_file_type")!!
                        )
                        // Images go through the same full-screen preview as camera captures, and
                        // are uploaded only if approved there. PDFs are only opened for viewing
                        // here.
                        if (type == DocTypeChooserDialog.FileType.IMAGE) {
                            onError3(path)
                        } else if (type == DocTypeChooserDialog.FileType.PDF) {
                            DocumentViewer.openPdf(this, path)
                        }
                        Log.d(TAG, "path:$path, type:$type")
                    }
                }

                else -> Log.d(TAG, "Unknown request code.")
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }
    }

    companion object {
        /**
         * The id is read back in onCreate under the same "claim_id" key.
         */
        fun createIntent(context: Context, claimId: Int): Intent {
            val intent = Intent(context, ClaimFormFillingActivity::class.java)
            intent.putExtra("claim_id", claimId)
            return intent
        }
    }
}
