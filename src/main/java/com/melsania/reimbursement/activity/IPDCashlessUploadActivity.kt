package com.melsania.reimbursement.activity

import app.diagnosis.DocumentActionListener
import app.diagnosis.RequiredDocumentsController
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.ProgressDialogState
import com.melsania.helper.utils.PermissionUtil
import com.melsania.reimbursement.R
import com.melsania.reimbursement.model.OrderedClaimDocument
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModel
import com.melsania.reimbursement.viewmodels.UploadDocumentViewModelFactory
import app.binding2.SwipeListBinding
import reimbursement.dialogs.DocumentPreviewDialog
import reimbursement.dialogs.ImportantInformationDialog
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import fileutils.openPdf
import kotlinx.coroutines.flow.collectLatest
import app.network3.ApiServiceFactory
import network.ApiBaseUrls
import app.prefs.SessionManagerImpl
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.UploadProgressDialog
import app.upload.retry.setTransparentStatusBar
import app.upload.retry.showStoragePermissionDialog
import app.common.util.LoadingDialog
import app.common.util.showToast

/**
 * Lists the required documents for one claim. Lets the user add files from the camera, gallery, a
 * PDF or the health locker, uploads them through UploadDocumentViewModel, and submits the claim.
 */
class IPDCashlessUploadActivity : AppCompatActivity(),DocumentActionListener,PdfCallback,ErrorListener,DocTypeChooserListener {
    var claimId = -1
        private set
    lateinit var uploadProgressDialog: UploadProgressDialog
    private lateinit var adapter: RequiredDocumentsController
    private lateinit var imageUtil:ImageUtil
    private lateinit var pdfUtil:PdfDownloader
    private lateinit var type: String
    lateinit var uploadDocumentViewModel: UploadDocumentViewModel
    lateinit var binding:SwipeListBinding
    private lateinit var progressDialog: LoadingDialog
    val TAG = IPDCashlessUploadActivity::class.java.simpleName
    lateinit var permissionUtil: PermissionUtil

    companion object IntentFactory{
        fun createIntent(context: Context,claimId:Int):Intent{
            val intent = Intent(context,IPDCashlessUploadActivity::class.java)
            intent.putExtra("claim_id",claimId)
            return intent
        }
    }

    /**
     * The chooser opens only when every permission requested in onFileChosen is granted; any
     * denial shows the storage permission dialog instead.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){permissionGranted->
        Log.d(TAG,permissionGranted.toString())
        // True only if no requested permission was denied. An empty result map also counts as
        // fully granted.
        if(permissionGranted.none { !it.value }){
            DocTypeChooserDialog(this).show(supportFragmentManager,DocTypeChooserDialog.TAG)
        }
        else{
            this.showStoragePermissionDialog()
        }
    }

    override fun onError2(path: String?, errorMessage: String?) {
        Log.d(TAG,"path:$path errorMessage:$errorMessage")
        progressDialog.dismiss()
        path?.also {
            // Uses the document type stored in onFileChosen. Because type is lateinit, a file
            // callback that arrives before any type was chosen throws.
            uploadDocumentViewModel.addDocument(it,type,claimId)
        }
        errorMessage?.also {
            Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }

    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        when(doctype){
            DocTypeChooserDialog.DocType.CAMERA -> {
                pickDocument(DocTypeChooserDialog.DocType.CAMERA)
            }
            DocTypeChooserDialog.DocType.GALLERY->{
                pickDocument(DocTypeChooserDialog.DocType.GALLERY)
            }
            DocTypeChooserDialog.DocType.PDF->{
                pickDocument(DocTypeChooserDialog.DocType.PDF)
            }
            DocTypeChooserDialog.DocType.HEALTH_LOCKER ->{
                pickDocument(DocTypeChooserDialog.DocType.HEALTH_LOCKER)
            }
        }
    }

    fun pickDocument(doctype: DocTypeChooserDialog.DocType){
        // Runtime permissions exist from API 23 (M). A picker opens only when both storage and
        // camera permission are held; otherwise the permissions are requested and the user has to
        // choose a source again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(!(permissionUtil.hasStoragePermission() && permissionUtil.hasCameraPermission())){
                permissionUtil.requestPermissions()
            }
            else{
                when(doctype){
                    DocTypeChooserDialog.DocType.CAMERA -> {
                        imageUtil.openCamera()
                    }
                    DocTypeChooserDialog.DocType.GALLERY->{
                        imageUtil.openGallery()
                    }
                    DocTypeChooserDialog.DocType.PDF->{
                        pdfUtil.openPicker()
                    }
                    DocTypeChooserDialog.DocType.HEALTH_LOCKER ->{
                        imageUtil.openHealthLocker(this)
                    }
                }
            }
        }
    }

    override fun onError3(path: String) {
        Log.d(TAG,"path:$path")
        progressDialog.dismiss()
        // This request code must stay 1004 to match the preview branch in onActivityResult, which
        // reads uploadApproved and imagePath.
        startActivityForResult(FullImageViewActivity.createIntent(this,path), 1004)
        overridePendingTransition(R.anim.zoom_in, R.anim.no_animation)
    }

    /**
     * Requires requiredDocumentsState to already hold a Value with data, otherwise the !! throws.
     * The state collector in onCreate calls this only after a Value arrives.
     */
    override fun onAddDocumentClicked() {
        ImportantInformationDialog.newInstance(
            insureClaimFormLink = uploadDocumentViewModel.requiredDocumentsState.value.data!!.claimFormLink,
            claimDocumentInstructions = ArrayList(uploadDocumentViewModel.requiredDocumentsState.value.data!!.claimUploadInstructions),
            claimId = claimId,
        ).show(supportFragmentManager, "ImportantInformationDialog")
    }

