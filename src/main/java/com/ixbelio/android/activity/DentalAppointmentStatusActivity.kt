package com.ixbelio.android.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse
import com.ixbelio.android.presenter.DentalStatusPresenter
import com.google.android.gms.maps.model.LatLng
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.utils.ScreenUtils
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import app.network2.ApiUrls
import app.dashboard.DentalAppointmentStatusModel
import app.dashboard.IntimationActionListener
import app.databinding2.GroupedListBinding
import app.dialogs2.CancelConfirmDialog
import app.dialogs2.CancelReasonDialog2
import app.dialogs2.ReconfirmationDialog
import app.image3.DocumentViewer
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PathUtils
import app.image3.PdfCallback
import app.image3.PdfDownloader
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showStoragePermissionDialog
import java.io.File
import org.json.JSONObject

class DentalAppointmentStatusActivity : AppCompatActivity(), DentalStatusPresenter.StatusListener,
    IntimationActionListener, DocTypeChooserListener, PdfCallback, ErrorListener {
    private var scrollToBottom: Boolean = false
    private var showUploadDisclaimer: Boolean = false
    lateinit var binding: GroupedListBinding
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var adapter: DentalAppointmentStatusModel
    lateinit var presenter: DentalStatusPresenter
    lateinit var response: DentalAppointmentStatusResponse
    lateinit var locationTrackerUtil: LocationTrackerUtil
    lateinit var userLocation: Pair<Double, Double>
    lateinit var imageUtil: ImageUtil
    lateinit var pdfUtil: PdfDownloader

    var fileDetails: FileDetailsHolder? = null

    private var recyclerState: Parcelable? = null

    lateinit var permissionUtil: PermissionUtil
    private var firstTime = false
    var TAG = "DentalAppointmentStatusActivity"
        private set

    var requestId: Int = -1
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * the launcher is created at construction time.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            Log.d(TAG, "granted: ${result}")
            if (result!!) {
                locationTrackerUtil.startLocationUpdates()
            } else {
                Log.d(TAG, " access to the location is denied.")
                locationTrackerUtil.onPermissionDenied()
            }
        }

    override fun onBackClicked() {}
    /**
     * Drops any selected file and re-renders, so the list returns to its no-attachment state.
     */
    override fun onRetryClicked() {
        fileDetails = null
        updateContent()
    }

    /**
     * Reads the appointment and provider IDs from the loaded response, so response must already be
     * set.
     */
    override fun onPhoneClicked(reason: String) {
        CleverTapTracker.trackScreen("Cashless Dental Cancel Clicked", this);
        progressDialog.show("Cancelling...")
        presenter.cancelDentalAppointment(
            requestId,
            response.data.appointmentDetailCard.mdpAppointmentId,
            response.data.appointmentDetailCard.providerId,
            reason
        )
    }

    override fun onBookClicked() {
        showDoctypeChooser()
    }

    /**
     * Below API 23 this does nothing. On API 23 and above, a missing permission triggers a
     * request, and the chooser is shown from onRequestPermissionsResult once both permissions are
     * held.
     */
    fun showDoctypeChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasCameraPermission() && permissionUtil.hasStoragePermission()) {
                DocTypeChooserDialog(
                    this@DentalAppointmentStatusActivity
                ).show(supportFragmentManager, DocTypeChooserDialog.TAG)
            } else {
                permissionUtil.requestPermissions()
            }
        }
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
        }
    }

    /**
     * Requires fileDetails to be set, because the path is read with !!. The same file is sent as
     * both the "file" and "preview" parts.
     */
    override fun onHelpClicked() {
        progressDialog.show("Uploading...")
        AndroidNetworking.upload("${ApiUrls.baseUrl(this)}cashless-dental/mdp/users/upload")
            .setPriority(Priority.HIGH).addMultipartParameter("requestId", requestId.toString())
            .addHeaders("Authorization", Visit.getInstance().userPrefs.authToken)
            .addMultipartFile("file", File(fileDetails!!.path))
            .addMultipartFile("preview", File(fileDetails!!.path)).doNotCacheResponse().setTag(this).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("mytag", "uploadResponse: $response")
                    if (response.has("message")) {
                        // On success the progress dialog is left showing. onStatusLoaded dismisses
                        // it once the reloaded status arrives.
                        if (response.getString("message") == "success") {
                            ScreenUtils.showToast(
                                this@DentalAppointmentStatusActivity, "Submitted"
                            )
                            // Cleared before reloading so the refreshed list no longer shows the
                            // file as pending.
                            fileDetails = null
                            presenter.getDentalAppointmentStatus(requestId)
                        } else if (response.has("errorMessage")) {
                            ScreenUtils.showToast(
                                this@DentalAppointmentStatusActivity,
                                response.getString("errorMessage")
                            )
                            runOnUiThread {
                                progressDialog.dismiss()
                            }
                        }
                    }
                }

                override fun onError(error: ANError) {
                    runOnUiThread {
                        progressDialog.dismiss()
                    }
                    Toast.makeText(
                        this@DentalAppointmentStatusActivity,
                        "Uploading Failed, Try again later",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    override fun onCancelClicked() {
        var cancellationList: List<String> = listOf(
            "I will be busy elsewhere",
            "I changed my mind",
            "Decided to consult another doctor",
            "The clinic/ hospital is very far",
            "Other..."
        )

        var cancelReasonDialog = CancelReasonDialog2(
            cancellationList
        )
        cancelReasonDialog.show(
            supportFragmentManager,
            "DentalCancellationReasonDialog"
        )
    }

    fun openFullWebview(context: Context) {
        val url =
            Visit.getInstance().userPrefs.slugUrl
        // the first four characters of the auth token are dropped
        val token: String = Visit.getInstance().userPrefs.authToken.substring(4)
        // The trimmed token is appended to the web view URL as a query parameter, so the page can
        // authenticate.
        val finalURL = "${url}?token=${token}"
        val intent = Intent(context, FullWebviewActivity::class.java)
        intent.putExtra("WEB_VIEW", finalURL)
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", com.ixbelio.android.R.color.primary)
        context.startActivity(intent)
    }

    /**
     * The catch covers the case where no installed app can handle the link, which would otherwise
     * crash with ActivityNotFoundException.
     */
    override fun onShareClicked(link: String) {
        try {
            val warnings =
                Intent(Intent.ACTION_VIEW).setData(Uri.parse(link))
            startActivity(warnings)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Something when wrong", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Results other than RESULT_OK, including a user cancel, are only logged. Each known request
     * code hands its data to the utility that started it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var selectedUri: Uri? = null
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
                    selectedUri = data?.data
                    if (selectedUri != null) {
                        pdfUtil.saveUriToFile(selectedUri)
                    }
                }

                // Both extras must be present (!!), and the type string must exactly match a
                // FileType constant, or valueOf throws IllegalArgumentException.
                4545 -> {
                    if (data != null) {
                        var path = data.getStringExtra("health_locker_file_path")!!
                        var fileType = data.getStringExtra("health_locker_file_type")!!
                        var type: DocTypeChooserDialog.FileType =
                            DocTypeChooserDialog.FileType.valueOf(fileType);

                        // Only an image is attached for upload, by routing it through the same
                        // path as a processed image. A PDF is only opened for viewing and leaves
                        // fileDetails unchanged.
                        if (type == DocTypeChooserDialog.FileType.IMAGE) {
                            onError3(path)
                        } else if (type == DocTypeChooserDialog.FileType.PDF) {
                            DocumentViewer.openPdf(this, path)
                        }
                        Log.d(TAG, "path:${path}, type:${type}")
                    }
                }

                else -> {
                    Log.d(TAG, "Unknown request code.")
                }
            }
        } else {
            val errorString =
                String.format("Unexpected Result code %s", resultCode)
            Log.e(TAG, errorString)
        }
    }

    override fun onStatusLoaded(response: DentalAppointmentStatusResponse) {
        progressDialog.dismiss()
        this.response = response
        updateContent()

        binding.progressBar.visibility = View.GONE

        // In first-time mode, tapping the list relaunches this screen with firstTime = false and
        // finishes this one, so the loading overlay does not persist on the back stack.
        if (firstTime) {
            binding.loadingGroup.visibility = View.VISIBLE
            binding.listLayout.setOnClickListener {
                startActivity(
                    createIntent(
                        this, requestId, false, false
                    )
                )
                finish()
            }
        } else {
            binding.loadingGroup.visibility = View.GONE
        }

        // The disclaimer is shown only once per launch. Clearing the flag keeps later reloads
        // (after an upload or a refresh) from showing it again.
        if (showUploadDisclaimer) {
            ReconfirmationDialog().show(
                this.supportFragmentManager,
                "ReconfirmationDentalDialog"
            )
            showUploadDisclaimer = false
        }
    }

    /**
     * path is unwrapped with !!, so a null path throws here. The file is attached as a PDF, not
     * uploaded; the upload happens in onHelpClicked.
     */
    override fun onError2(path: String?, message: String?) {
        progressDialog.dismiss()
        this.fileDetails = FileDetailsHolder(path!!, "pdf")
        updateContent()
    }

    override fun onError3(path: String) {
        progressDialog.dismiss()
        this.fileDetails = FileDetailsHolder(path, "image")
        updateContent()
    }

    override fun onError5(message: String) {
        progressDialog.dismiss()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }

    override fun onFilesReady(downloadedPaths: ArrayList<String>) {
        PathUtils.requirePath(this, downloadedPaths);
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCloseClicked() {
        CancelConfirmDialog().show(
            this.supportFragmentManager,
            "DentalCancelAppointmentDialog"
        )
    }

    /**
     * Both response and userLocation are lateinit, so this must not run before the first status
     * load and the first location fix. Calling it earlier (for example from a retry or file
     * callback) throws UninitializedPropertyAccessException.
     */
    fun updateContent() {
        adapter.setAppointmentStatus(
            firstTime, response, LatLng(
                userLocation.first, userLocation.second
            ), fileDetails
        )
        // Restores the scroll position saved in onPause. A pull-to-refresh clears recyclerState,
        // so a refreshed list is not pushed back to the old offset.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)


        // The flag is cleared only after the scroll call returns without throwing, so a failed
        // attempt is retried on the next update.
        if (scrollToBottom) {
            try {
                binding.recyclerView.smoothScrollToPosition(adapter.itemCount)
                scrollToBottom = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_dental_appoinment_status
        )

        ActivityHelper.init(this)
        CleverTapTracker.trackScreen("Cashless Dental Appointment Timeline Screen", this);

        // A missing extra leaves requestId at -1, and that value is still passed to the status and
        // notification calls.
        requestId = intent.getIntExtra("requestId", -1)
        firstTime = intent.getBooleanExtra("firstTime", false)
        scrollToBottom = intent.getBooleanExtra("scrollToBottom", false)
        showUploadDisclaimer = intent.getBooleanExtra("showUploadDisclaimer", false)


        permissionUtil = PermissionUtil(
            this
        )

        imageUtil = ImageUtil(
            TAG, this, this, ""
        )
        pdfUtil = PdfDownloader(
            TAG, this, this
        )
        binding.iconView.setOnClickListener {
            finish()
        }
        binding.primaryText.setText("Appointment Details")
        binding.descriptionText.setOnClickListener {
            openFullWebview(this@DentalAppointmentStatusActivity);
        }

        // The net state before data arrives: content invisible, empty group visible, loading
        // overlay gone, progress bar visible.
        binding.contentGroup.visibility = View.INVISIBLE
        binding.emptyGroup.visibility = View.INVISIBLE
        binding.loadingGroup.visibility = View.GONE
        binding.contentGroup.visibility = View.INVISIBLE
        binding.emptyGroup.visibility = View.VISIBLE
        Log.d("mytag", "requestId:$requestId, firstTime: $firstTime")
        binding.progressBar.visibility = View.VISIBLE

        locationTrackerUtil = LocationTrackerUtil(this)

        // Clears the notification tied to this requestId, so opening the screen dismisses it.
        NotificationHelper.removeNotification(
            this, requestId
        )

        progressDialog = ProgressDialogHelper(
            this
        )
        adapter = DentalAppointmentStatusModel(
            this
        )
        presenter = DentalStatusPresenter(
            createApiService(this), this
        )

        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setColorSchemeColors(
            Color.parseColor("#714FFF"), Color.parseColor("#714FFF"), Color.parseColor("#714FFF")
        )
        // The refresh spinner is stopped at once, and the progress bar shows the reload instead.
        // The models are reset so stale rows are not shown meanwhile.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            adapter.resetModels()
            binding.progressBar.visibility = View.VISIBLE
            presenter.getDentalAppointmentStatus(requestId)

            recyclerState = null

        }

        // A status fetch is started only once a location is known, because updateContent reads
        // userLocation. With no cached location, the fetch instead comes from the location
        // observer below, after the permission result starts updates.
        if (Visit.getInstance().location == null) {
            permissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            userLocation = Pair(
                Visit.getInstance().location.first, Visit.getInstance().location.second
            )
            presenter.getDentalAppointmentStatus(requestId)
        }



        // Empty means a fix is in progress, Detailed carries a user-facing failure message, and
        // Value triggers the status fetch.
        val locationLiveData =
            locationTrackerUtil.getLocationLiveData()
        locationLiveData.observe(
            this
        ) { result ->
            when (result) {
                is NetworkResult.Detailed -> {
                    Toast.makeText(
                        this, result.message, Toast.LENGTH_SHORT
                    ).show()
                    progressDialog.dismiss()
                }
                // Handle failure or error response

                is NetworkResult.Empty -> progressDialog.show("Getting your current location")
                // Handle loading state if needed

                is NetworkResult.Value -> {
                    progressDialog.dismiss()
                    userLocation =
                        Pair(result.data!!.lat, result.data!!.long)
                    Log.d(TAG, "result:${result.data} ")
                    // Caching the fix on the shared instance lets later openings skip the
                    // permission request and fetch straight away.
                    Visit.getInstance().location = Pair(
                        result.data!!.lat, result.data!!.long
                    )
                    presenter.getDentalAppointmentStatus(requestId)
                    // Handle success and access latitude and longitude

                }
            }
        }
    }

    /**
     * Saves the scroll position so updateContent can restore it after a result returns to this
     * screen.
     */
    override fun onPause() {
        super.onPause()
        recyclerState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionUtil.requestCode) {
            // An empty grantResults means the request was interrupted. Even when results are
            // present, the chooser opens only if both permissions are now held.
            if (grantResults.isNotEmpty()) {
                if (permissionUtil.hasCameraPermission() and permissionUtil.hasStoragePermission()) {
                    DocTypeChooserDialog(
                        this@DentalAppointmentStatusActivity
                    ).show(supportFragmentManager, DocTypeChooserDialog.TAG)
                }
            } else {
                if (!permissionUtil.hasCameraPermission() || !permissionUtil.hasStoragePermission()) {
                    // The storage permission dialog is shown only above API 29.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        showStoragePermissionDialog()
                    }
                }
            }
        }
    }

    /**
     * The extra keys must match those read in onCreate. scrollToBottom and showUploadDisclaimer
     * default to false.
     */
    companion object {
        fun createIntent(
            context: Context,
            requestId: Int,
            firstTime: Boolean,
            scrollToBottom: Boolean = false,
            showUploadDisclaimer: Boolean = false
        ): Intent {
            val intent = Intent(context, DentalAppointmentStatusActivity::class.java)
            intent.putExtra("requestId", requestId)
            intent.putExtra("firstTime", firstTime)
            intent.putExtra("scrollToBottom", scrollToBottom)
            intent.putExtra("showUploadDisclaimer", showUploadDisclaimer)
            return intent
        }
    }
}
