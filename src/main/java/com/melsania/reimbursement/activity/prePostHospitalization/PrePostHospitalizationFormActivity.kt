package com.melsania.reimbursement.activity.prePostHospitalization

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.network.ProgressDialogState
import com.melsania.helper.utils.PermissionUtil
import com.melsania.reimbursement.activity.FullImageViewActivity
import com.melsania.reimbursement.fragment.prePostHospitalization.PrePostParamountParamountViewModelFactory
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.viewmodels.LandeLioReimbursementViewModel
import com.melsania.reimbursement.viewmodels.LandeLioReimbursementViewModelFactory
import com.melsania.reimbursement.viewmodels.PrePostParamountViewModel
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModel
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModelFactory
import app.reimbursement.adapters.ReimbursementPagerAdapter
import app.common.util.LoadingDialog
import app.common.util.makeStatusBarTransparent
import app.common.util.openWithToken
import com.melsania.helper.utils.showToast
import network.ApiBaseUrls
import app.binding2.TabPagerBinding
import kotlinx.coroutines.flow.collectLatest
import androidx.window.layout.WindowMetricsCalculator
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.image3.DocumentViewer
import app.network3.ApiServiceFactory
import patient.PatientCallbacks
import app.reimbursement.ReceiptCallback
import resources.AnimationIds
import resources.Drawables
import app.prefs.SessionManagerImpl
import theme.FontIds
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserDialog.DocType
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.UploadProgressDialog
import app.upload.retry.showStoragePermissionDialog