    override fun onDocumentNamed(index: Int, documentType: String) {
        uploadDocumentViewModel.removeFile(index,claimId)
    }

    override fun onFileChosen(type: String) {
        // The type is stored here so the later addDocument call can tag the file. Both permissions
        // are requested on every choice.
        this.type = type
        val permissionList = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
        permissionLauncher.launch(permissionList.toTypedArray())
    }

    override fun onDocumentUploaded(fileInfo: OrderedClaimDocument) {
        val documentsDetailsFragment = DocumentPreviewDialog.newInstance(fileInfo)
        documentsDetailsFragment.show(supportFragmentManager, "DocumentsDetailsFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult() called")
        // A cancelled or failed pick is only logged. No progress dialog has been shown for it yet,
        // so there is nothing to dismiss.
        if (resultCode == RESULT_OK) {
                when (requestCode) {
                    // camera capture
                    1001 -> {
                        // This loading dialog is dismissed by onFileProcessed or onImageProcessed
                        // once ImageUtil reports back.
                        progressDialog.show("Processing...")
                        imageUtil.processCameraFile()
                    }
                    // gallery pick
                    1002 -> {
                        progressDialog.show("Processing...")
                        Log.d("mytag2", "Progress bar show called")
                        imageUtil.handleGalleryResult(data?.data)
                    }
                    // PDF pick
                    1003 -> {
                        data?.data?.also {
                            pdfUtil.saveUriToFile(it)
                        }
                    }

                    // image preview confirmed or rejected
                    1004 -> {
                        val uploadApproved = data?.getBooleanExtra("uploadApproved", false)
                        val imagePath = data?.getStringExtra("imagePath")
                        if (uploadApproved!! && imagePath!=null) {
                            Log.d(TAG, "imagePath:$imagePath")
                            uploadDocumentViewModel.addDocument(imagePath,type,claimId)
                        }
                    }

                    // file picked from the health locker
                    4545 ->{
                        data?.also {
                            val path = it.getStringExtra("health_locker_file_path")!!
                            val type = it.getStringExtra("health_locker_file_type")!!
                            // The result must carry both extras, and the type string must be the
                            // exact name of a FileType constant; otherwise the !! or valueOf
                            // throws.
                            val fileType = DocTypeChooserDialog.FileType.valueOf(type)
                            // An image goes through the same preview as camera and gallery images
                            // (request 1004), so it is added only after the user approves it.
                            if(fileType == DocTypeChooserDialog.FileType.IMAGE){
                                onError3(path)
                            }
                            else if(fileType == DocTypeChooserDialog.FileType.PDF){
                                openPdf(path)
                            }
                            Log.d(TAG,"path:$path, type:$fileType")
                        }
                    }

                    else -> {
                        Log.d(TAG, "Unknown request code.")
                    }
                }

        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ipdcashless_upload)
        setTransparentStatusBar(this)
        claimId = intent.getIntExtra("claim_id",21091)
        imageUtil = ImageUtil(TAG!!,this,this,"")
        pdfUtil = PdfDownloader(TAG!!,this,this)
        permissionUtil = PermissionUtil(this)

        binding.image.setOnClickListener { finish() }
        // consumes clicks on the header
        binding.headerLayout.setOnClickListener { }
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once. Reload results reach the list through
            // requiredDocumentsState, not the refresh indicator.
            binding.refreshLayout.isRefreshing = false
            uploadDocumentViewModel.getClaimDocuments(claimId)
        }

        adapter = RequiredDocumentsController(this)
        binding.recyclerView.adapter = adapter

        progressDialog = LoadingDialog(this)

        val apiService = ApiServiceFactory.createDefaultService(this)
        val factory = UploadDocumentViewModelFactory(apiService, ApiBaseUrls.getBaseUrl(applicationContext),SessionManagerImpl.getInstance(this).authToken)
        uploadDocumentViewModel = ViewModelProvider(this, factory)[UploadDocumentViewModel::class.java]
        // The ViewModel survives recreation, but onCreate runs again, so the documents are fetched
        // again after every configuration change.
        uploadDocumentViewModel.getClaimDocuments(claimId)

        uploadProgressDialog = UploadProgressDialog()
        // Not cancelable, so the user cannot close the progress dialog while an upload is still
        // running.
        uploadProgressDialog.isCancelable = false

        // launchWhenStarted suspends collection while the activity is stopped. collectLatest
        // cancels handling of an older state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            uploadDocumentViewModel.requiredDocumentsState.collectLatest{
                when(it){
                    is NetworkResult.Empty -> {
                        Log.d(TAG,"upload document:loading")
                    }
                    is NetworkResult.Value -> {
                        Log.d(TAG,"upload document:success")
                        adapter.buildDocumentModels(it.data!!.orderedClaimDocuments.toMutableList(),uploadDocumentViewModel.nextUploadIndex,uploadDocumentViewModel.missingRequiredIndex)

                        // isEnabled is a one-shot flag. It opens the information dialog after one
                        // load and is then cleared, so later refreshes don't reopen it.
                        if(uploadDocumentViewModel.enabled){
                            onAddDocumentClicked()
                            uploadDocumentViewModel.enabled = false
                        }
                    }
                    is NetworkResult.Detailed -> {
                        Log.d(TAG,"upload document:error "+it.message)
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            uploadDocumentViewModel.allRequiredUploaded.collectLatest{submitButtonState->
                Log.d("mytag","submitButtonState: $submitButtonState")
                if(submitButtonState){
                    binding.shadowView.visibility = View.VISIBLE
                }else if(!submitButtonState){
                    binding.shadowView.visibility = View.GONE
                }
            }

        }

        binding.footerLayout.setOnClickListener {
            uploadDocumentViewModel.submitClaim(claimId)
        }

        lifecycleScope.launchWhenStarted {
            uploadDocumentViewModel.checkoutFlow.collectLatest{networkResult->
                Log.d("mytag1","networkResult:$networkResult")
                // Finishing after navigation keeps the submitted claim's upload screen off the
                // back stack.
                if (networkResult is NetworkResult.Value){
                    progressDialog.dismiss()
                    val intent = ClaimStatusActivityNew.createIntent(this@IPDCashlessUploadActivity,claimId,true)
                    startActivity(intent)
                    finish()
                }else if(networkResult is NetworkResult.Empty){
                    progressDialog.show("Processing..")
                }else if(networkResult is NetworkResult.Detailed){
                    progressDialog.dismiss()
                    networkResult.message?.also {
                        Toast.makeText(this@IPDCashlessUploadActivity, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            uploadDocumentViewModel.progressFlow.collectLatest{uploadDialogResponse->
                Log.d("mytag1",uploadDialogResponse.toString())
                if(uploadDialogResponse is ProgressDialogState.Value){
                    // The same dialog instance is reused for every upload, so it is dismissed when
                    // an upload ends.
                    uploadProgressDialog.show(supportFragmentManager, "Hello")
                }
                else if(uploadDialogResponse is ProgressDialogState.Detailed){
                    uploadDialogResponse.message?.also {
                        this@IPDCashlessUploadActivity.showToast(it)
                    }
                    uploadProgressDialog.dismiss()
                }
                else if(uploadDialogResponse is ProgressDialogState.Progress2){
                    // Progress values that arrive before the dialog is added and visible are
                    // dropped, not queued.
                    if(uploadProgressDialog.isVisible && uploadProgressDialog.isAdded){
                        Log.d("mytag1","uploadDialogResponse progress. ${uploadDialogResponse.progress}")
                        uploadProgressDialog.setProgress(uploadDialogResponse.progress)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for PermissionUtil's own request code are handled here. Requests made
        // through permissionLauncher are delivered to its callback instead.
        if(requestCode == permissionUtil.requestCode){
            if(grantResults.isNotEmpty()){
                if(!((permissionUtil.hasStoragePermission() and permissionUtil.hasCameraPermission()) || (permissionUtil.hasStoragePermission() && permissionUtil.hasCameraPermission()))){
                    // The storage permission dialog is shown only above API 29. At or below that
                    // level, a denial is silently ignored here.
                    if(Build.VERSION.SDK_INT > 29){
                        this.showStoragePermissionDialog()
                    }
                }
            }
        }
    }

    override fun onFilesReady(list: ArrayList<String>) {
        PathUtils.requirePath(this,list)
    }

}