class PrePostHospitalizationFormActivity : AppCompatActivity(), ReceiptCallback, DocTypeChooserListener,
    PdfCallback, ErrorListener, PatientCallbacks {

    lateinit var gmcServiceFlow: String
    private lateinit var type: String
    private lateinit var imageUtil: ImageUtil
    private lateinit var progressDialog: LoadingDialog
    private lateinit var pdfUtil: PdfDownloader
    lateinit var permissionUtil: PermissionUtil
    private lateinit var uploadDocumentViewModel: UploadDocumentViewModel
    lateinit var uploadProgressDialog: UploadProgressDialog

    private var screenWidth = 0
    private lateinit var regularTypeface: Typeface
    private lateinit var semiboldTypeface: Typeface
    private var tag = PrePostHospitalizationFormActivity::class.java.simpleName
    private var claimId = -1

    /**
     * The launcher is registered as a property initializer because registerForActivityResult must
     * be called before the activity is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        Log.d(tag, permissions.toString())
        // Denying any single entry sends the user to the storage permission dialog. An empty
        // result map leaves the flag false, so the chooser is shown.
        var hasPermissionDenied = false
        for (entry in permissions) {
            val perm = entry.key
            val granted = entry.value
            if (!granted) {
                hasPermissionDenied = true
            }
        }
        if (!hasPermissionDenied) {
            val bottomSheet = DocTypeChooserDialog(this)
            bottomSheet.show(supportFragmentManager, DocTypeChooserDialog.TAG)
        } else {
            this.showStoragePermissionDialog()
        }
    }

    lateinit var landeLioViewModel: LandeLioReimbursementViewModel
    lateinit var prePostParamountViewModel: PrePostParamountViewModel
    lateinit var binding: TabPagerBinding

    fun setupUi() {
        regularTypeface = ResourcesCompat.getFont(this, FontIds.REGULAR)!!
        semiboldTypeface = ResourcesCompat.getFont(this, FontIds.SEMIBOLD)!!
        // This width drives the indicator geometry. On a 1080 px wide screen the indicator is 540
        // px wide and slides 540 px to sit over the second tab.
        screenWidth = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds.width()
        // Indicator width = 50% of screen
        binding.tabLayout.divider.layoutParams.width = screenWidth / 2
        // Setup ViewPager2
        binding.pager.adapter = ReimbursementPagerAdapter(this, gmcServiceFlow)
        // Swiping is disabled, so the pager only moves to page 1 through setCurrentItem in the
        // submission observers once a submission succeeds.
        binding.pager.isUserInputEnabled = false
        progressDialog.dismiss()
    }

    /**
     * When selected is false the indicator returns to translationX 0, the first tab, over 400 ms.
     */
    private fun animateIndicator(toX: Int, selected: Boolean) {
        val animator =
            ObjectAnimator.ofFloat(binding.tabLayout.divider, "translationX", if (selected) toX.toFloat() else 0F)
        animator.duration = 400
        animator.start()
    }

    /**
     * Both tabs are reset first, so exactly one ends up highlighted. A position other than 0 or 1
     * leaves both unselected.
     */
    private fun selectTab(position: Int) {
        // Reset both tabs
        binding.tabLayout.headerLayout.background =
            ContextCompat.getDrawable(this, Drawables.tab_unselected)
        binding.tabLayout.titleText.setTextColor(Color.parseColor("#767787"))
        binding.tabLayout.primaryText.setTextColor(Color.parseColor("#767787"))
        binding.tabLayout.primaryText.letterSpacing = 0.02f
        binding.tabLayout.primaryText.typeface = regularTypeface

        binding.tabLayout.bodyLayout.background =
            ContextCompat.getDrawable(this, Drawables.tab_unselected)
        binding.tabLayout.subtitleText.setTextColor(Color.parseColor("#767787"))
        binding.tabLayout.secondaryText.setTextColor(Color.parseColor("#767787"))
        binding.tabLayout.secondaryText.letterSpacing = 0.02f
        binding.tabLayout.secondaryText.typeface = regularTypeface

        // Highlight selected tab
        when (position) {
            0 -> {
                binding.tabLayout.headerLayout.background =
                    ContextCompat.getDrawable(this, Drawables.tab_selected)
                binding.tabLayout.titleText.setTextColor(Color.parseColor("#714FFF"))
                binding.tabLayout.primaryText.setTextColor(Color.parseColor("#3A2CA0"))
                binding.tabLayout.primaryText.letterSpacing = 0.02f
                binding.tabLayout.primaryText.typeface = semiboldTypeface
            }

            1 -> {
                binding.tabLayout.bodyLayout.background =
                    ContextCompat.getDrawable(this, Drawables.tab_selected)
                binding.tabLayout.subtitleText.setTextColor(Color.parseColor("#714FFF"))
                binding.tabLayout.secondaryText.setTextColor(Color.parseColor("#3A2CA0"))
                binding.tabLayout.secondaryText.letterSpacing = 0.02f
                binding.tabLayout.secondaryText.typeface = semiboldTypeface
            }
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read in onCreate. gmcServiceFlow must be present
         * because onCreate dereferences it with !!.
         */
        fun newIntent(context: Context, claimId: Int, gmcServiceFlow: String): Intent {
            return Intent(context, PrePostHospitalizationFormActivity::class.java).apply {
                putExtra("claimId", claimId)
                putExtra("gmcServiceFlow", gmcServiceFlow)
            }
        }
    }

    /**
     * The type stored here is the document type for every later addDocument call. It is lateinit,
     * so it must be set before any file result arrives.
     */
    override fun onPatientSelected(type: String) {
        this.type = type
        requestStoragePermissions()
    }

    override fun onPatientChosen(patient: Patient) {
        prePostParamountViewModel.selectedPatient.value = patient
        prePostParamountViewModel.gmcUserId = patient.gmcUserId
        prePostParamountViewModel.policyId = patient.policyId
    }

    override fun onDocTypeSelected(doctype: DocType) {
        when (doctype) {
            DocType.CAMERA -> {
                openDocType(DocType.CAMERA)
            }

            DocType.GALLERY -> {
                openDocType(DocType.GALLERY)
            }

            DocType.PDF -> {
                openDocType(DocType.PDF)
            }

            DocType.HEALTH_LOCKER -> {
                openDocType(DocType.HEALTH_LOCKER)
            }
        }
    }

    /**
     * Runtime permissions exist from API 23, and this method opens nothing on lower levels.
     */
    fun openDocType(doctype: DocType) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Storage and camera permission are both required for every source, including gallery
            // and PDF. After a grant the launcher reopens the chooser, so the user picks the
            // source again.
            if (permissionUtil.hasStoragePermission() && permissionUtil.hasCameraPermission()) {
                when (doctype) {
                    DocType.CAMERA -> {
                        imageUtil.openCamera()
                    }

                    DocType.GALLERY -> {
                        imageUtil.openGallery()
                    }

                    DocType.PDF -> {
                        pdfUtil.openPicker()
                    }

                    DocType.HEALTH_LOCKER -> {
                        imageUtil.openHealthLocker(this)
                    }
                }
            } else {
                requestStoragePermissions()
            }
        }
    }

    fun requestStoragePermissions() {
        // Each API level gets a different storage permission: up to 29 WRITE_EXTERNAL_STORAGE, 30
        // to 32 READ_EXTERNAL_STORAGE, and 33 and above READ_MEDIA_IMAGES. CAMERA is always
        // requested with it.
        if (Build.VERSION.SDK_INT <= 29) {
            permissionLauncher.launch(
                listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).toTypedArray()
            )
        } else if (Build.VERSION.SDK_INT < 33) {
            permissionLauncher.launch(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).toTypedArray()
            )
        } else {
            permissionLauncher.launch(
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                ).toTypedArray()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(tag, "onActivityResult() called")
        // Non-OK results are only logged. The processing dialog is shown only inside this branch,
        // so a cancelled pick leaves nothing to dismiss.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // The callbacks onError2 and onError3 dismiss this dialog.
                    progressDialog.show("Processing...")
                    imageUtil.processCameraFile()
                }

                1002 -> {
                    progressDialog.show("Processing...")
                    Log.d("mytag2", "Progress bar show called")
                    imageUtil.handleGalleryResult(data?.data)
                }

                1003 -> {
                    data?.data?.let { uri ->
                        pdfUtil.saveUriToFile(uri)
                    }
                }

                // This code is the result of the image preview started in onError3. The upload
                // runs only when the preview returns uploadApproved together with a path.
                1004 -> {
                    val uploadApproved = data?.getBooleanExtra("uploadApproved", false)
                    val imagePath = data?.getStringExtra("imagePath")
                    if (uploadApproved!! && imagePath != null) {
                        Log.d(tag, "imagePath:$imagePath")
                        uploadDocumentViewModel.addDocument(imagePath, type, landeLioViewModel.claimId)
                    }
                }

                4545 -> {
                    if (data != null) {
                        val path: String = data.getStringExtra("health_locker_file_path")!!
                        val strFileType: String = data.getStringExtra("health_locker_file_type")!!
                        // valueOf throws IllegalArgumentException when the string is not a
                        // FileType name. Other FileType values match neither branch and are only
                        // logged.
                        val type = DocTypeChooserDialog.FileType.valueOf(strFileType)
                        if (type == DocTypeChooserDialog.FileType.IMAGE) {
                            // A health locker image goes through the same preview and approval
                            // step as camera and gallery images, while a PDF is opened with
                            // DocumentViewer.openPdf.
                            onError3(path)
                        } else if (type == DocTypeChooserDialog.FileType.PDF) {
                            DocumentViewer.openPdf(this, path)
                        }
                        Log.d(tag, "path:$path, type:$type")
                    }
                }

                else -> {
                    Log.d(tag, "Unknown request code.")
                }
            }
        } else {
            Log.e(tag, String.format("Unexpected Result code %s", resultCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(this)
        // claimId stays -1 when the extra is absent.
        claimId = intent.getIntExtra("claimId", -1)
        gmcServiceFlow = intent.getStringExtra("gmcServiceFlow")!!
        imageUtil = ImageUtil(tag, this, this, "")
        pdfUtil = PdfDownloader(tag, this, this)
        uploadProgressDialog = UploadProgressDialog()
        // The upload dialog cannot be dismissed by the user. It closes only when a Detailed
        // progress state arrives.
        uploadProgressDialog.isCancelable = false
        permissionUtil = PermissionUtil(this)
        var service = ApiServiceFactory.createDefaultService(this)
        var baseUrl = ApiBaseUrls.getBaseUrl(applicationContext)
        val authToken = SessionManagerImpl.getInstance(this).authToken
        val viewModelFactory = UploadDocumentViewModelFactory(service, baseUrl, authToken)
        service = ApiServiceFactory.createDefaultService(this)
        val claimViewModelFactory = LandeLioReimbursementViewModelFactory(service, claimId, gmcServiceFlow)
        uploadDocumentViewModel = ViewModelProvider(this, viewModelFactory)[UploadDocumentViewModel::class.java]
        landeLioViewModel = ViewModelProvider(this, claimViewModelFactory)[LandeLioReimbursementViewModel::class.java]
        // The user search runs only for flows other than "paramount".
        if (gmcServiceFlow != "paramount") {
            landeLioViewModel.searchPrePostUsers()
        }
        service = ApiServiceFactory.createDefaultService(this)
        var userId = SessionManagerImpl.getInstance(this).userId
        var paramountViewModelFactory = PrePostParamountParamountViewModelFactory(service, userId.toInt(), claimId)
        prePostParamountViewModel = ViewModelProvider(this, paramountViewModelFactory)[PrePostParamountViewModel::class.java]
        binding.image.setOnClickListener({ view -> this@PrePostHospitalizationFormActivity.finish() })
        binding.tabRow.setOnClickListener({ view ->
            this@PrePostHospitalizationFormActivity.openWithToken(this@PrePostHospitalizationFormActivity)
        })
        progressDialog = LoadingDialog(this)
        // progressDialog must be created before this call because setupUi dismisses it, and a
        // lateinit read before assignment throws.
        setupUi()
        /*Code to observe claim submission state*/
        lifecycleScope.launchWhenResumed {
            // Empty shows the processing dialog, Detailed shows the error message, and Blank is
            // ignored. collectLatest cancels handling of an older state when a newer one arrives.
            landeLioViewModel.submitClaimState.collectLatest { it ->
                if (it is NetworkResultNew.Value) {
                    progressDialog.dismiss()
                    // The claim id returned on success replaces the one from the intent, so
                    // documents uploaded afterwards are attached to the submitted claim.
                    landeLioViewModel.claimId = it.data!!.claimId
                    animateIndicator(screenWidth / 2, true)
                    selectTab(1)
                    binding.pager.setCurrentItem(1, true)
                } else if (it is NetworkResultNew.Empty) {
                    progressDialog.show("Processing..")
                } else if (it is NetworkResultNew.Detailed) {
                    progressDialog.dismiss()
                    Toast.makeText(this@PrePostHospitalizationFormActivity, it.message.toString(), Toast.LENGTH_SHORT).show()
                } else if (it is NetworkResultNew.Blank) {
                }
            }
        }
        /*Code to observe paramount submission state*/
        lifecycleScope.launchWhenStarted {
            // This observer also writes the returned claim id into landeLioViewModel, because
            // every upload reads its claim id from that view model and never from this one.
            prePostParamountViewModel.submitClaimState.collectLatest({ it ->
                if (it is NetworkResultNew.Value) {
                    progressDialog.dismiss()
                    landeLioViewModel.claimId = it.data!!.claimId
                    animateIndicator(screenWidth / 2, true)
                    selectTab(1)
                    binding.pager.setCurrentItem(1, true)
                } else if (it is NetworkResultNew.Empty) {
                    progressDialog.show("Processing..")
                } else if (it is NetworkResultNew.Detailed) {
                    progressDialog.dismiss()
                    Toast.makeText(this@PrePostHospitalizationFormActivity, it.message.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        }
        /*Code to observe document upload progress*/
        lifecycleScope.launchWhenStarted {
            uploadDocumentViewModel.progressFlow.collectLatest { it ->
                Log.d("mytag1", it.toString())
                // Value opens the upload dialog and Detailed closes it, showing a toast first when
                // a message is present.
                if (it is ProgressDialogState.Value) {
                    uploadProgressDialog.show(supportFragmentManager, "Hello")
                } else if (it is ProgressDialogState.Detailed) {
                    it.message?.let { message ->
                        this@PrePostHospitalizationFormActivity.showToast(message)
                    }
                    uploadProgressDialog.dismiss()
                } else if (it is ProgressDialogState.Progress2) {
                    // Progress updates that arrive before the dialog is attached or after it is
                    // dismissed are dropped rather than applied to a detached fragment.
                    if (uploadProgressDialog.isVisible && uploadProgressDialog.isAdded) {
                        Log.d("mytag1", "uploadDialogResponse progress. ${it.progress}")
                        uploadProgressDialog.setProgress(it.progress)
                    }
                }
            }
        }
    }

    override fun onFilesReady(filePaths: ArrayList<String>) {
        PathUtils.requirePath(this, filePaths)
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A path and an error message are handled independently, so both an upload and a toast can
     * result from one call.
     */
    override fun onError2(path: String?, errorMessage: String?) {
        Log.d(tag, "path:$path errorMessage:$errorMessage")
        progressDialog.dismiss()
        if (path != null) {
            uploadDocumentViewModel.addDocument(path, type, landeLioViewModel.claimId)
        }
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError3(path: String) {
        Log.d(tag, "path:$path")
        progressDialog.dismiss()
        val intent: Intent = FullImageViewActivity.createIntent(this, path)
        startActivityForResult(intent, 1004)
        overridePendingTransition(AnimationIds.ENTER, AnimationIds.EXIT)
    }
}
